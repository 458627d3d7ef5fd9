package app.binding;

/** Stand-in for a settings label's warning state: whether a warning is shown beside the label. */
public final class LabelWarningState {
    public boolean warning;
}
