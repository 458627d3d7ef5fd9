package emojiinit;

import android.content.Context;

/** Stand-in for the emoji library's background initializer; it loads the emoji font for the context. */
public final class EmojiCompatInitTask {
    public final Context context;

    public EmojiCompatInitTask(Context context) {
        this.context = context;
    }
}
