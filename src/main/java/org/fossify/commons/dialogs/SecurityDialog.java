/*
 * Shows a scrollable dialog with a tab bar above a pager holding two password pages, pattern and
 * then PIN. Each page reports its entered secret to save with a type number equal to its page
 * position. Tab selections go to CallbackAction kind 17 with a holder of the pager and a binder
 * over the views. The dialog closes only after a non-empty secret is saved.
 */
package org.fossify.commons.dialogs;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.ArrayList;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.applock.PasswordTab;
import app.applock.SecurityTabsAdapter;
import app.binding.CallbackAction;
import app.ui.binding.ViewBinder;
import compat.AlertDialog;
import config.BaseConfig;
import org.fossify.camera.R;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.views.MyDialogViewPager;
import org.fossify.commons.views.MyScrollView;
import pickers.TabsHolder;

/**
 * The shared library's security dialog: tabs (pattern, PIN) over a pager of password pages; the
 * entered secret turns app password protection on with that type.
 */
public final class SecurityDialog {
   public final Activity activity;
   public final ViewBinder binder;
   public final AlertDialog dialog;

   public SecurityDialog(Activity activity) {
      this.activity = activity;
      MyScrollView scrollView = new MyScrollView(activity);
      LinearLayout holder = new LinearLayout(activity);
      holder.setOrientation(LinearLayout.VERTICAL);
      TabLayout tabLayout = new TabLayout(activity);
      MyDialogViewPager pager = new MyDialogViewPager(activity);
      holder.addView(tabLayout);
      holder.addView(pager);
      scrollView.addView(holder);
      ArrayList<View> pages = new ArrayList<>();
      // The type passed to save is 0 for the pattern page and 1 for the PIN page, in the same
      // order as the tabs added below.
      pages.add(new PasswordTab(activity, R.string.pattern, entry -> save(entry, 0)));
      pages.add(new PasswordTab(activity, R.string.pin, entry -> save(entry, 1)));
      pager.setAdapter(new SecurityTabsAdapter(pager, pages));
      this.binder = new ViewBinder(scrollView, scrollView, tabLayout, pager);
      TabsHolder tabsHolder = new TabsHolder(pager);
      CallbackAction onTab = new CallbackAction(17, tabsHolder, this.binder);
      // Registered before any tab is added, so the selection of the first added tab is delivered
      // too.
      tabLayout.addOnTabSelectedListener(onTab::invoke);
      tabLayout.addTab(tabLayout.newTab().setText(activity.getString(R.string.pattern)));
      tabLayout.addTab(tabLayout.newTab().setText(activity.getString(R.string.pin)));
      this.dialog = new AlertDialog(activity);
      this.dialog.setView(scrollView);
      this.dialog.show();
   }

   /** Turns protection on with the secret's hash and type (0 pattern, 1 PIN), then closes. */
   private void save(String entry, int type) {
      // An empty entry is ignored and the dialog stays open.
      if (entry.isEmpty()) {
         return;
      }
      // All three keys go into one editor and are written asynchronously by apply(). Only the
      // secret's hash is stored, never the entered text.
      BaseConfig.newInstance(this.activity).prefs.edit().putBoolean("app_password_protection", true)
            .putString("app_password_hash", AppLockActivity.hash(entry)).putInt("app_protection_type", type).apply();
      this.dialog.dismiss();
   }
}
