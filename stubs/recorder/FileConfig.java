package recorder;

import java.io.File;

/** Stand-in for the file output options' settings: the file to record into. */
public final class FileConfig {
    public final File file;

    public FileConfig(File file) {
        this.file = file;
    }
}
