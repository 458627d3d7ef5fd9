/*
 * Two-valued outcome of an import, with no value carrying details of a failure.
 */
package app.helpers;

/** Outcome of importing blocked numbers from a file. */
public enum ImportResult {
    IMPORT_FAIL,
    IMPORT_OK
}
