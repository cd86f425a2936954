/*
 * Copies kuromoji tokens into mutable SimpleTokens and joins numbers that the tokenizer splits
 * into one token whose surface is the whole number.
 */
package xyz.brabetra.tools.text2expr.rules

import com.atilika.kuromoji.ipadic.Token

private const val Number = "数"

class SimpleToken(token: Token) {
    var surface: String = token.surface
    var partOfSpeechLevel1: String = token.partOfSpeechLevel1
    var partOfSpeechLevel2: String = token.partOfSpeechLevel2
    var partOfSpeechLevel3: String = token.partOfSpeechLevel3
    var partOfSpeechLevel4: String = token.partOfSpeechLevel4
    var baseForm: String = token.baseForm
    var reading: String = token.reading
    var pronunciation: String = token.pronunciation
}

fun List<Token>.toSimpleTokens(): List<SimpleToken> {
    val simpleTokens = arrayListOf<SimpleToken>()

    for (token in this) {
        if (simpleTokens.isEmpty()) {
            simpleTokens += SimpleToken(token)
            continue
        }

        // A numeric or "." token is appended to a numeric previous token, which keeps its own
        // other fields. So "1", ".", "5" becomes one token "1.5".
        if (token.partOfSpeechLevel2 == Number || token.surface == ".") {
            val lastToken = simpleTokens.last()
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
