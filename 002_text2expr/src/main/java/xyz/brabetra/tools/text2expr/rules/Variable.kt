package xyz.brabetra.tools.text2expr.rules

/*
文章中の変数用クラス
 */
data class Variable(val key: String, val value: Double)
