/*
 * A callback pair for stopping and starting, with no return values.
 */
package app.runtime;

public interface Lifecycle {
	void onStop();

	void onStart();
}
