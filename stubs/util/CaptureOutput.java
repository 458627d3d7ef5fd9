package util;

import output.SaveTarget;

/** Stand-in for the base of the capture outputs (media store, stream, file, bitmap). */
public abstract class CaptureOutput implements SaveTarget {
}
