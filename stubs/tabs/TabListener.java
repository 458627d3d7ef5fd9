package tabs;

/** Stand-in for Material's TabLayout.OnTabSelectedListener: told when a tab becomes or stops being selected. */
public interface TabListener {
   void onTabSelected(TabState tab);

   default void onTabUnselected(TabState tab) {
   }

   default void onTabReselected(TabState tab) {
   }
}
