package camera;

import android.hardware.camera2.CaptureResult;

import media.ExifBuilder;

/** Stand-in for the camera library's CameraCaptureResult: the 3A and flash states and metadata of a capture. */
public interface CaptureResultInfo {
   ResultTags getTags();

   /** Fills the EXIF data this result knows; by default the flash state. */
   default void fillExif(ExifBuilder exif) {
      exif.setFlashState(getFlashState());
   }

   int getFlashState();

   long getTimestamp();

   AeState getAeState();

   AfState getAfState();

   AwbState getAwbState();

   CaptureResult getCaptureResult();
}
