package com.quaronor.app

import android.os.SystemClock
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
 * A pipe there (steps on standard input) is read a line at a time, each step run as it arrives.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppHost {
    @Test
    fun run() {
        val file = File(System.getProperty("host.steps"))
        val piped = !file.isFile
        val steps = (if (piped) file.bufferedReader().lineSequence() else file.readLines().asSequence()).filter { it.isNotBlank() && !it.startsWith("#") }
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // today's date, as on a phone (Robolectric's clock starts in 1970)
        val screen = Screen()
        // Steps that come one at a time see the app first; a file may begin with its own launch.
        if (piped || steps.firstOrNull()?.startsWith("launch") != true) screen.launch()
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
