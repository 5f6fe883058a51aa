/*
 * Abstract set of image-loading lambdas, one per model kind, each taking a model and a target
 * ImageView; binding adapters call them and subclasses supply the requests.
 */
package com.caltetra.liiga.presentation.glide

import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl

abstract class ImageLoaderDelegate {
    abstract val loadDrawable: (drawableResId: Any?, img: ImageView) -> Unit

    abstract val loadRemoteImage: (imageUrl: String?, img: ImageView) -> Unit

    abstract val loadRemoteImageWithAuthorization: (imageUrl: GlideUrl?, img: ImageView) -> Unit

    abstract val loadFromImageSource: (imageSource: ImageSource?, img: ImageView) -> Unit
}
