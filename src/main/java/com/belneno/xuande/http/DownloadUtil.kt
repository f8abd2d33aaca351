/*
 * Streams a URL's response body into a file on OkHttp's background thread and reports progress,
 * success or failure through a listener. download builds the request, adding a token header when
 * given, then enqueues it. The callback checks the status, copies the body in 8192-byte chunks
 * while emitting whole-percent progress, and deletes the partial file on any I/O error. One shared
 * instance with one OkHttpClient serves all downloads.
 */
package com.belneno.xuande.http

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件下载：写入 destDir + fileName，回调在下载线程上（调用方自行切主线程）。
 */
class DownloadUtil private constructor() {

    private val client = OkHttpClient()

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File)

        /** 下载进度 0–100 */
        fun onDownloading(progress: Int)

        fun onDownloadFailed()
    }

    fun download(url: String, destDir: String, fileName: String, token: String?, listener: OnDownloadListener) {
        val request = try {
            val builder = Request.Builder().url(url)
            // The header is skipped for a null or empty token, and the request then goes out
            // without it.
            if (!token.isNullOrEmpty()) builder.header("X-Auth-Token", token)
            builder.build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed()
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                // destDir is joined to fileName without a separator, so it must end with one:
                // "cache/" plus "a.pdf" gives cache/a.pdf.
                val file = File(destDir + fileName)
                try {
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) throw IOException("HTTP " + it.code)
                        file.parentFile?.mkdirs()
                        val total = body.contentLength()
                        var sum = 0L
                        var last = -1
                        body.byteStream().use { input ->
                            FileOutputStream(file).use { out ->
                                val buf = ByteArray(8192)
                                while (true) {
                                    val len = input.read(buf)
                                    if (len == -1) break
                                    out.write(buf, 0, len)
                                    sum += len
                                    // With total 2000 and sum 500 this gives 25. An unknown length
                                    // (-1) keeps progress at 0, so onDownloading fires once with
                                    // 0.
                                    val progress = if (total > 0) (sum * 100 / total).toInt() else 0
                                    if (progress != last) {
                                        last = progress
                                        listener.onDownloading(progress)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Also reached for a non-2xx code or a missing body, so no partial or empty
                    // file is left behind.
                    file.delete()
                    listener.onDownloadFailed()
                    return
                }
                // Called only after response.use has closed both streams, so the file is fully
                // written.
                listener.onDownloadSuccess(file)
            }
        })
    }

    companion object {
        private val downloadUtil = DownloadUtil()

        fun get(): DownloadUtil = downloadUtil
    }
}
