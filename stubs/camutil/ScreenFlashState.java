package camutil;

import concurrent.Completer;

/** Stand-in for the screen flash listener: the UI calls onCompleted() once the screen is lit. */
public final class ScreenFlashState {
    public final Completer completer;

    public ScreenFlashState(Completer completer) {
        this.completer = completer;
    }

    public void onCompleted() {
        completer.set(null);
    }
}
