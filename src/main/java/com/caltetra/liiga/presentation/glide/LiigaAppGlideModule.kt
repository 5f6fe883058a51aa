package com.caltetra.liiga.presentation.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide module of the app that makes the generated GlideApp API available.
 */
@GlideModule
class LiigaAppGlideModule : AppGlideModule()
