/*
 * Builds an ANTLR parser for rule source and a visitor that walks its tree. The visitor turns word
 * definitions into Word objects and copies the expression text.
 */
package xyz.brabetra.tools.text2expr.rules

import org.antlr.v4.runtime.CharStreams
import org.antlr.v4.runtime.CommonTokenStream
import org.antlr.v4.runtime.misc.Interval
import xyz.brabetra.tools.text2expr.parser.Text2ExprBaseVisitor
import xyz.brabetra.tools.text2expr.parser.Text2ExprLexer
import xyz.brabetra.tools.text2expr.parser.Text2ExprParser

fun parser(source: String) = Text2ExprParser(CommonTokenStream(Text2ExprLexer(CharStreams.fromString(source))))

/**
 * Collects the words of a rule in order, and its expression lines one a line.
 */
class RuleParser : Text2ExprBaseVisitor<Any?>() {
    val rule = mutableListOf<Word>()
    var expr = ""

    override fun visitWordDefine(ctx: Text2ExprParser.WordDefineContext) = rule.add(visitWord(ctx.word()))
    override fun visitWordAssign(ctx: Text2ExprParser.WordAssignContext) =
        rule.add(Word(visitWord(ctx.word()).fields, ctx.ID().text))

    override fun visitWord(ctx: Text2ExprParser.WordContext) = Word(ctx.field().map { visitField(it) }.toMutableList())
    override fun visitField(ctx: Text2ExprParser.FieldContext) =
        Field(ctx.ID().text, ctx.value().map { it.text }, ctx.optionalValue() != null, ctx.optionalValue()?.VALUE()?.text?.toDouble())

    override fun visitExpr(ctx: Text2ExprParser.ExprContext) {
        // This copies the raw source span, which keeps the original spacing between tokens; expr()
        // splits on the trailing separator and filters out the resulting empty entry.
        expr += ctx.start.inputStream.getText(Interval.of(ctx.start.startIndex, ctx.stop.stopIndex)) + System.lineSeparator()
    }
}
