package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tabs.TabListener;
import tabs.TabState;

/**
 * Stand-in for Material's TabLayout: a row of text tabs. It keeps its tabs, selects one at a time
 * and tells its selected listeners (selectedListeners) which tab was selected, unselected or
 * reselected. Tapping a tab's view selects it.
 */
public class TabLayout extends LinearLayout {
   public final ArrayList selectedListeners = new ArrayList();
   public final ArrayList<TabState> tabs = new ArrayList<>();
   public TabState selectedTab;

   public TabLayout(Context context) {
      this(context, null);
   }

   public TabLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
   }

   public TabState newTab() {
      TabState tab = new TabState();
      tab.parent = this;
      tab.view = new TextView(getContext());
      tab.view.setGravity(Gravity.CENTER);
      tab.view.setOnClickListener(v -> tab.select());
      return tab;
   }

   /** Adds tab at the end; the first tab added becomes selected. */
   public void addTab(TabState tab) {
      tab.parent = this;
      tab.position = this.tabs.size();
      this.tabs.add(tab);
      if (tab.view == null) {
         tab.view = new TextView(getContext());
         tab.view.setOnClickListener(v -> tab.select());
      }
      tab.view.setText(tab.text);
      addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
      if (this.selectedTab == null) {
         selectTab(tab);
      }
   }

   public TabState getTabAt(int index) {
      return index < 0 || index >= this.tabs.size() ? null : this.tabs.get(index);
   }

   public void addOnTabSelectedListener(TabListener listener) {
      if (!this.selectedListeners.contains(listener)) {
         this.selectedListeners.add(listener);
      }
   }

   /** Selects tab and tells the listeners, in the order the real widget does. */
   public void selectTab(TabState tab) {
      TabState previous = this.selectedTab;
      // Listeners are called first-added to last here, unlike Material's TabLayout, which calls
      // them from the last added to the first.
      ArrayList listeners = new ArrayList(this.selectedListeners);
      if (previous == tab) {
         for (Object listener : listeners) {
            ((TabListener) listener).onTabReselected(tab);
         }
         return;
      }
      this.selectedTab = tab;
      for (TabState each : this.tabs) {
         if (each.view != null) {
            each.view.setSelected(each == tab);
         }
      }
      if (previous != null) {
         for (Object listener : listeners) {
            ((TabListener) listener).onTabUnselected(previous);
         }
      }
      if (tab != null) {
         for (Object listener : listeners) {
            ((TabListener) listener).onTabSelected(tab);
         }
      }
   }
}
