/*
 * Returns the message text of a refused foreground-service start, which Throwable.getMessage may
 * give as null.
 */
package com.caltetra.liiga.presentation.ui.gamedetails;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ExceptionMessages {
    public static String messageOf(ForegroundServiceStartNotAllowedException e) {
        return e.getMessage();
    }
}
