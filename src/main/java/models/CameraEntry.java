/*
 * Pairs a lens selector with the video resolutions it supports; presets is an untyped list held by
 * reference.
 */
package models;

import java.util.ArrayList;

import cameracore.LensSelector;

/** The video resolutions one lens offers. */
public final class CameraEntry {
    public final LensSelector selector;
    public final ArrayList presets;

    public CameraEntry(LensSelector selector, ArrayList presets) {
        this.selector = selector;
        this.presets = presets;
    }
}
