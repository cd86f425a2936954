/*
 * Checks Calculator across calls: names kept between lines, precedence and grouping, NaN for names
 * never assigned, and that every unparseable line throws IllegalArgumentException naming that
 * line.
 */
package xyz.brabetra.tools.expr

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class CalculatorTest {
    @Test
    fun evaluatesLinesAndKeepsNames() {
        val calc = Calculator()
        calc.eval("x = 3.5")
        calc.eval("y=x*2")
        calc.eval("x + y")
        assertEquals(10.5, calc.value)
        assertEquals(mapOf("x" to 3.5, "y" to 7.0), calc.variables())
    }

    @Test
    fun followsPrecedenceParenthesesAndUnaryMinus() {
        val calc = Calculator()
        assertEquals(7.0, calc.eval("1 + 2 * 3"))
        assertEquals(9.0, calc.eval("(1 + 2) * 3"))
        // These give 1 and 2 only if operators of equal rank group from the left.
        assertEquals(1.0, calc.eval("8 - 4 - 3"))
        assertEquals(2.0, calc.eval("8 / 2 / 2"))
        assertEquals(-6.0, calc.eval("-2 * 3"))
        assertEquals(5.0, calc.eval("2 - -3"))
    }

    @Test
    fun readsNameNeverStoredAsNaN() {
        val calc = Calculator()
        // Here null is an ordinary name that was never assigned, so x receives NaN.
        assertTrue(calc.eval("x = null").isNaN())
        assertTrue(calc.variables().getValue("x").isNaN())
    }

    @Test
    fun throwsNamingLineThatDoesNotParse() {
        listOf("1 +", "2 $ 3", "x = = 1").forEach { line ->
            val error = assertFailsWith<IllegalArgumentException> { Calculator().eval(line) }
            assertTrue(line in error.message!!)
        }
    }
}
