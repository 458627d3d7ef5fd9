/*
 * Acts as a per-row callback over a cursor. Each call reads the current row's _id and title and
 * appends a Group to the list passed in, which the caller owns.
 */
package extensions;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.Group;
import helpers.CursorHelpers;

/** Collects one item per cursor row into a list; kind 1 makes a contacts Group from _id and title. */
public final class RowCollector implements Function1<Object, Object> {
   public final int kind;
   public final ArrayList items;

   public RowCollector(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public Object invoke(Object row) {
      Cursor cursor = (Cursor) row;
      String title = CursorHelpers.getStringValue(cursor, "title");
      // A missing title is stored as an empty string, so Group never receives null.
      this.items.add(new Group(CursorHelpers.getLongValue(cursor, "_id"), title == null ? "" : title));
      return Unit.INSTANCE;
   }
}
