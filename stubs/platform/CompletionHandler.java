package platform;

import logging.Logger;

/**
 * Stand-in for the camera library's merged fallback runnables; kind 2 is the failure action of a
 * GL-thread task that could not run because the processor is released: it only logs.
 */
public final class CompletionHandler implements Runnable {
    public final int kind;

    public CompletionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                Logger.debug("DefaultSurfaceProcessor", "Unable to execute: the processor is released.");
                return;
        }
    }
}
