/*
 * Wraps a StringTemplate template. add appends to an attribute, or replaces it when overwrite is
 * set and the name exists, and returns this for chaining; clear removes every attribute.
 */
package xyz.brabetra.tools.text2expr.rules

import org.stringtemplate.v4.ST

class RuleRenderer(template: String) {
    private val renderer = ST(template)
    fun attributes(): Map<String, Any> = renderer.attributes ?: HashMap()
    fun clear() {
        for (key in attributes().keys) {
            renderer.remove(key)
        }
    }

    fun add(name: String, value: Any, overwrite: Boolean = false): RuleRenderer {
        if (overwrite && attributes().containsKey(name)) {
            renderer.remove(name)
        }
        renderer.add(name, value)
        return this
    }

    fun render(): String = renderer.render()
}
