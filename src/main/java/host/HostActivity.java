package host;

import android.content.Intent;

import app.util.ComposeViewHelper;

/**
 * The shared library's base of the screens that app protection guards: shows the lock screen on
 * resume when protection is on, and closes when the lock screen is left without unlocking.
 */
public abstract class HostActivity extends app.activities.BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        ComposeViewHelper.startAppLockIfNeeded(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {
                com.bumptech.glide.d_2.s(this).unlock();
            } else {
                finish();
            }
        }
    }
}
