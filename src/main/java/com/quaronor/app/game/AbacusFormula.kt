package com.quaronor.app.game

/**
 * One step of the flash game: the number with its sign, shown alone and joined into the whole
 * expression; result is what the step adds to the sum ('-' subtracts).
 */
class AbacusFormula(number: Int, symbol: Char) {

    // 显示的式子，如 "+5"、"-3"
    val formula: String = "$symbol$number"

    // 带符号的值
    val result: Int = if (symbol == '-') -number else number
}
