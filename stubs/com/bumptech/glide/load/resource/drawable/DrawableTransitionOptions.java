package com.bumptech.glide.load.resource.drawable;

/** Stand-in for the image loader's drawable transition options: the transition factory W. */
public final class DrawableTransitionOptions {
    public com.bumptech.glide.request.transition.TransitionFactory W;
}
