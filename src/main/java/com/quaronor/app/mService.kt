/*
 * Downloads an update file on a background thread and then opens it with the package installer,
 * with one notification id covering the whole job. onStartCommand posts an ongoing indeterminate
 * notification, then a worker thread writes the response to update.apk in the app's files, cancels
 * the notification, and starts the installer through a FileProvider URI. An IOException turns the
 * same notification into a dismissible failure message. Either way the thread ends by stopping
 * this start request.
 */
package com.quaronor.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Downloads the update package at the "url" extra while a notification shows the "title" and
 * "content" extras, then hands the file to the package installer. Started by HomeFragment.
 */
class mService : Service() {

    private val channelId = "download"
    /**
     * Shared by the progress, cancel and failure calls, so the failure message replaces the
     * progress entry instead of adding a second one.
     */
    private val notificationId = 1

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on; older versions post through the builder without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, "版本更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(intent?.getStringExtra("title"))
            .setContentText(intent?.getStringExtra("content"))
            .setProgress(0, 0, true)
            .setOngoing(true)
        manager.notify(notificationId, notification.build())

        // A missing extra leaves url null, and the URL constructor then throws
        // MalformedURLException, an IOException, which leads to the failure notification.
        val url = intent?.getStringExtra("url")
        Thread {
            try {
                // The directory res/xml/filepaths.xml shares through the FileProvider.
                val dir = getExternalFilesDir("download") ?: File(filesDir, "download")
                dir.mkdirs()
                val file = File(dir, "update.apk")
                // Both streams close even when the copy throws; the output stream overwrites any
                // earlier update.apk.
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                manager.cancel(notificationId)
                val uri = FileProvider.getUriForFile(this, "com.quaronor.app.fileprovider", file)
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    // A service has no task of its own, so NEW_TASK is needed; the grant lets the
                    // installer read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: IOException) {
                manager.notify(
                    notificationId,
                    notification.setContentText("下载失败").setProgress(0, 0, false)
                        .setOngoing(false).build()
                )
            }
            // Stops only if no later start has arrived, so a newer download keeps the service
            // alive.
            stopSelf(startId)
        }.start()
        // If the process is killed, the system does not restart the service to redo the download.
        return START_NOT_STICKY
    }
}
