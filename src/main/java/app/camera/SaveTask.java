/*
 * Carries everything needed to store one captured photo and provides the steps that touch its
 * destination. It can copy a finished file into a content URI, clear the MediaStore pending flag,
 * and turn a failure into an ImageCaptureException for errorHandler. copyToUri and updatePending
 * both go through the same contentResolver. Clearing the flag only makes sense once the copy has
 * returned true, because a pending entry stays hidden while its bytes are written.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.camera.core.ImageCaptureException;

import camera.CaptureCallback;
import capture.ImageCaptureMetadata;
import concurrent.FunctionReference;
import imaging.ImageFrame;
import output.SaveTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** One photo to save: the image, where it goes, its metadata and quality, and whom to tell. */
public final class SaveTask {
    public final ContentResolver contentResolver;
    public final ImageFrame image;
    public final SaveTarget output;
    public final ImageCaptureMetadata metadata;
    public final int quality;
    public final boolean updateExif;
    public final CaptureCallback callback;
    public final FunctionReference errorHandler;

    public SaveTask(ContentResolver contentResolver, ImageFrame image, SaveTarget output, ImageCaptureMetadata metadata, int quality, boolean updateExif, CaptureCallback callback, FunctionReference errorHandler) {
        this.contentResolver = contentResolver;
        this.image = image;
        this.output = output;
        this.metadata = metadata;
        this.quality = quality;
        this.updateExif = updateExif;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    /** Reports a failed save to the error handler. */
    public void onError(SaveError error, String message, Throwable cause) {
        // The exception code is the SaveError constant's ordinal, so reordering that enum changes
        // the codes that errorHandler receives.
        errorHandler.invoke(new ImageCaptureException(error.ordinal(), message, cause));
    }

    /** Copies the file into the content URI; false when no stream can be opened. */
    public boolean copyToUri(File file, Uri uri) throws IOException {
        // openOutputStream may return null, and try-with-resources skips close on a null resource,
        // so the false return throws nothing extra; on success the stream is closed after the
        // copy.
        try (OutputStream out = contentResolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            copyFile(file, out);
            return true;
        }
    }

    /** Clears the MediaStore pending flag so the saved photo becomes visible. */
    public void updatePending(Uri uri) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        contentResolver.update(uri, values, null, null);
    }

    /**
     * Copies in 8192-byte chunks until read reports end of file (-1), then flushes out but leaves
     * it open; closing it is the caller's job, as copyToUri does.
     */
    public static void copyFile(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }
}
