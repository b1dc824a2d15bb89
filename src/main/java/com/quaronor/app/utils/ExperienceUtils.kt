package com.quaronor.app.utils

object ExperienceUtils {

    /**
     * The rank is the digit count of experience, capped at LV10. For example, 250 gives LV3. Zero
     * and negative values give LV1.
     */
    fun getExperienceToRank(experience: Int): String {
        return when {
            experience < 10 -> {
                "LV1"
            }

            experience < 100 -> {
                "LV2"
            }

            experience < 1000 -> {
                "LV3"
            }

            experience < 10000 -> {
                "LV4"
            }

            experience < 100000 -> {
                "LV5"
            }

            experience < 1000000 -> {
                "LV6"
            }

            experience < 10000000 -> {
                "LV7"
            }

            experience < 100000000 -> {
                "LV8"
            }

            experience < 1000000000 -> {
                "LV9"
            }

            else -> {
                "LV10"
            }
        }
    }
}
