/*
 * Immutable record of one blocked number read from the system provider, holding three forms of the
 * number and an optional contact name.
 */
package model;

/** A blocked number as stored by the system, with the contact name found for it (or null). */
public final class ListEntry {
    public final long id;
    public final String number;
    public final String normalizedNumber;
    /**
     * Built with PhoneNumberUtils.normalizeNumber from normalizedNumber, for example "5550100"
     * from "555-0100".
     */
    public final String numberToCompare;
    public final String contactName;

    public ListEntry(long id, String number, String normalizedNumber, String numberToCompare,
                     String contactName) {
        this.id = id;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.numberToCompare = numberToCompare;
        this.contactName = contactName;
    }
}
