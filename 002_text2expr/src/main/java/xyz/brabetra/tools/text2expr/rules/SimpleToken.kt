package xyz.brabetra.tools.text2expr.rules

import com.atilika.kuromoji.ipadic.Token

/**
 * Copies the matchable Kuromoji token fields: surface, four part-of-speech levels, base form,
 * reading and pronunciation. Rule field keys SF, P1 to P4, BF, RD and PR are compared against
 * these.
 */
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
