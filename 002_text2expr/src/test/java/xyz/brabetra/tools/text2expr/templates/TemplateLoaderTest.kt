/*
 * Checks that a rule path maps to the template with the same base name under templates/, and falls
 * back to the default template when none exists.
 */
package xyz.brabetra.tools.text2expr.templates

import xyz.brabetra.tools.text2expr.utils.read
import kotlin.test.Test
import kotlin.test.assertEquals

class TemplateLoaderTest {
    @Test
    fun findsTemplateOfRuleOrDefault() {
        val loader = TemplateLoader(defaultTemplate = "<value>")
        assertEquals(read("templates/add.st"), loader.templateOf("rules/add.txt"))
        assertEquals("<value>", loader.templateOf("rules/other.txt"))
        assertEquals("<if(value)><value><endif>", TemplateLoader().getDefaultTemplate())
    }
}
