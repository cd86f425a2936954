/*
 * Turns a classpath text file into a Function, with the first line as head and the rest as body.
 */
package xyz.brabetra.tools.text2expr.utils

import xyz.brabetra.tools.expr.Function

class FunctionLoader {
    fun load(name: String): Function {
        val lines = read("functions/$name.txt").split(System.lineSeparator())
        // An empty file gives an empty head and no body.
        val head = lines.first()
        val body = lines.drop(1)
        return Function(head, body.toTypedArray())
    }
}
