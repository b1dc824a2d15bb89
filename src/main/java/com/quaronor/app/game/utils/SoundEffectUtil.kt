/*
 * Plays the abacus sound with one stream and logs each step. The constructor starts loading the
 * sound, and the load listener sets isLoaded only when the load succeeds. playSound plays only
 * once loading is done and otherwise just logs, and release frees the pool.
 */
package com.quaronor.app.game.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import com.quaronor.app.R

class SoundEffectUtil(context: Context) {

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

        soundId = soundPool?.load(context, R.raw.abacus, 1) ?: 0

        // With a non-zero status isLoaded stays false for good, so every later playSound call only
        // logs that the sound is not loaded.
        soundPool?.setOnLoadCompleteListener { _, _, status ->
            if (status == 0) {
                Log.d("音效","音效加载完成")
                isLoaded = true
            }else{
                Log.d("音效","音效加载失败")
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
            // This log runs whatever play returns, even if it starts no stream.
            Log.d("音效","音效正在播放")
        }else{
            Log.d("音效","音效未加载完成")
        }
    }

    fun release() {
        soundPool?.release()
        // Clearing the reference turns later play calls into no-ops instead of calls on a released
        // pool.
        soundPool = null
    }
}
