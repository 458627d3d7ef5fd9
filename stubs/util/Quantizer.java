package util;

/** Stand-in for the camera library's rotation helper: snaps an angle in degrees to the nearest quarter turn. */
public final class Quantizer {
    private Quantizer() {
    }

    /** Normalizes the angle to 0..359 and rounds it to 0, 90, 180 or 270; 44 gives 0, 46 gives 90, -30 gives 0. */
    public static int quantize(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        return ((normalized + 45) / 90 % 4) * 90;
    }
}
