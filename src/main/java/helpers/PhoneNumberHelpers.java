/*
 * Wraps PhoneNumberUtils.normalizeNumber for callers of the shared helpers.
 */
package helpers;

import android.telephony.PhoneNumberUtils;

/** The shared library's text helpers for phone numbers. */
public final class PhoneNumberHelpers {
   private PhoneNumberHelpers() {
   }

   /** The number with its formatting removed (digits and a leading plus). */
   public static String normalize(String number) {
      // For example, "+1 (234) 567-89" becomes "+123456789".
      return PhoneNumberUtils.normalizeNumber(number);
   }
}
