/*
 * Immutable licence row; LicenseLoader tests id as a bit against its mask, so ids 1 and 4 are
 * selected independently.
 */
package app.models;

/** One third-party licence shown on the licences screen: its id and the string ids of its texts and URL. */
public final class LicenseEntry {
    public final long id;
    public final int titleId;
    public final int textId;
    public final int urlId;

    public LicenseEntry(long id, int titleId, int textId, int urlId) {
        this.id = id;
        this.titleId = titleId;
        this.textId = textId;
        this.urlId = urlId;
    }
}
