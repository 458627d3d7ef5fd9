/*
 * Pairs a lens selector with the photo Resolutions it supports; the list is held by reference, not
 * copied.
 */
package model;

import java.util.ArrayList;

import cameracore.LensSelector;

/** The photo sizes one lens offers. */
public final class ResolutionGroup {
    public final LensSelector selector;
    public final ArrayList<Resolution> resolutions;

    public ResolutionGroup(LensSelector selector, ArrayList<Resolution> resolutions) {
        this.selector = selector;
        this.resolutions = resolutions;
    }
}
