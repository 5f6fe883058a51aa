package com.caltetra.liiga.models;

/**
 * Holds loadedAt for the cached responses. The field is serialised with the response, so a cache
 * read from disk keeps its age.
 */
public abstract class CacheableResponseBase implements CacheableNetworkResponse {
    private long loadedAt = 0;

    @Override
    public long getLoadedAt() {
        return loadedAt;
    }

    @Override
    public void setLoadedAt(long loadedAt) {
        this.loadedAt = loadedAt;
    }
}
