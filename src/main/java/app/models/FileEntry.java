package app.models;

/** A file or folder listed by the file picker: W path, X name, Y is a directory, Z child count, a0 size, b0 modified. */
public final class FileEntry {
    public final String W;
    public final String X;
    public final boolean Y;
    public final int Z;
    public final long a0;
    public final long b0;

    public FileEntry(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.W = path;
        this.X = name;
        this.Y = isDirectory;
        this.Z = children;
        this.a0 = size;
        this.b0 = modified;
    }
}
