/*
 * ResultCallback shows the success toast for EXPORT_OK and the failure toast for any other value.
 */
package app.helpers;

/** Outcome of exporting blocked numbers to a file. */
public enum ExportResult {
    EXPORT_FAIL,
    EXPORT_OK
}
