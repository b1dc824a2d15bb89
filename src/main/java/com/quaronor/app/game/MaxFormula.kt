package com.quaronor.app.game

import java.math.BigInteger

/**
 * One question of the counting game: "a op b =" and its exact answer. For '÷' the producers pass
 * a·b and b, so the quotient is whole.
 */
class MaxFormula(private val a: BigInteger, private val b: BigInteger, private val op: Char) {

    // 题目，以 "=" 结尾
    val maxFormula: String = "$a$op$b="

    // 正确答案
    val result: BigInteger = when (op) {
        '+' -> a.add(b)
        '-' -> a.subtract(b)
        '×' -> a.multiply(b)
        '÷' -> a.divide(b)
        else -> throw IllegalArgumentException("unknown symbol $op")
    }

    // 题目后接给定的答案
    fun getMaxFormula(answer: BigInteger): String = maxFormula + answer
}
