package app.targets;

import util.CaptureOutput;

/** Photo output to a file; the saver does not support it. */
public final class FileTarget extends CaptureOutput {
}
