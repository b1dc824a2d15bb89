package com.quaronor.app

import com.quaronor.testing.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host of the README's start command (build/start.sh), not a test: launches MainActivity as
 * Android would and runs the steps of the file -Dhost.steps, printing the texts on screen after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppHost {
    @Test
    fun run() {
        val steps = File(System.getProperty("host.steps")).readLines().filter { it.isNotBlank() && !it.startsWith("#") }
        val screen = Screen()
        if (steps.firstOrNull()?.startsWith("launch") != true) screen.launch()
        println(screen.texts())
        // "{sms}" in a step stands for the last code the stand-in texted (its log, -Dserver.log), as a phone would show it.
        val log = System.getProperty("server.log")?.let(::File)
        for (step in steps) {
            println("> $step")
            screen.step(if (log != null && "{sms}" in step) step.replace("{sms}", log.readLines().last { it.startsWith("SMS ") }.substringAfterLast(' ')) else step)
            println(screen.texts())
        }
    }
}
