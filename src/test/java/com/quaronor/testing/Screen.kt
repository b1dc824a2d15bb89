package com.quaronor.testing

import android.app.Activity
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import com.quaronor.app.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric as a user would: finds views in every window (the activity,
 * its dialogs and sheets), and starts what the app starts (activities by explicit or implicit
 * intent through the manifest, services), as Android would.
 */
class Screen {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private var toasts = 0
    private var left: Intent? = null
    /** Every activity intent the app started, in order (followed or leaving the app). */
    val started = mutableListOf<Intent>()
    val activity: Activity get() = stack.last().get()

    fun launch(target: String? = null): Screen {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (target != null) intent.putExtra("target", target)
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return idle()
    }

    /** Lets background work finish for [ms] of real time and of the main looper's clock, then follows started components. */
    fun idle(ms: Long = 300): Screen {
        var left = ms
        do {
            Thread.sleep(minOf(left, 50))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 50)))
            left -= 50
            follow()
        } while (left > 0)
        return this
    }

    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val service = app.nextStartedService ?: break
            val component = service.component ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(component.className) as Class<Service>
            Robolectric.buildService(cls, service).create().startCommand(0, 1)
        }
        while (true) {
            val intent = app.nextStartedActivity ?: break
            started += intent
            val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            if (info == null) {
                println("(leaves the app: $intent)")
                left = intent
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.activityInfo.name) as Class<Activity>
            stack.last().pause().stop()
            stack += Robolectric.buildActivity(cls, intent).setup()
        }
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.lastOrNull()?.restart()?.resume()
        }
    }

    /** Root views of the windows on screen: the top activity's, then its dialogs (topmost last); stopped activities' are hidden. */
    fun roots(): List<View> {
        val hidden = stack.map { it.get().window.decorView } - activity.window.decorView
        return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it.isShown && it !in hidden && owner(it).let { o -> o == null || o == activity } }
            .sortedBy { it != activity.window.decorView }
    }

    private fun owner(root: View): Activity? =
        generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The shown view with this id name, or else whose text is (or holds a link) [key], topmost window first. */
    fun find(key: String): View {
        val id = activity.resources.getIdentifier(key, "id", activity.packageName)
        for (root in roots().reversed()) {
            views(root).firstOrNull { it.isShown && id != 0 && it.id == id }?.let { return it }
            views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == key }?.let { return it }
            views(root).firstOrNull { it.isShown && it is TextView && it.text.contains(key) }?.let { return it }
        }
        throw AssertionError("no view '$key' on screen: ${texts()}")
    }

    fun click(key: String): Screen {
        val view = find(key)
        val text = (view as? TextView)?.text
        val start = text?.indexOf(key) ?: -1
        val link = if (text is Spanned && start >= 0) text.getSpans(start, start + key.length, ClickableSpan::class.java).firstOrNull() else null
        if (link != null) link.onClick(view) else generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        return idle()
    }

    /** A long press on the view (or its nearest long-clickable parent) with this id or text. */
    fun longClick(key: String): Screen {
        generateSequence(find(key)) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        return idle()
    }

    fun type(id: String, text: String): Screen {
        (find(id) as EditText).setText(text)
        return idle()
    }

    /**
     * Moves the seek bar, number picker or wheel with this id name to [value] (a number, or an item
     * that a picker shows) as a user's drag does, so the app's own listeners run.
     */
    fun set(id: String, value: String): Screen {
        val view = find(id)
        if (view is SeekBar) {
            val to = value.toInt()
            do { // a drag released at the end of the track may widen it; then the next drag goes on
                val max = view.max
                ReflectionHelpers.callInstanceMethod<Unit>(view, "onStartTrackingTouch")
                ReflectionHelpers.callInstanceMethod<Boolean>(view, "setProgressInternal", from(Int::class.java, minOf(to, max)), from(Boolean::class.java, true), from(Boolean::class.java, false))
                ReflectionHelpers.callInstanceMethod<Unit>(view, "onStopTrackingTouch")
            } while (view.progress != to && view.max > max)
        } else {
            val picker = views(view).filterIsInstance<NumberPicker>().first()
            val item = picker.displayedValues?.indexOf(value) ?: -1
            ReflectionHelpers.callInstanceMethod<Unit>(picker, "setValueInternal", from(Int::class.java, if (item >= 0) picker.minValue + item else value.toInt()), from(Boolean::class.java, true))
        }
        return idle()
    }

    fun back(): Screen {
        val top = roots().lastOrNull()
        if (top != null && top != activity.window.decorView) {
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else {
            @Suppress("DEPRECATION") activity.onBackPressed()
        }
        return idle()
    }

    /** The texts on screen, a line per window (the activity first), and a toast shown since the last call. */
    fun texts(): String {
        if (stack.isEmpty()) return "(the app is closed)"
        val lines = roots().map { root ->
            val name = if (root == activity.window.decorView) activity.javaClass.simpleName else "dialog"
            name + ": " + views(root).filter { it.isShown && (it is WebView || it is TextView && it.text.isNotBlank()) }
                .joinToString(" | ") { if (it is WebView) "<${shadowOf(it).lastLoadedUrl}>" else (it as TextView).text.toString().replace("\n", " ") }
        }.toMutableList()
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            lines += "toast: " + ShadowToast.getTextOfLatestToast()
        }
        return lines.joinToString("\n")
    }

    fun shot(file: File): Screen {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            // Robolectric places every window at the top; a centred dialog is drawn centred, as on a device.
            val gravity = (root.layoutParams as? WindowManager.LayoutParams)?.gravity ?: 0
            if (root != decor && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL) at[1] += (decor.height - root.height) / 2
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    /** Answers the last intent that left the app (a picker such as ACTION_PICK) as the chosen app would: OK with [file]. */
    fun pick(file: File): Screen {
        shadowOf(activity).receiveResult(left ?: throw AssertionError("nothing left the app to pick"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return idle()
    }

    /** One step of the README's start command: click KEY, longclick KEY, type ID TEXT, set ID VALUE, back, wait MS, shot FILE, launch [TARGET], pick FILE. */
    fun step(line: String): Screen {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        return when (words[0]) {
            "click" -> click(line.trim().substringAfter(' '))
            "longclick" -> longClick(line.trim().substringAfter(' '))
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "set" -> set(words[1], words[2])
            "back" -> back()
            "wait" -> idle(words[1].toLong())
            "shot" -> shot(File(words[1]))
            "launch" -> launch(words.getOrNull(1))
            "pick" -> pick(File(words[1]))
            else -> throw IllegalArgumentException("unknown step: $line")
        }
    }
}
