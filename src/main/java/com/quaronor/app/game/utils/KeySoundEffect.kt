/*
 * Plays one click sound through a SoundPool limited to a single stream. The constructor starts an
 * asynchronous load, and the listener sets isLoaded once it succeeds. Until then playSound does
 * nothing, and after release it also does nothing.
 */
package com.quaronor.app.game.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.quaronor.app.R

class KeySoundEffect(context: Context) {

    private var soundPool: SoundPool? = null
    private var soundId: Int = 0
    private var isLoaded: Boolean = false

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()

        // load returns a sample id at once, but the sample is only playable after the listener
        // below reports success; the value is 0 if the pool is null.
        soundId = soundPool?.load(context, R.raw.click, 1) ?: 0

        soundPool?.setOnLoadCompleteListener { _, _, status ->
            if (status == 0) {
                // A status of 0 means success; on any other status isLoaded stays false, so the
                // sound never plays.
                isLoaded = true
            }
        }
    }

    fun playSound() {
        if (isLoaded) {
            soundPool?.play(
                soundId,
                /*leftVolume*/ 1f,
                /*rightVolume*/ 1f,
                /*priority*/ 1,
                /*loop*/ 0,
                /*rate*/ 1f
            )
        }
    }

    fun release() {
        soundPool?.release()
        soundPool = null
    }

}
