package cameracore;

/** Stand-in for the camera library's dynamic range choice; only the standard range is used. */
public enum RangeOption {
    DEFAULT
}
