package app.util;

/** State that ComposeViewHelper keeps in one static field for the whole process; it holds nothing. */
public final class SharedState {
}
