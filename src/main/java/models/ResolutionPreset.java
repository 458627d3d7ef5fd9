/*
 * Video resolution constants with landscape width and height; FormatMapper maps recorder qualities
 * to them by name.
 */
package models;

/** A video resolution the camera can record. */
public enum ResolutionPreset {
    UHD(3840, 2160), FHD(1920, 1080), HD(1280, 720), SD(720, 480);

    public final int width;
    public final int height;

    ResolutionPreset(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
