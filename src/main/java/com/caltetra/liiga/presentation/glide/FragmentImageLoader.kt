/*
 * Builds Glide requests tied to the given fragment's lifecycle for each of the loader's four model
 * kinds, and each lambda starts loading into its target ImageView at once. Drawables load with
 * Glide's default caching. Plain URLs and image sources carry a day-of-year signature. Authorized
 * URLs skip both disk and memory caches. The only state is the captured fragment.
 */
package com.caltetra.liiga.presentation.glide

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import java.util.Calendar

class FragmentImageLoader(fragment: Fragment) :
    ImageLoaderDelegate() {

    /**
     * Typed Any? so that Int resource ids from the binding adapters, or any other Glide model,
     * pass straight through to load.
     */
    override val loadDrawable: (Any?, ImageView) -> Unit = { drawableResId, target ->
        GlideApp.with(fragment)
            .load(drawableResId)
            .into(target)
    }

    // The signature changes daily so cached remote images are refreshed once per day
    override val loadRemoteImage: (String?, ImageView) -> Unit = { imageUrl, target ->
        GlideApp.with(fragment)
            .load(imageUrl)
            .signature(MediaStoreSignature("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
            .into(target)
    }

    /**
     * With no disk cache and memory cache skipped, every bind fetches the GlideUrl again, headers
     * included.
     */
    override val loadRemoteImageWithAuthorization: (GlideUrl?, ImageView) -> Unit =
        { imageUrl, target ->
            GlideApp.with(fragment)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(target)
        }

    override val loadFromImageSource: (ImageSource?, ImageView) -> Unit =
        { imageSource, target ->
            ImageSource
                .toGlideRequest(imageSource) {
                    // Called by toGlideRequest with the resolved source, so a fallback drawable id
                    // also gets the daily signature.
                    GlideApp.with(fragment)
                        .load(it)
                        .signature(MediaStoreSignature("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
                }.into(target)
        }
}
