/*
 * Folds compatibility characters with NFKC and then lowercases, so that equivalent text compares
 * equal.
 */
package xyz.brabetra.tools.text2expr.utils

import java.text.Normalizer

fun normalize(text: String) = Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase()
