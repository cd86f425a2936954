/*
 * Joins the arguments into one sentence, tries each rule until one yields a value, then renders
 * that rule's template with the value, the variables and the sentence.
 */
package xyz.brabetra.tools.example

import xyz.brabetra.tools.text2expr.rules.RuleBuilder
import xyz.brabetra.tools.text2expr.rules.RuleRenderer
import xyz.brabetra.tools.text2expr.rules.Variable
import xyz.brabetra.tools.text2expr.templates.TemplateLoader
import xyz.brabetra.tools.text2expr.utils.read
import xyz.brabetra.tools.text2expr.utils.resources

/**
 * Evaluates the sentence with every rule under rules/ and prints the first result, rendered with
 * that rule's template.
 */
fun main(args: Array<String>) {
    val sentence = args.joinToString(" ")
    // The sequence stops building rules at the first match, and a NaN value still counts, since
    // only null is skipped.
    val evaluation = resources("rules").asSequence()
        .map { RuleBuilder(read(it), it).eval(sentence) }
        .firstOrNull { it.value != null }
        ?: return println("No rule matches: $sentence")
    val renderer = RuleRenderer(TemplateLoader().templateOf(evaluation.name))
        .add("value", evaluation.value!!)
        .add("variables", evaluation.variables!!.map { (key, value) -> Variable(key, value) })
        .add("sentence", sentence)
    println(renderer.render())
}
