/*
 * Sends GET, form, JSON and multipart requests through one shared OkHttpClient and delivers every
 * outcome to a ResultCallBack on the main thread. Each public method builds an optional body and
 * calls send. send adds the stored headers when they are enabled, enqueues the call, reads the
 * whole body off the main thread and posts onSuccess or onFailure through a main-looper Handler.
 * The flag is handed back unchanged so one callback can tell requests apart.
 */
package com.belneno.xuande.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * OkHttp 封装：一个客户端，回调都切回主线程。
 * 2xx → onSuccess(原始响应体)；其它状态 → onFailure(响应体, null)；网络异常 → onFailure(提示, e)。
 */
class OkHttpUtils private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Headers stay stored while this is off and are applied only when it is true, in insertion
     * order.
     */
    private var headersOn = false
    private val headers = LinkedHashMap<String, String>()

    fun setHeadersOn(on: Boolean) {
        headersOn = on
    }

    /**
     * A null value removes the header; a repeated name overwrites the earlier value.
     */
    fun setHeaders(name: String, value: String?) {
        if (value == null) headers.remove(name) else headers[name] = value
    }

    fun getGo(url: String, callBack: ResultCallBack, flag: Int) {
        // A null body leaves the builder on its default GET method.
        send(url, null, callBack, flag)
    }

    fun postJson(url: String, json: String, callBack: ResultCallBack, flag: Int) {
        send(url, json.toRequestBody(JSON), callBack, flag)
    }

    fun postGo(url: String, params: Map<String, Any>, callBack: ResultCallBack, flag: Int) {
        val form = FormBody.Builder()
        // Each value is sent through toString, so the Int 5 is sent as "5".
        for ((k, v) in params) form.add(k, v.toString())
        send(url, form.build(), callBack, flag)
    }

    fun postFile(url: String, params: Map<String, Any>, callBack: ResultCallBack,
                 files: Map<String, Any>, mime: String, flag: Int) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((k, v) in params) body.addFormDataPart(k, v.toString())
        for ((k, v) in files) {
            // A file entry may be a File or anything whose toString is a path; every file part
            // uses the same mime type.
            val file = if (v is File) v else File(v.toString())
            body.addFormDataPart(k, file.name, file.asRequestBody(mime.toMediaType()))
        }
        send(url, body.build(), callBack, flag)
    }

    private fun send(url: String, body: RequestBody?, callBack: ResultCallBack, flag: Int) {
        val request = try {
            val builder = Request.Builder().url(url)
            // header() replaces any same-named header that was set earlier on this builder.
            if (headersOn) for ((k, v) in headers) builder.header(k, v)
            if (body != null) builder.post(body)
            builder.build()
        } catch (e: IllegalArgumentException) {
            // An invalid URL is reported like a network error, with the generic message, on the
            // main thread.
            fail(callBack, IOException(e.message, e), flag)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(callBack, e, flag)
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    // The body is read fully before posting; a null body becomes an empty string,
                    // and use closes the response even if reading fails.
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    fail(callBack, e, flag)
                    return
                }
                // isSuccessful covers codes 200 to 299, so a 404 goes to onFailure with the
                // server's body text and a null exception.
                if (response.isSuccessful) {
                    handler.post { callBack.onSuccess(text, flag) }
                } else {
                    handler.post { callBack.onFailure(text, null, flag) }
                }
            }
        })
    }

    private fun fail(callBack: ResultCallBack, e: IOException, flag: Int) {
        handler.post { callBack.onFailure("网络请求失败，请检查网络", e, flag) }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @Volatile
        private var instance: OkHttpUtils? = null

        /**
         * Double-checked locking on the volatile field creates one instance. The context from the
         * first call is used, and contexts passed to later calls are ignored.
         */
        fun getInstance(context: Context): OkHttpUtils =
            instance ?: synchronized(this) {
                instance ?: OkHttpUtils(context).also { instance = it }
            }
    }
}
