package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Stand-in for the image loader's drawable transition options: its transition factory. */
public final class DrawableTransitionOptions {
    public TransitionFactory transitionFactory;
}
