/*
 * Root object the YAML loader fills with the rule-template pairs.
 */
package xyz.brabetra.tools.text2expr.templates

data class Templates(var templates: MutableList<RuleTemplate> = mutableListOf())
