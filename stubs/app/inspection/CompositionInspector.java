package app.inspection;

import app.runtime.Composer;

/** Stand-in for the Compose tooling's composition inspector: looks into one composer's slots. */
public final class CompositionInspector {
    public final Composer composer;

    public CompositionInspector(Composer composer) {
        this.composer = composer;
    }
}
