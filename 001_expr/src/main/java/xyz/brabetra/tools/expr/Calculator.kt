/*
 * Evaluates one arithmetic line per eval call: an ANTLR lexer and parser with a throwing listener
 * build the tree, a visitor folds the expression into a double, and the result is stored in value
 * and, when the line names a target, in symbols, where later lines read it back through getSymbol.
 */
package xyz.brabetra.tools.expr

import org.antlr.v4.runtime.BaseErrorListener
import org.antlr.v4.runtime.CharStreams
import org.antlr.v4.runtime.CommonTokenStream
import org.antlr.v4.runtime.RecognitionException
import org.antlr.v4.runtime.Recognizer

/**
 * Evaluates one line at a time: `name = expression` or a plain expression. Names are read and
 * stored through [CalculatorContext]; a name never stored reads as NaN.
 */
class Calculator : CalculatorContext {
    /**
     * Keeps insertion order, so variables() lists names in the order they were first assigned.
     */
    private val symbols = LinkedHashMap<String, Double>()
    var value = Double.NaN
        private set

    override fun getSymbol(name: String) = symbols[name] ?: Double.NaN
    override fun putSymbol(name: String, value: Double) {
        symbols[name] = value
    }

    /**
     * Returns the live map itself, so later eval calls show through it.
     */
    fun variables(): Map<String, Double> = symbols

    fun eval(line: String): Double {
        val failOnError = object : BaseErrorListener() {
            override fun syntaxError(recognizer: Recognizer<*, *>?, symbol: Any?, row: Int, column: Int, message: String?, e: RecognitionException?) =
                throw IllegalArgumentException("Cannot parse \"$line\": $message")
        }
        // Default listeners are removed so that a bad line throws instead of being reported and
        // recovered from.
        val lexer = ExprLexer(CharStreams.fromString(line)).apply { removeErrorListeners(); addErrorListener(failOnError) }
        val parser = ExprParser(CommonTokenStream(lexer)).apply { removeErrorListeners(); addErrorListener(failOnError) }
        val tree = parser.line()
        value = evaluator.visit(tree.expr())
        // The expression is evaluated before the name is stored, so in x = x + 1 the right side
        // reads the old x, which is NaN on first use.
        tree.ID()?.let { putSymbol(it.text, value) }
        return value
    }

    private val evaluator = object : ExprBaseVisitor<Double>() {
        override fun visitNegate(ctx: ExprParser.NegateContext) = -visit(ctx.expr())
        override fun visitParens(ctx: ExprParser.ParensContext) = visit(ctx.expr())
        override fun visitNumber(ctx: ExprParser.NumberContext) = ctx.text.toDouble()
        override fun visitName(ctx: ExprParser.NameContext) = getSymbol(ctx.text)
        override fun visitMulDiv(ctx: ExprParser.MulDivContext): Double {
            val (left, right) = ctx.expr().map { visit(it) }
            return if (ctx.op.text == "*") left * right else left / right
        }

        override fun visitAddSub(ctx: ExprParser.AddSubContext): Double {
            val (left, right) = ctx.expr().map { visit(it) }
            return if (ctx.op.text == "+") left + right else left - right
        }
    }
}
