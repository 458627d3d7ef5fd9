/*
 * Static phone-number check that hands the text to the platform's PhoneNumberUtils instead of
 * parsing it here.
 */
package app.numbers;

import android.telephony.PhoneNumberUtils;

/** Checks on phone number text. */
public final class NumberChecks {
    private NumberChecks() {
    }

    /** True for text that reads as a phone number: an optional "+", then digits, dots and dashes. */
    public static boolean isValidNumber(String text) {
        return PhoneNumberUtils.isGlobalPhoneNumber(text);
    }
}
