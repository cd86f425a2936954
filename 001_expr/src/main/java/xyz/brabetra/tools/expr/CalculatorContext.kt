/*
 * Declares a contract for reading and storing Double values by name.
 */
package xyz.brabetra.tools.expr

interface CalculatorContext {
    fun getSymbol(name: String): Double
    fun putSymbol(name: String, value: Double)
}
