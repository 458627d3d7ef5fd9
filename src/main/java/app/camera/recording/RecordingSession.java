/*
 * Declares three operations: configure with a surface output, accept surface requests, stop.
 */
package app.camera.recording;

import camcore.SurfaceRequest;

public interface RecordingSession {

    void configure(SurfaceOutputImpl config);

    void onFrame(SurfaceRequest frameData);

    void stop();
}
