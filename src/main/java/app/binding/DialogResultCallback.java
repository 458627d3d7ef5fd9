/*
 * Lets an icon dialog report whether it was accepted or dismissed.
 */
package app.binding;

/** Told whether the user accepted an icon dialog. */
public interface DialogResultCallback {
   void onResult(boolean accepted);
}
