/*
 * A Glide bitmap transformation that crops the centred square of the image and paints it as an
 * anti-aliased circle onto a pooled bitmap of the same side length.
 */
package com.special.synthesize.common.glide.assist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideCircleTransform(context: Context) : BitmapTransformation() {
  // 截取居中的正方形区域，再绘制成圆形
  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    val size: Int = Math.min(toTransform.getWidth(), toTransform.getHeight())
    // Example: a 300x200 image gives size 200, x 50 and y 0, so the middle 200x200 square is kept.
    val x: Int = (toTransform.getWidth() - size) / 2
    val y: Int = (toTransform.getHeight() - size) / 2
    val squared: Bitmap = Bitmap.createBitmap(toTransform, x, y, size, size)
    // The output size comes from the source square, not from outWidth or outHeight.
    val result: Bitmap = pool[size, size, Bitmap.Config.ARGB_8888]
    val canvas = Canvas(result)
    val paint = Paint()
    paint.setShader(BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
    paint.setAntiAlias(true)
    // The centre and radius are both half the side, so the circle touches all four edges.
    val r = size / 2f
    canvas.drawCircle(r, r, r, paint)
    return result
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {

  }
}
