package xyz.brabetra.tools.text2expr.rules

import org.antlr.v4.runtime.CharStreams
import org.antlr.v4.runtime.CommonTokenStream
import xyz.brabetra.tools.text2expr.parser.Text2ExprLexer
import xyz.brabetra.tools.text2expr.parser.Text2ExprParser

/**
 * Builds a fresh lexer and parser over the whole source string on each call.
 */
fun parser(source: String) = Text2ExprParser(CommonTokenStream(Text2ExprLexer(CharStreams.fromString(source))))
