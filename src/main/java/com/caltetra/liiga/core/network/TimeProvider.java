package com.caltetra.liiga.core.network;

import android.os.SystemClock;

/**
 * The clock the caches and services read. A Java interface, so callers may use both the getter
 * and the property form.
 */
public interface TimeProvider {

    /** Wall-clock time in milliseconds. */
    long getCurrentTimeMills();

    /** Milliseconds since the device booted. */
    long getTimeSinceReboot();

    class SystemTimeProvider implements TimeProvider {
        @Override
        public long getCurrentTimeMills() {
            return System.currentTimeMillis();
        }

        @Override
        public long getTimeSinceReboot() {
            return SystemClock.elapsedRealtime();
        }
    }
}
