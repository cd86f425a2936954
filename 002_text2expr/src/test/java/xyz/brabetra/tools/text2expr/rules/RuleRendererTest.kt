/*
 * Checks that add appends to an attribute, overwrite replaces it, and clear empties every
 * attribute, leaving only literal text.
 */
package xyz.brabetra.tools.text2expr.rules

import kotlin.test.Test
import kotlin.test.assertEquals

class RuleRendererTest {
    @Test
    fun rendersAddedAttributes() {
        val renderer = RuleRenderer("<name>=<value>")
        assertEquals("x=12", renderer.add("name", "x").add("value", 1).add("value", 2).render())
        assertEquals("x=3", renderer.add("value", 3, overwrite = true).render())
        assertEquals(setOf("name", "value"), renderer.attributes().keys)
        renderer.clear()
        assertEquals("=", renderer.render())
    }
}
