package recorder;

import output.OutputTarget;

/** Stand-in for the recorder's file output options. */
public final class FileOutput implements OutputTarget {
    public final FileConfig fileConfig;

    public FileOutput(FileConfig fileConfig) {
        this.fileConfig = fileConfig;
    }
}
