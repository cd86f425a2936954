package xyz.brabetra.tools.text2expr.rules

import com.atilika.kuromoji.ipadic.Token

private const val Number = "数"

/**
 * Digit tokens and "." that follow a number token are merged into it, so "3", ".", "5" become one
 * token "3.5"; a leading "." stays separate.
 */
fun List<Token>.toSimpleTokens(): List<SimpleToken> {
    val simpleTokens = arrayListOf<SimpleToken>()

    for (token in this) {
        if (simpleTokens.isEmpty()) {
            simpleTokens += SimpleToken(token)
            continue
        }

        if (token.partOfSpeechLevel2 == Number || token.surface == ".") {
            val lastToken = simpleTokens.last()
            // Only a number can absorb a following "."; a "." after a non-number starts its own
            // token.
            if (lastToken.partOfSpeechLevel2 == Number) {
                lastToken.surface += token.surface
                continue
            }
        }
        simpleTokens += SimpleToken(token)
    }
    return simpleTokens
}

/*
.で区切られる表現がある場合は.を連結する
 */
