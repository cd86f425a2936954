package xyz.brabetra.tools.text2expr.rules

/**
 * What a rule makes of a sentence; value, expr and variables are null when the sentence does not
 * match.
 */
data class Evaluation(
    val value: Double?,
    val expr: List<String>?,
    val variables: Map<String, Double>?,
    val coverage: Double,
    val name: String
)
