package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's downsample strategies; CENTER_INSIDE keeps the whole image inside the target. */
public final class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy("CENTER_INSIDE");
    public final String name;

    private DownsampleStrategy(String name) {
        this.name = name;
    }
}
