/*
 * Checks the arithmetic questions that CustomCountActivity's producers put in its title view. A
 * single activity is built lazily and shared by every draw in a test, and each producer is created
 * and run once per question. The title is parsed back into operands and a symbol, and each test
 * asserts operand ranges, exact division and the sign of differences over 200 draws.
 */
package com.quaronor.app.game

import android.content.Intent
import android.widget.TextView
import com.quaronor.app.R
import com.quaronor.app.game.custom.core.CustomCountActivity
import com.quaronor.data.mmkv.SetInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormulaTest {

    // A one-question level; each producer run shows its question in the title.
    private val game by lazy {
        // The intent's extras set the level to one question using only '+'. setup() takes the
        // activity through create, start and resume, so its views exist before the first producer
        // runs.
        val intent = Intent("/CustomCountActivity").putExtra("numQuestion", 1).putExtra("symbols", charArrayOf('+'))
        Robolectric.buildActivity(CustomCountActivity::class.java, intent).setup().get()
    }

    // Draws [n] questions with [producer] and returns their operands and symbols.
    private fun draw(n: Int = 200, producer: () -> Runnable): List<Triple<Long, Char, Long>> = List(n) {
        // A new Runnable is built and run for every question, and the test expects each run to
        // rewrite the title.
        producer().run()
        // The title must be the whole question up to '=', for example "7+23=" parses to 7, '+' and
        // 23. Any other text makes matchEntire return null, and the !! then fails the draw.
        val m = Regex("(-?\\d+)([-+×÷])(-?\\d+)=").matchEntire(game.findViewById<TextView>(R.id.title).text)!!
        Triple(m.groupValues[1].toLong(), m.groupValues[2][0], m.groupValues[3].toLong())
    }

    @Test
    fun twoOperandQuestionsStayInTheirRangesAndDivideExactly() {
        // The asserts read the four numbers as an upper then a lower bound for each operand, with
        // the upper bound exclusive: 10, 5 allows 5..9 and 30, 20 allows 20..29.
        draw { game.AddSubProducer(charArrayOf('+'), 10, 5, 30, 20) }.forEach { (a, _, b) ->
            assertTrue("$a", a in 5 until 10)
            assertTrue("$b", b in 20 until 30)
        }
        // A zero divisor turns the question into a product.
        draw { game.AddSubProducer(charArrayOf('÷'), 10, 5, 3, 0) }.forEach { (a, op, b) ->
            if (op == '×') assertEquals(0L, b)
            else assertTrue("$a÷$b", b != 0L && a % b == 0L && a / b in 5 until 10)
        }
    }

    @Test
    fun differencesStayNonNegativeUnlessNegativesAreAllowed() {
        val setInfo = SetInfo()
        val producer = { game.AddSubProducer(charArrayOf('-'), 5, 1, 10, 1) }
        setInfo.negative = false
        // With 200 draws, any() can pass only if at least one difference has a smaller first
        // operand.
        assertTrue(draw(producer = producer).all { (a, _, b) -> a >= b })
        setInfo.negative = true
        assertTrue(draw(producer = producer).any { (a, _, b) -> a < b })
    }

    @Test
    fun oneBiteClearKeepsTheSecondOperandFixed() {
        // The divisor stays 7 whatever symbol is drawn. A division such as "63÷7" must have a
        // quotient in 2..9, and an addition's first operand must lie in 2..9 itself.
        draw { game.OneBiteClearProducer(charArrayOf('+', '÷'), 10, 2, 7) }.forEach { (a, op, b) ->
            assertEquals(7L, b)
            assertTrue("$a$op$b", if (op == '÷') a % 7 == 0L && a / 7 in 2 until 10 else a in 2 until 10)
        }
    }
}
