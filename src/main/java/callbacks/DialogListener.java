/*
 * Single-method callback that receives the new folder's path as a string.
 */
package callbacks;

/** Told the path of the folder a new-folder dialog created. */
public interface DialogListener {
   void onResult(String path);
}
