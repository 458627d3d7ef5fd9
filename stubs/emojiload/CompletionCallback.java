package emojiload;

/** Stand-in for the emoji library's loader callback: the font loaded, or why it failed. */
public interface CompletionCallback {
    void onLoaded(Object font);

    void onFailed(Throwable error);
}
