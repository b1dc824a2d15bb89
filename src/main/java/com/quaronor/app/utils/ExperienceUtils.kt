package com.quaronor.app.utils

object ExperienceUtils {

    /**
     * The rank is the digit count of level, capped at LV10. For example, 250 gives LV3. Zero and
     * negative values give LV1.
     */
    fun getExperienceToRank(level: Int): String {
        return when {
            level < 10 -> {
                "LV1"
            }

            level < 100 -> {
                "LV2"
            }

            level < 1000 -> {
                "LV3"
            }

            level < 10000 -> {
                "LV4"
            }

            level < 100000 -> {
                "LV5"
            }

            level < 1000000 -> {
                "LV6"
            }

            level < 10000000 -> {
                "LV7"
            }

            level < 100000000 -> {
                "LV8"
            }

            level < 1000000000 -> {
                "LV9"
            }

            else -> {
                "LV10"
            }
        }
    }
}
