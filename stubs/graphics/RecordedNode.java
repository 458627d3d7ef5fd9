package graphics;

import android.graphics.Picture;

/** Stand-in for a render node: recorded drawing that can be drawn again. */
public final class RecordedNode {
    public final Picture picture = new Picture();
}
