/*
 * Adapts SharedPreferences change events to a function that receives only the changed key; the
 * prefs object is not passed on.
 */
package app.support;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/** Listens to SharedPreferences changes and hands each changed key to onChange. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Function1 onChange;

    public PreferenceListener(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        this.onChange.invoke(key);
    }
}
