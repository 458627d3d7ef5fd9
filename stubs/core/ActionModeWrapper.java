package core;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

import actionmode.ActionModeAdapter;
import actionmode.ActionModeBase;
import collections.KeyedMap;

/**
 * Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper: the platform callback of an
 * action mode, with one platform wrapper per support mode and one menu wrapper per menu.
 */
public final class ActionModeWrapper {
   public final ActionMode.Callback callback;
   public final Context context;
   public final ArrayList<ActionModeAdapter> modes = new ArrayList<>();
   public final KeyedMap menus = new KeyedMap();

   public ActionModeWrapper(Context context, ActionMode.Callback callback) {
      this.context = context;
      this.callback = callback;
   }

   /** The platform wrapper of mode, made once. */
   public ActionModeAdapter wrap(ActionModeBase mode) {
      for (ActionModeAdapter adapter : this.modes) {
         if (adapter.mode == mode) {
            return adapter;
         }
      }
      ActionModeAdapter adapter = new ActionModeAdapter(this.context, mode);
      this.modes.add(adapter);
      return adapter;
   }
}
