/*
 * Builds a greeting string by placing the given name after a fixed salutation.
 */
package xyz.brabetra.tools.text2expr

fun greetings(name: String): String {
    // The name is inserted as given, without trimming or escaping.
    return "Hello, $name"
}
