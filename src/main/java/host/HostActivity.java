/*
 * Base activity that shows Compose-style content and guards the screen with the app lock. onResume
 * asks ComposeViewHelper to start the lock screen when needed. onActivityResult takes that
 * screen's answer under request code 1012: success unlocks the shared SecurityState, and anything
 * else closes this activity.
 */
package host;

import android.content.Intent;

import app.runtime.ComposeHostView;
import app.runtime.Composer;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import lambdas.ComposableLambdaFactory;
import app.activities.BaseActivity;
import helpers.ContextHelpers;

/**
 * The shared library's base of the screens that app protection guards: shows the lock screen on
 * resume when protection is on, and closes when the lock screen is left without unlocking.
 */
public abstract class HostActivity extends BaseActivity {
    /** Shows block (a composable lambda made under key) in the app theme as the screen's content. */
    protected void setThemedContent(int key, Object block) {
        // The composable lambda is created against the composer during composition, not when
        // setThemedContent is called.
        ComposeHostView.setContent(this, (composer, changed) -> {
            Composer c = (Composer) composer;
            ComposeViewHelper.setContentView(ComposableLambdaFactory.create(key, block, c), c, 6);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ComposeViewHelper.startAppLockIfNeeded(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through untouched after super has seen them.
        if (requestCode == 1012) {
            if (resultCode == RESULT_OK) {
                ContextHelpers.getSecurityState(this).unlock();
            } else {
                // Leaving the lock screen without unlocking returns a result other than OK and
                // closes this screen too.
                finish();
            }
        }
    }
}
