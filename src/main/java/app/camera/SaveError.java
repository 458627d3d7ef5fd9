/*
 * Lists why saving a photo failed.
 */
package app.camera;

/** Why a photo could not be saved. */
public enum SaveError {
    UNKNOWN, FILE_IO_FAILED, ENCODE_FAILED, CROP_FAILED
}
