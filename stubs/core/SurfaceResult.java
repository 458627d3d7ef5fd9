package core;

/** Stand-in for the camera library's SurfaceRequest.Result: its code (3: surface already provided). */
public class SurfaceResult {
   public final int code;

   public SurfaceResult(int code) {
      this.code = code;
   }
}
