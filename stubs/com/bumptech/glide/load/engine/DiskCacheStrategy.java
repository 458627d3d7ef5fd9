package com.bumptech.glide.load.engine;

/** Stand-in for the image loader's disk cache strategies; RESOURCE caches the decoded resource. */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy("RESOURCE");
    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }
}
