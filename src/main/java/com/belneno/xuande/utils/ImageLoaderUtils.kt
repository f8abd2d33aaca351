/*
 * Adapter that lets the XPopup image viewer load and save pictures through Picasso. Display goes
 * straight into the ImageView, and the uri type picks the File overload or the string overload.
 */
package com.belneno.xuande.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream

/**
 * XPopup 大图查看用的图片加载（Picasso）。
 */
class ImageLoaderUtils(private val context: Context) : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        val picasso = Picasso.with(imageView.context)
        val request = if (uri is File) picasso.load(uri) else picasso.load(uri.toString())
        request.into(imageView)
    }

    /** 保存图片用：本地文件直接返回，网络图片取回后存到缓存目录（在后台线程调用） */
    override fun getImageFile(context: Context, uri: Any): File? {
        if (uri is File) return uri
        val local = File(uri.toString())
        if (local.isFile) return local
        return try {
            // Picasso's get() blocks until the bitmap arrives and must not run on the main thread;
            // any failure falls to the catch and yields null.
            val bitmap = Picasso.with(context).load(uri.toString()).get()
            // The name comes from the uri's hash, so saving the same address again overwrites the
            // same cache file.
            val file = File(context.cacheDir, "img_" + uri.toString().hashCode() + ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            null
        }
    }
}
