/*
 * Picasso transformation that redraws each bitmap through a clamped shader into a rounded
 * rectangle of the same size.
 */
package com.belneno.xuande.utils.imgutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso 圆角变换（圆角 8dp）。
 */
class RoundTransform(context: Context) : Transformation {

    /**
     * Converted to pixels once: density 2.0 gives a 16 px radius.
     */
    private val radius = 8 * context.resources.displayMetrics.density

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (output != source) source.recycle()
        return output
    }

    /**
     * The key carries the pixel radius, so cached results differ per screen density.
     */
    override fun key(): String = "round($radius)"
}
