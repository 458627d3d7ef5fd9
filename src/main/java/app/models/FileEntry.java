/*
 * Immutable record of one file-picker row; all six fields are final and set once by the
 * constructor, so a file that changes needs a new entry.
 */
package app.models;

/** A file or folder listed by the file picker: its path, name, whether it is a directory, child count, size and modified time. */
public final class FileEntry {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int children;
    public final long size;
    public final long modified;

    public FileEntry(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }
}
