package app.activities;

import host.HostActivity;

/** The shared library's base activity of screens that browse storage (the file picker's host). */
public class StorageActivity extends HostActivity {
    /** Told whether document access was granted, once the prompt for it is answered. */
    public static kotlin.jvm.functions.Function1 pendingCallback;
}
