package com.caltetra.liiga.di.android

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.work.Worker

import com.caltetra.liiga.LiigaApp
import com.caltetra.liiga.di.LiigaDIComponent

/**
 * A receiver holds no context of its own, so the one passed in is used. An application class other
 * than LiigaApp throws ClassCastException.
 */
internal fun BroadcastReceiver.getDIComponent(ctx: Context): LiigaDIComponent =
    (ctx.applicationContext as LiigaApp).diComponent

/**
 * requireContext throws IllegalStateException while the fragment is detached.
 */
internal val Fragment.diComponent: LiigaDIComponent
    get() = (requireContext().applicationContext as LiigaApp).diComponent

internal val Activity.diComponent: LiigaDIComponent
    get() = (application as LiigaApp).diComponent

internal val Service.diComponent: LiigaDIComponent
    get() = (application as LiigaApp).diComponent

internal val Worker.diComponent: LiigaDIComponent
    get() = (applicationContext as LiigaApp).diComponent
