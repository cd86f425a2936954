package xyz.brabetra.tools.expr

/**
 * A function read from a file: its first line as head, the remaining lines as body.
 */
class Function(val head: String, val body: Array<String>)
