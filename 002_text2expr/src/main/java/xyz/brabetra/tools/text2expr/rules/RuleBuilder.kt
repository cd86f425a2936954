/*
 * Matches text against one rule and evaluates the rule's expressions. The constructor parses the
 * rule source into ordered words and expression lines. matches tokenizes the text, finds each word
 * in order and reports captured ids through a callback. eval turns those captures into assignments
 * and runs them, then the expression lines, in one Calculator.
 */
package xyz.brabetra.tools.text2expr.rules

import xyz.brabetra.tools.expr.Calculator
import xyz.brabetra.tools.text2expr.utils.normalize

class RuleBuilder(source: String, val name: String = "") {
    private val parser = RuleParser()
    fun rule(): Array<Word> = parser.rule.toTypedArray()
    fun expr(): Array<String> = parser.expr.split(System.lineSeparator()).filter { it.isNotEmpty() }.toTypedArray()

    init {
        // This runs after parser is initialized, because initializers and init blocks execute in
        // declaration order. It fills the lists that rule() and expr() read.
        parser.visit(parser(source).text2expr())
    }

    // Finds the first token in [start, end] matching every field of the word; otherwise returns the Optional or NotFound marker
    private fun indexOf(word: Word, tokens: List<SimpleToken>, start: Int, end: Int): Pair<Int, Boolean> {
        for (index in start..end) {
            val token = tokens[index]
            if (word.fields.map { field ->
                    when (field.key) {
                        "SF" -> if (field.value.contains(token.surface)) 1 else 0
                        "P1" -> if (field.value.contains(token.partOfSpeechLevel1)) 1 else 0
                        "P2" -> if (field.value.contains(token.partOfSpeechLevel2)) 1 else 0
                        "P3" -> if (field.value.contains(token.partOfSpeechLevel3)) 1 else 0
                        "P4" -> if (field.value.contains(token.partOfSpeechLevel4)) 1 else 0
                        "BF" -> if (field.value.contains(token.baseForm)) 1 else 0
                        "RD" -> if (field.value.contains(token.reading)) 1 else 0
                        "PR" -> if (field.value.contains(token.pronunciation)) 1 else 0
                        else -> 0
                    }
                }.sum() == word.fields.size) return Pair(index, false)
        }
        return if (word.isOptional()) Pair(Optional, true)
        else Pair(NotFound, false)
    }

    fun matches(text: String, recognizedId: (id: Pair<String, String>) -> Unit = {}): Pair<Boolean, Double> {
        val tokens = tokenizer.tokenize(text).toSimpleTokens()
        var offset = BaseOffset
        var remained = rule().size
        rule().forEach { word ->
            val (index, optional) = indexOf(word, tokens, offset + 1, minOf(tokens.size - remained, tokens.lastIndex))
            if (index == NotFound) return Pair(false, 0.0)
            // An optional word that was not found reports its optional value instead of a token
            // surface.
            if (word.id.isNotEmpty()) recognizedId(Pair(word.id, if (optional) word.optionalValue().toString() else tokens[index].surface))
            // An optional miss keeps offset, so the next word searches from the same place.
            if (!optional) offset = index
            --remained
        }
        // Coverage is words over tokens, so 3 words on 5 tokens gives 0.6.
        return Pair(true, coverage(rule().size, tokens.size))
    }

    fun eval(text: String): Evaluation {
        val calc = Calculator()
        val args = ArrayList<String>()
        matches(normalize(text)) { (id, value) -> args.add("$id = $value") }.let { (matched, coverage) ->
            return if (matched) {
                // Captured assignments run first so that the expression lines can use the ids as
                // variables.
                args.forEach { arg -> calc.eval(arg) }
                expr().forEach { singleExpr -> calc.eval(singleExpr) }
                Evaluation(calc.value, expr().toList(), calc.variables(), coverage, name)
            } else Evaluation(null, null, null, 0.0, name)
        }
    }
}
