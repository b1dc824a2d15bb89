package com.quaronor.app.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimeUtilsTest {

    // Today moved by the given years and days, in the given pattern.
    private fun fromToday(years: Int, days: Int, pattern: String = "yyyy-MM-dd"): String {
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, years)
        c.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat(pattern, Locale.ROOT).format(c.time)
    }

    @Test
    fun ageCountsABirthdayOnlyOnceReachedThisYear() {
        assertEquals(20, DateTimeUtils.calculateAge(fromToday(-20, -1)))
        assertEquals(20, DateTimeUtils.calculateAge(fromToday(-20, 0)))
        assertEquals(19, DateTimeUtils.calculateAge(fromToday(-20, 1)))
        assertEquals(0, DateTimeUtils.calculateAge(""))
    }

    @Test
    fun daysCountCalendarDaysFromTheServerTimestamp() {
        assertEquals(0, DateTimeUtils.day(fromToday(0, 0, "yyyy-MM-dd'T'HH:mm:ss")))
        assertEquals(400, DateTimeUtils.day(fromToday(0, -400, "yyyy-MM-dd'T'23:59:59.123456")))
        assertEquals(1, DateTimeUtils.day(fromToday(0, -1, "yyyy-MM-dd")))
        assertEquals(0, DateTimeUtils.day(""))
    }

    @Test
    fun timerTextReadsBackAsTheSecondsItShows() {
        assertEquals("01:05", DateTimeUtils.formatSecondsToMMSS(65))
        assertEquals(65, DateTimeUtils.convertMMSSToSeconds("01:05"))
    }
}
