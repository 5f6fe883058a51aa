/*
 * Data binding adapters that send ImageView XML attributes to the matching lambda of an
 * ImageLoaderDelegate. Each adapter needs all of its listed attributes set. A null loader makes
 * every adapter do nothing through the safe calls. The fallback variant chooses between a drawable
 * load and a remote load from the URL it is given.
 */
package com.caltetra.liiga.presentation.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.model.GlideUrl

@BindingAdapter("imageLoader", "drawableResId", requireAll = true)
fun ImageView.loadDrawable(imageLoader: ImageLoaderDelegate?, drawableResId: Any?) {
    // Int values go to the drawable loader and String values go to the remote loader. Null and any
    // other type load nothing, so the view keeps whatever it showed before.
    when (drawableResId) {
        is Int -> imageLoader?.loadDrawable?.invoke(drawableResId, this)
        is String -> imageLoader?.loadRemoteImage?.invoke(drawableResId, this)
    }
}

@BindingAdapter("imageLoader", "imageSource", requireAll = true)
fun ImageView.loadImageSource(imageLoader: ImageLoaderDelegate?, imageLoaderData: ImageSource?) {
    imageLoader?.loadFromImageSource?.invoke(imageLoaderData, this)
}

@BindingAdapter("imageLoader", "remoteImageUrl", requireAll = true)
fun ImageView.remoteImageUrl(imageLoader: ImageLoaderDelegate?, imageUrl: String?) {
    timber.log.Timber.v("LoadImage: %s", imageUrl)
    imageLoader?.loadRemoteImage?.invoke(imageUrl, this)
}

@BindingAdapter("imageLoader", "remoteImageUrlWithAuthorization", requireAll = true)
fun ImageView.remoteImageUrlWithAuthorization(imageLoader: ImageLoaderDelegate?, imageUrl: GlideUrl?) {
    timber.log.Timber.v("LoadImage: %s", imageUrl)
    imageLoader?.loadRemoteImageWithAuthorization?.invoke(imageUrl, this)
}

@BindingAdapter("imageLoader", "remoteImageUrl", "fallbackDrawableResId", requireAll = true)
fun ImageView.remoteImageUrlWithFallbackDrawable(
    imageLoader: ImageLoaderDelegate?,
    imageUrl: String?,
    @DrawableRes fallbackDrawable: Int?
) {
    timber.log.Timber.v("LoadImage: %s with fallback: %s", imageUrl, fallbackDrawable)
    // A null or empty URL switches to the fallback drawable, and if the fallback is null too,
    // nothing is loaded. For example, "" with fallback 42 calls loadDrawable(42).
    if (imageUrl.isNullOrEmpty()) {
        fallbackDrawable?.also {
            imageLoader?.loadDrawable?.invoke(it, this)
        }
    } else {
        imageLoader?.loadRemoteImage?.invoke(imageUrl, this)
    }

}
