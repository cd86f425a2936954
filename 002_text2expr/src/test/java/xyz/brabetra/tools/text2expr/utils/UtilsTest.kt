/*
 * Checks the resource helpers: a function file splits into head and body, resources filters by
 * folder and extension (so templates/ lists nothing unless st is given), and normalize folds full
 * width and lowercases.
 */
package xyz.brabetra.tools.text2expr.utils

import kotlin.test.Test
import kotlin.test.assertEquals

class UtilsTest {
    @Test
    fun loadsFunctionHeadAndBody() {
        val function = FunctionLoader().load("area")
        assertEquals("area(w, h)", function.head)
        assertEquals(listOf("w * h"), function.body.toList())
    }

    @Test
    fun listsAndReadsResources() {
        assertEquals(listOf("functions/area.txt"), resources("functions"))
        assertEquals(listOf("templates/add.st"), resources("templates", "st"))
        assertEquals(emptyList(), resources("templates"))
        assertEquals("area(w, h)\nw * h", read("functions/area.txt"))
    }

    @Test
    fun normalizesWidthThenCase() {
        assertEquals("3.5km?", normalize("３．５ＫＭ？"))
    }
}
