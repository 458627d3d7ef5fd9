/*
 * Single-method contract for halting work that is running.
 */
package app.listing;

/** Something running that can be stopped. */
public interface Stopper {
    void stop();
}
