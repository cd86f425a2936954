/*
 * Pairs a rule name with the resource that TemplateLoader reads as its template.
 */
package xyz.brabetra.tools.text2expr.templates

data class RuleTemplate(var rule: String = "", var template: String = "")
