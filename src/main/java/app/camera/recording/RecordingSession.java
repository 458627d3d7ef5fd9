package app.camera.recording;

import camcore.FrameData;

/**
 * Recording pipeline driven by a config, per-frame data and a stop call.
 */
public interface RecordingSession {

    void configure(RecordingConfig config);

    void onFrame(FrameData frameData);

    void stop();
}
