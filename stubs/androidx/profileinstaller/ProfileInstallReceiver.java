package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the profile installer's receiver; its result code is set by the install callback. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * The body is empty, so every action is ignored, unlike the library receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
