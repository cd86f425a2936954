package xyz.brabetra.tools.text2expr.rules

/**
 * One condition of a word: the token field named by key (SF, P1 to P4, BF, RD, PR) must equal any
 * of value. An optional field lets its word be missing; its word's id then takes optionalValue.
 */
class Field(val key: String, val value: List<String>, private val optional: Boolean = false, val optionalValue: Double? = null) {
    /**
     * The optional flag is private, so callers read it only through this.
     */
    fun isOptional() = optional
}
