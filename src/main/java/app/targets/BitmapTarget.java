/*
 * Stateless singleton marker; since INSTANCE is the only instance, callers can test for it by
 * identity.
 */
package app.targets;

import util.CaptureOutput;

/** Photo output kept in memory as a bitmap, for a capture asked for without a destination. */
public final class BitmapTarget extends CaptureOutput {
    public static final BitmapTarget INSTANCE = new BitmapTarget();

    private BitmapTarget() {
    }
}
