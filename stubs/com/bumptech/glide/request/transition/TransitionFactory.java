package com.bumptech.glide.request.transition;

/** Stand-in for the image loader's transition factory; kind 2 is the cross-fade. */
public final class TransitionFactory {
    public final int kind;

    public TransitionFactory(int kind, byte unused) {
        this.kind = kind;
    }
}
