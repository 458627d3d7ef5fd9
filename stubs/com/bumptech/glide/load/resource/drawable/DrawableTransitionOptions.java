package com.bumptech.glide.load.resource.drawable;

/** Stand-in for the image loader's drawable transition options: its transition factory. */
public final class DrawableTransitionOptions {
    public com.bumptech.glide.request.transition.TransitionFactory transitionFactory;
}
