/*
 * Exercises RuleBuilder: parsing rule text into words and expression lines, matching a sentence
 * while reporting ids and coverage, defaults for missing optional words, and evaluation into an
 * Evaluation.
 */
package xyz.brabetra.tools.text2expr.rules

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class RuleBuilderTest {
    private val add = RuleBuilder("x = [P2:数]\n[SF:と]\ny = [P2:数]\n[BF:足す|加える]\nx + y\n", "add")

    @Test
    fun parsesWordsAndExpressionLines() {
        // Blank lines are skipped, an unnamed bracket line gets id "", and ?2 makes that word
        // optional with default 2.
        val builder = RuleBuilder("\nn = [P1:名詞 P2:数]\n[SF:個|本?2]\n\ntotal=n*2\n\ntotal + 1\n")
        val (number, counter) = builder.rule()
        assertEquals("n", number.id)
        assertEquals(listOf("P1" to listOf("名詞"), "P2" to listOf("数")), number.fields.map { it.key to it.value })
        assertFalse(number.isOptional())
        assertEquals("", counter.id)
        assertEquals(listOf("個", "本"), counter.fields.single().value)
        assertEquals(2.0, counter.optionalValue())
        assertEquals(listOf("total=n*2", "total + 1"), builder.expr().toList())
    }

    @Test
    fun matchesSentenceWithIdsAndCoverage() {
        val ids = ArrayList<Pair<String, String>>()
        val (matched, coverage) = add.matches("3.5と12を足すと?") { ids += it }
        assertTrue(matched)
        assertEquals(listOf("x" to "3.5", "y" to "12"), ids)
        assertEquals(4.0 / 7, coverage)
        // Raw tokens split 3.5 into three pieces, and toSimpleTokens rejoins a decimal only when
        // digits come before the point.
        assertEquals(listOf("3", ".", "5"), tokenizer.tokenize("3.5").map { it.surface })
        assertEquals(listOf("3.5", "と", "12"), tokenizer.tokenize("3.5と12").toSimpleTokens().map { it.surface })
        assertEquals(listOf(".", "5"), tokenizer.tokenize(".5").toSimpleTokens().map { it.surface })
        // When a required word fails to match, the result is false with coverage 0.0.
        assertEquals(false to 0.0, add.matches("3.5と12を引くと?"))
    }

    @Test
    fun missingOptionalWordTakesItsNumber() {
        val ids = ArrayList<Pair<String, String>>()
        val rule = RuleBuilder("x = [P2:数]\nn = [P2:数?10]\n[SF:個]")
        assertTrue(rule.matches("りんごを3個ください") { ids += it }.first)
        // The missing optional word reports its default as the text 10.0, alongside the matched
        // surfaces.
        assertEquals(listOf("x" to "3", "n" to "10.0"), ids)
        assertTrue(RuleBuilder("x = [P2:数]\nm = [P2:数?]\nx * m").eval("りんごを3個").value!!.isNaN())
    }

    @Test
    fun evaluatesSentence() {
        // Full-width input still matches, while a sentence that does not match gives all nulls and
        // coverage 0.0.
        assertEquals(Evaluation(15.5, listOf("x + y"), mapOf("x" to 3.5, "y" to 12.0), 4.0 / 7, "add"), add.eval("３．５と１２を足すと？"))
        assertEquals(Evaluation(null, null, null, 0.0, "add"), add.eval("3と4を掛けると？"))
    }
}
