package com.caltetra.liiga.presentation.glide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API (what Glide's annotation processor generates for
 * LiigaAppGlideModule): the request managers it hands out are GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * The request manager of the fragment, so requests follow the fragment's lifecycle.
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
