package xyz.brabetra.tools.text2expr.utils

import xyz.brabetra.tools.expr.Function

class FunctionLoader {
    fun load(name: String): Function {
        // Splits on the platform line separator, so a resource saved with other line endings stays
        // one line and becomes the head with an empty body.
        val sequence = read("functions/$name.txt").split(System.lineSeparator())
        val head = sequence.first()
        val body = sequence.drop(1)
        return Function(head, body.toTypedArray())
    }
}
