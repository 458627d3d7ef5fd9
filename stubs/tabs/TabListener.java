package tabs;

/** Stand-in for Material's TabLayout.OnTabSelectedListener: told when a tab becomes or stops being selected. */
public interface TabListener {
   void onTabSelected(TabState tab);

   void onTabUnselected(TabState tab);

   void onTabReselected(TabState tab);
}
