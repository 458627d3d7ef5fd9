package app.targets;

import util.NumberRounding;

/** Photo output to a file; the saver does not support it. */
public final class FileTarget extends NumberRounding {
}
