/*
 * Installs a global RxJava error handler. Undeliverable errors are only logged as warnings, and
 * all other errors go to the current thread's uncaught exception handler.
 */
package com.caltetra.liiga.core.reactivex

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

object RxErrorHook
{
    fun init()
    {
        RxJavaPlugins.setErrorHandler { e ->
                if (e is UndeliverableException) {
                    // Undeliverable errors are only logged
                    Timber.w(e);
                } else {
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                }
        }
    }
}
