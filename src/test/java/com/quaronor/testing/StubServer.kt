package com.quaronor.testing

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * The backend stand-in (python3 -Dstub.server) on a free port with its own empty data directory.
 * Starting it sets the system property server.url to its API address, the one setting the app
 * reads (AppConfig.Server.BASE_URL), so what is built afterwards talks to this server.
 */
class StubServer : AutoCloseable {
    /** Its data directory (backend.sqlite3, uploads). */
    val dir: File = Files.createTempDirectory("stub-server").toFile()
    private val process = ProcessBuilder("python3", System.getProperty("stub.server"), "--port", "0", "--data", dir.path)
        .redirectError(File(dir, "stderr.log")).start()
    private val codes = ConcurrentHashMap<String, String>()

    /** http://127.0.0.1:PORT/ */
    val url: String = process.inputStream.bufferedReader().let { out ->
        val first = out.readLine() ?: error("stand-in did not start: " + File(dir, "stderr.log").readText())
        thread(isDaemon = true) {
            out.forEachLine { line -> line.split(" ").takeIf { it.size == 3 && it[0] == "SMS" }?.let { codes[it[1]] = it[2] } }
        }
        first.removePrefix("listening ").trim()
    }

    init {
        System.setProperty("server.url", url + "api/v1/")
    }

    /** The data of the stand-in's reply to [method] [path] (a JSONObject or JSONArray), as another client would ask for it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> api(method: String, path: String, body: String? = null): T {
        val c = URL(url + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.write(body.toByteArray())
        return JSONObject(c.inputStream.reader().readText()).get("data") as T
    }

    /** The last code the server "texted" to [mobile] (waits up to 5 s for its log line). */
    fun smsCode(mobile: String): String {
        repeat(100) { codes[mobile]?.let { return it }; Thread.sleep(50) }
        error("no SMS for $mobile")
    }

    override fun close() {
        process.destroy()
        process.waitFor()
        dir.deleteRecursively()
    }
}
