/*
 * Groups a failure enum and a checked exception that carries one; the private constructor keeps
 * the holder class itself from being instantiated.
 */
package org.fossify.camera.helpers;

/** Image codec helpers' failure type. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** Why an image could not be encoded, decoded or transcoded. */
    public enum FailureType {
        ENCODE_FAILED, DECODE_FAILED, UNKNOWN
    }

    /** An image that a codec could not handle. */
    public static final class CodecFailedException extends Exception {
        /**
         * Final and set once, so catchers can branch on the reason rather than the message.
         */
        public final FailureType failureType;

        public CodecFailedException(String message, FailureType failureType) {
            super(message);
            this.failureType = failureType;
        }
    }
}
