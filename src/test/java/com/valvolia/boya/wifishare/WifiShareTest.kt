package com.valvolia.boya.wifishare

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calsabex.wifishare.services.WifiShareService
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.resetApp
import cs.BZ
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The list screens' route opens Wi-Fi share; a browser on 127.0.0.1:2222 lists, uploads, downloads, deletes. */
@RunWith(RobolectricTestRunner::class)
class WifiShareTest {

    @After
    fun reset() = resetApp()

    private val base = "http://127.0.0.1:2222"

    private fun request(path: String, boundary: String? = null, body: ByteArray? = null): Pair<Int, ByteArray> {
        val c = URL(base + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            c.outputStream.use { it.write(body) }
        }
        val code = c.responseCode
        val bytes = (if (code < 400) c.inputStream else c.errorStream).use { it.readBytes() }
        return code to bytes
    }

    private fun upload(dir: String, name: String, content: ByteArray): Int {
        val b = "----share" + System.nanoTime()
        val body = ByteArrayOutputStream().apply {
            write("--$b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
            write(content)
            write("\r\n--$b--\r\n".toByteArray())
        }.toByteArray()
        return request("/upload?d=$dir", b, body).first
    }

    /** Two seconds of 16 kHz mono 16-bit silence with a tone-free but valid WAV header. */
    private fun wav(): ByteArray {
        val data = 16000 * 2 * 2
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(16000); putInt(32000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }.array()
    }

    private fun names(json: ByteArray) = JSONArray(String(json)).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }

    private fun wifiAudios() = MediaWifiDBUtils.queryAllAudioWifi("", "")!!.map { it.fileName }

    @Test
    fun listScreensRouteSharesTheRecordFilesOverHttp() {
        val app = RuntimeEnvironment.getApplication()
        // The phone is on Wi-Fi, and its address there is this machine's loopback.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress())
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        DirUtils.createDir()

        // The list screens and the settings open the share screen by its route.
        ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
        var started = shadowOf(app).nextStartedActivity
        while (started == null) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); started = shadowOf(app).nextStartedActivity
        }
        val screen = Robolectric.buildActivity(BZ::class.java, started).setup()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(screen.get().window.decorView)
        assertTrue(texts.toString(), texts.contains("http://127.0.0.1:2222"))

        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(2222, serviceIntent.getIntExtra("port", 0))
        val service = Robolectric.buildService(WifiShareService::class.java, serviceIntent).create().startCommand(0, 1)

        // Browse: the page, and the RecordFiles folders.
        assertTrue(String(request("/").second).contains("Wi-Fi Transfer"))
        assertTrue(names(request("/list").second).containsAll(listOf("audio", "video")))

        // Upload a WAV into the audio folder: it joins the Wi-Fi library.
        val wav = wav()
        assertEquals(200, upload("audio", "take1.wav", wav))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("take1.wav"), wifiAudios())
        MediaWifiDBUtils.queryAllAudioWifi("", "")!![0].let { assertEquals(2000L, it.fileTime); assertEquals(1002, it.fileType) }
        assertTrue(names(request("/list?d=audio").second).contains("take1.wav"))

        // An unsupported extension is stored but not imported.
        assertEquals(200, upload("audio", "notes.txt", "hello".toByteArray()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("take1.wav"), wifiAudios())

        // Download it back byte for byte; nothing outside the folder is served.
        assertArrayEquals(wav, request("/download?f=" + URLEncoder.encode("audio/take1.wav", "UTF-8")).second)
        assertEquals(404, request("/download?f=../../shared_prefs").first)

        // Delete from the browser: file gone, and gone from the Wi-Fi list.
        val file = File(AudioSetting.getInstance().audioWifiDir, "take1.wav")
        assertTrue(file.exists())
        assertEquals(200, request("/delete?f=audio/take1.wav").first)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
        assertEquals(emptyList<String>(), wifiAudios())

        // An empty name deletes nothing: the folders stay.
        assertEquals(404, request("/delete?f=").first)
        assertTrue(names(request("/list").second).containsAll(listOf("audio", "video")))

        // Leaving the screen stops the server.
        screen.pause().stop().destroy()
        assertEquals(serviceIntent.component, shadowOf(app).nextStoppedService.component)
        service.destroy()
        assertTrue(runCatching { request("/list") }.exceptionOrNull() is ConnectException)
    }
}
