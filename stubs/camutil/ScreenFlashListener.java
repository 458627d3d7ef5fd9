package camutil;

import concurrent.Completer;

/** Stand-in for the screen flash listener: the UI calls onCompleted() once the screen is lit. */
public final class ScreenFlashListener {
    public final Completer completer;

    public ScreenFlashListener(Completer completer) {
        this.completer = completer;
    }

    public void onCompleted() {
        completer.set(null);
    }
}
