/*
 * Builds a map from normalized phone number to contact name for the blocked-numbers screen. It
 * first collects the raw-contact accounts through one query and copies their names into the
 * binder's secondary list. It then runs a phone-data query whose selection the same binder builds
 * and fills the map from each row. blockedNumbers reads this map on the calling thread and passes
 * it on with the callback.
 */
package helpers;

import android.content.Context;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.binding.CallbackAction;
import app.ui.binding.ViewBinder;
import entries.AccountEntry;
import kotlin.Unit;
import results.BlockedNumbersCallback;

/** The shared library's contact lookups for the blocked-numbers screen. */
public final class ContactNames {
   private ContactNames() {
   }

   /**
    * The contact name of each phone number (keyed by the normalized number) in the visible
    * contact accounts; empty without the contacts permission.
    */
   public static HashMap<String, String> namesByNumber(Context context) {
      HashMap<String, String> names = new HashMap<>();
      ViewBinder helper = new ViewBinder(context);
      // Without the permission the map comes back empty, so callers show numbers without names.
      if (!ContextHelpers.hasPermission(context, 5)) {
         return names;
      }
      HashSet accounts = new HashSet();
      String[] accountColumns = {"account_name", "account_type"};
      ContextHelpers.queryCursor(context, ContactsContract.RawContacts.CONTENT_URI, accountColumns, null, null,
            new CallbackAction(21, helper, accounts), 16);
      // This list is filled before the data query below, whose selection and arguments come from
      // this same binder.
      ArrayList accountNames = (ArrayList) helper.secondary;
      for (Object account : accounts) {
         accountNames.add(((AccountEntry) account).name);
      }
      String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
      ContextHelpers.queryCursor(context, ContactsContract.Data.CONTENT_URI, projection, helper.buildSelection(true, false, false),
            helper.buildSelectionArgs(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, null), row -> {
               android.database.Cursor cursor = (android.database.Cursor) row;
               String number = CursorHelpers.getStringValue(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
               String name = CursorHelpers.getStringValue(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
               // Rows missing either value are skipped. Numbers are keyed by their normalized
               // form, so "(12) 345-678" and "12345678" share one entry, and the later row's name
               // wins.
               if (number != null && name != null) {
                  names.put(PhoneNumberHelpers.normalize(number), name);
               }
               return Unit.INSTANCE;
            }, 16);
      return names;
   }

   /** Reads the blocked numbers with their contact names (named ones first) and hands them to callback. */
   public static void blockedNumbers(Context context, BlockedNumbersCallback callback) {
      // The contacts queries run first, on the calling thread, before the callback action gets the
      // map.
      new CallbackAction(18, context, callback).invoke(namesByNumber(context));
   }
}
