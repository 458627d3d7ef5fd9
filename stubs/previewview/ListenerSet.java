package previewview;

import android.util.ArrayMap;

import java.util.HashSet;

/** Stand-in for the camera control's capture callback set: each callback and the executor it runs on. */
public final class ListenerSet {
    public final HashSet callbacks = new HashSet();
    public final ArrayMap executors = new ArrayMap();
}
