/*
 * A static slot shared across the process, left null until some code assigns it.
 */
package app.filters;

import app.files.FileEntry;

/**
 * The entry the ".class" filter compares against; none is set by default.
 */
public final class Filters {
    public static FileEntry classFilter;
}
