package com.caltetra.liiga.models;

/**
 * A network response that the caches store with the time it was loaded at. A Java interface, so
 * callers may use both the getter and the property form.
 */
public interface CacheableNetworkResponse {
    long getLoadedAt();

    void setLoadedAt(long loadedAt);
}
