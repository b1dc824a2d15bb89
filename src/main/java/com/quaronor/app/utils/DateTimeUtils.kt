package com.quaronor.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {

    /**
     * Whole years from a "yyyy-MM-dd" birthday to today: a birthday not yet reached this year
     * counts one year less. An empty or unreadable birthday gives 0.
     */
    fun calculateAge(birthday: String): Int {
        val birth = parseDate(birthday) ?: return 0
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        if (month < 0 || month == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--
        }
        return age
    }

    /**
     * Calendar days from createdAt to today, 0 on the day itself. Only the date part counts, so
     * both "yyyy-MM-dd" and the server's "yyyy-MM-dd'T'HH:mm:ss[.SSS]" read the same. An empty or
     * unreadable value gives 0.
     */
    fun day(createdAt: String): Int {
        val created = parseDate(createdAt) ?: return 0
        val today = startOfDay(Calendar.getInstance())
        // Rounded, because a day across a daylight-saving change is an hour short or long.
        return Math.round((today.timeInMillis - startOfDay(created).timeInMillis) / 86_400_000.0).toInt()
    }

    /**
     * "mm:ss" of a second count, as the game timers show it; 65 gives "01:05".
     */
    fun formatSecondsToMMSS(seconds: Int): String {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Reads back what formatSecondsToMMSS wrote; "01:05" gives 65.
     */
    fun convertMMSSToSeconds(text: String): Int {
        val (minutes, seconds) = text.split(":")
        return minutes.toInt() * 60 + seconds.toInt()
    }

    // The pattern reads the leading date and ignores any time after it.
    private fun parseDate(text: String): Calendar? {
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text) ?: return null
            Calendar.getInstance().apply { time = date }
        } catch (e: ParseException) {
            null
        }
    }

    private fun startOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
}
