/*
 * Exposes only a name, so callers can compare entries by it.
 */
package app.files;

/**
 * An entry of a file listing, known by its name.
 */
public interface FileEntry {
    String getName();
}
