/*
 * Loads an image from a URL into an ImageView through Glide. Each call turns off the load
 * animation and caches images on disk with DiskCacheStrategy.ALL. The overloads add placeholder
 * and error drawables or crop the result to a circle with GlideCircleTransform.
 */
package com.special.synthesize.common.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.special.synthesize.common.glide.assist.GlideCircleTransform

class GlideUtils {
  companion object {
    /**
     * @param context
     * @param url
     * @param imageView
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
      Glide.with(context).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * @param context
     * @param url
     * @param imageView
     * @param placeHolderId
     * @param errorImgResId
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView, placeHolderId: Int, errorImgResId: Int) {
      // placeHolderId shows while the image loads, and errorImgResId shows if the load fails.
      Glide.with(context).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolderId).error(errorImgResId).into(imageView)
    }

    /**
     * @param context
     * @param url
     * @param imageView
     */
    @JvmStatic
    fun loadCircleImage(context: Context, url: String, imageView: ImageView) {
      Glide.with(context).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transform(GlideCircleTransform(context)).into(imageView)
    }
  }
}
