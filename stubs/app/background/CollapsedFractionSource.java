package app.background;

/** Stand-in for a collapsing bar's state: how far it is collapsed, from 0 to 1. */
public interface CollapsedFractionSource {
    float getFraction();
}
