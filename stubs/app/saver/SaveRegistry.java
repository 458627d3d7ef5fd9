package app.saver;

import android.os.Bundle;

/** Stand-in for a saved-state registry entry: its delegate writes the saved values into a Bundle. */
public final class SaveRegistry {
    public final Delegate delegate;

    public SaveRegistry(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Writes saved values. */
    public interface Delegate {
        void writeTo(Bundle bundle);
    }
}
