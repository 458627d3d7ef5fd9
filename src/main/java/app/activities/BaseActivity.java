package app.activities;

import android.app.Activity;

/** The shared library's base activity of the app's screens. */
public class BaseActivity extends Activity {
}
