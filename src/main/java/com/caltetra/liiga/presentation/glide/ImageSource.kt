/*
 * Describes one image to load and turns it into a Glide request. The Builder collects a cross-fade
 * flag, a source that is either a URL string or a drawable id, a fallback id, and cropping
 * options. toGlideRequest resolves the source, lets the caller's factory build the base request
 * once, then adds the cropping transform and, when asked, a cross-fade transition.
 */
package com.caltetra.liiga.presentation.glide

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * A wrapper class that contains an image source that can be opened by Glide.
 *
 * The image source can either be a URL String or a drawable resource identifier (int).
 *
 * Support crop options to be applied to the image.
 */
class ImageSource(
    val crossFade: Boolean,
    val source: Any?,
    val defaultIfSourceNull: Int? = null,
    val croppingOptions: CroppingOptions? = null
) {
    /**
     * url and drawable both write the same source field, so the last of them called wins. Unset
     * values default to no cross-fade, a null source, no fallback and no cropping.
     */
    class Builder {
        private var crossFade: Boolean = false
        private var source: Any? = null
        private var defaultSourceIfNull: Int? = null
        private var croppingOptions: CroppingOptions? = null

        fun crossFade(crossFade: Boolean): Builder {
            this.crossFade = crossFade
            return this
        }

        /**
         * Passing null clears the source, which lets defaultIfSourceNull take effect later.
         */
        fun url(source: String?): Builder {
            this.source = source
            return this
        }

        fun drawable(@DrawableRes resId: Int): Builder {
            this.source = resId
            return this
        }

        fun defaultIfSourceNull(@DrawableRes resId: Int): Builder {
            this.defaultSourceIfNull = resId
            return this
        }

        fun withCroppingOptions(options: CroppingOptions): Builder {
            this.croppingOptions = options
            return this
        }

        fun build(): ImageSource {
            return ImageSource(crossFade, source, defaultSourceIfNull, croppingOptions)
        }
    }

    /**
     * Only the companion factories can create instances. cropType chooses the branch in
     * embedCroppingOptions, and args is read only for rounded rects, where its first element is
     * the corner size.
     */
    class CroppingOptions private constructor(
        internal val cropType: String,
        internal val args: List<Any>? = null
    ) {
        companion object {
            const val CROP_TYPE_CIRCLE = "circle"
            const val CROP_TYPE_CENTER_INSIDE = "center_inside"
            const val CROP_TYPE_CENTER_CROP = "center_crop"
            const val CROP_TYPE_ROUNDED_RECT = "rounded_rect"
            fun circle() = CroppingOptions(
                CROP_TYPE_CIRCLE
            )

            fun centerCrop() = CroppingOptions(
                CROP_TYPE_CENTER_CROP
            )

            /**
             * For example, roundedRect(16) stores listOf(16), which is later read back as a
             * 16-pixel radius.
             */
            fun roundedRect(@Px cornerSize: Int) =
                CroppingOptions(
                    CROP_TYPE_ROUNDED_RECT,
                    listOf(cornerSize)
                )
        }
    }

    companion object GlideAdapter {
        fun toGlideRequest(
            imageSource: ImageSource?,
            requestFactory: (source: Any?) -> GlideRequest<Drawable>
        ): GlideRequest<Drawable> {
            val src = if (imageSource?.source == null
                && imageSource?.defaultIfSourceNull != null) imageSource.defaultIfSourceNull
            else imageSource?.source

            // Cropping is added before the transition, so the cross-fade shows the
            // already-transformed image.
            val croppedRequest = embedCroppingOptions(requestFactory(src), imageSource?.croppingOptions)

            return if (imageSource != null && imageSource.crossFade)
                croppedRequest.transition(DrawableTransitionOptions.withCrossFade())
            else
                croppedRequest
        }

        private fun embedCroppingOptions(
            request: GlideRequest<Drawable>,
            croppingOptions: CroppingOptions?
        ): GlideRequest<Drawable> {
            // When the options are null, or the crop type matches none of the constants, the when
            // gives null and the elvis returns the request unchanged.
            return croppingOptions?.cropType?.let {
                when (it) {
                    CroppingOptions.CROP_TYPE_CIRCLE -> request.circleCrop()
                    CroppingOptions.CROP_TYPE_CENTER_INSIDE -> request.centerInside()
                    CroppingOptions.CROP_TYPE_CENTER_CROP -> request.centerCrop()
                    CroppingOptions.CROP_TYPE_ROUNDED_RECT -> {
                        // The image is first scaled to fit and then its corners are rounded, so
                        // the rounding applies to the fitted bitmap.
                        val cornerSize = croppingOptions.args?.firstOrNull() as Int
                        request.transform(
                            MultiTransformation(
                                FitCenter(),
                                RoundedCorners(cornerSize)
                            )
                        )
                    }
                    else -> null
                }
            } ?: request
        }

        private fun applyRoundedRectCropping(
            request: GlideRequest<Drawable>,
            croppingOptions: CroppingOptions?
        ): GlideRequest<Drawable> {
            // The request comes back unchanged when there is no first argument. Otherwise that
            // value becomes the radius of a RoundedCorners bitmap transform.
            return (croppingOptions?.args?.firstOrNull() as Int?)?.let { cornerRadius ->
                request.apply(
                    RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))
                )
            } ?: request
        }
    }
}
