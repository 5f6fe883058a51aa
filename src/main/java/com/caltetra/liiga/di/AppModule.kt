/*
 * Holds the Application instance and hands it out to its consumers.
 */
package com.caltetra.liiga.di

import android.app.Application

class AppModule(val app: Application) {

    fun providesApplication() = app
}
