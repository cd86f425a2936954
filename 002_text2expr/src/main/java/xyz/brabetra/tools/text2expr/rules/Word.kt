/*
 * Holds a word's fields and answers questions about their optional fields.
 */
package xyz.brabetra.tools.text2expr.rules

/**
 * 処理で利用する単語用クラス
 *
 * @param id 単語のID
 * @param fields 単語のフィールド
 */
class Word(var fields: MutableList<Field> = mutableListOf(), val id: String = "") {
    fun isOptional(): Boolean {
        return fields.any { it.isOptional() }
    }

    /**
     * Null when no field is optional.
     */
    fun optionalValue(): Double? {
        return fields.firstOrNull { it.isOptional() }?.optionalValue
    }
}
