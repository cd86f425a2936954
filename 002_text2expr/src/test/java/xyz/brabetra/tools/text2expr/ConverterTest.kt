/*
 * Checks that greetings wraps the given name in a greeting.
 */
package xyz.brabetra.tools.text2expr

import kotlin.test.Test
import kotlin.test.assertEquals

class ConverterTest {
    @Test
    fun greetsName() {
        assertEquals("Hello, World", greetings("World"))
    }
}
