/*
 * Combines and dims Bitmaps. overlayBitmap draws two bitmaps in order onto a new bitmap sized like
 * the first, and darkenBitMap dims a bitmap in place with a lighting filter.
 */
package com.app.lulu.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint

object ImageUtils {
    private val CHANNEL_RANGE = 0 until 0x40000

    fun overlayBitmap(
        bmp1: Bitmap,
        bmp2: Bitmap,
    ): Bitmap {
        // bmp2 is drawn at the origin after bmp1, so it covers bmp1; any part of it beyond bmp1's
        // width or height is clipped.
        val bmOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        canvas.drawBitmap(bmp2, Matrix(), null)
        return bmOverlay
    }

    fun darkenBitMap(bm: Bitmap): Bitmap? {
        val canvas = Canvas(bm)
        val paint = Paint(Color.RED)
        // The filter multiplies each colour channel by 0x7F/0xFF, roughly one half, so a red of
        // 200 becomes about 99; the add term of 0 adds nothing.
        paint.colorFilter = LightingColorFilter(0xFF7F7F7F.toInt(), 0)
        canvas.drawBitmap(bm, Matrix(), paint)
        return bm
    }
}
