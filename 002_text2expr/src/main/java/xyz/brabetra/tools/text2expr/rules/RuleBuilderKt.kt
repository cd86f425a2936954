/*
 * Shared tokenizer, coverage ratio, and negative markers that no real token index can equal.
 */
package xyz.brabetra.tools.text2expr.rules

import com.atilika.kuromoji.ipadic.Tokenizer

internal val tokenizer = Tokenizer()
internal fun coverage(matched: Int, total: Int) = matched.toDouble() / total
internal const val NotFound = -2
internal const val BaseOffset = -1
internal const val Optional = -3
