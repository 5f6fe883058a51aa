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

/**
 * LiigaApp declares getDiComponent() as a function; the properties above read it in property form.
 */
internal val LiigaApp.diComponent: LiigaDIComponent
    get() = getDiComponent()

/**
 * The forms the screens call: getDiComponent() inside an Activity or Fragment, and
 * getDiComponent(this) from a Fragment, Service or Worker. Each returns what the matching
 * diComponent property returns. The JVM names keep them apart from those properties' getters.
 */
@JvmName("getActivityDiComponent")
internal fun Activity.getDiComponent(): LiigaDIComponent = diComponent

@JvmName("getFragmentDiComponent")
internal fun Fragment.getDiComponent(): LiigaDIComponent = diComponent

@JvmName("getDiComponentOf")
internal fun getDiComponent(fragment: Fragment): LiigaDIComponent = fragment.diComponent

@JvmName("getDiComponentOf")
internal fun getDiComponent(service: Service): LiigaDIComponent = service.diComponent

@JvmName("getDiComponentOf")
internal fun getDiComponent(worker: Worker): LiigaDIComponent = worker.diComponent
