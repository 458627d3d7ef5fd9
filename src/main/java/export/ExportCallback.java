/*
 * A single-method callback that receives the file an export wrote.
 */
package export;

import java.io.File;

/** Told of the file that blocked numbers were exported to. */
public interface ExportCallback {
    void invoke(File file);
}
