package app.binding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.animation.Easings;
import collection.ArrayMap2;
import app.commonsbinding.AppLockBinding;
import app.commonsbinding.CustomizationBinding;
import app.databinding.ButtonGroup;
import app.databinding.MainBinding;
import app.databinding.SettingsBinding;
import graphics.ColorConstants;
import graphics.ColorConverter;
import app.layouts.OverlaidButtonsBinding;
import app.maps.ImmutableMap;
import app.runtime.KeyPair;
import app.runtime.ListEntry;
import app.runtime.GroupIndexMap;
import app.views.ImageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.fossify.camera.activities.MainActivity;
import org.fossify.camera.activities.SettingsActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;
import org.fossify.commons.views.PurchaseThankYouItem;

/**
 * Deferred value whose result depends on {@code kind}: a transition color, an entry map,
 * one of several activity view bindings, or the wrapped text.
 */
public final class ViewBindingFactory implements Function0<Object> {
   /**
    * kind selects the branch of invoke. Values 0 to 5 each expect a specific target type, and any
    * other value treats target as text.
    */
   public final int kind;
   /**
    * The required type of target depends on kind. A mismatch is only detected when invoke casts
    * it, as a ClassCastException.
    */
   public final Object target;

   public ViewBindingFactory(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Nothing is cached in this class. Every call computes a new color, builds a new map, or
      // inflates a fresh layout and binding.
      switch (this.kind) {
         case 0: {
            TransitionColorAction action = (TransitionColorAction) this.target;
            Q0.Y0_2 scrollBehavior = action.scrollBehavior;
            AppBarScrollState state;
            float offsetLimit;
            float overlapFraction;
            // A zero limit is excluded so the division below never computes 0 / 0, which would be
            // NaN. A missing behavior or state is treated as no overlap.
            if (scrollBehavior != null && (state = scrollBehavior.state) != null
                  && (offsetLimit = state.offsetLimit) != 0.0F) {
               // offsetLimit must be negative on this path. coerceIn takes it as the lower bound
               // with 0 as the upper bound, and a positive limit would make min exceed max, which
               // coerceIn rejects with IllegalArgumentException. The result runs from 0 when
               // contentOffset is 0 up to 1 when contentOffset reaches offsetLimit. Example:
               // offsetLimit -100 and contentOffset -30 give -100 - (-30) = -70, which stays -70
               // after clamping; -70 / -100 = 0.7, so overlapFraction = 1 - 0.7 = 0.3. A positive
               // offset such as 50 gives -150, clamped to -100, so the overlap is 0.
               overlapFraction = 1 - RangesKt.coerceIn(offsetLimit - state.contentOffset.getFloatValue(),
                     state.offsetLimit, 0.0F) / state.offsetLimit;
            } else {
               overlapFraction = 0.0F;
            }

            TransitionColors colors = action.colors;
            // Any overlap above 1% counts as full and anything else as none. blend therefore only
            // ever receives the easing of 0 or of 1, so the color jumps between two values instead
            // of following the scroll. The 0.3 from the example above becomes 1.
            final float fraction = overlapFraction > 0.01F ? 1.0F : 0.0F;
            long startColor = colors.startColor;
            long endColor = colors.endColor;
            // The eased fraction and both colors go to blend, and the packed result is wrapped in
            // a new ColorConstants.
            final long value = ColorConverter.blend(Easings.colorEasing.transform(fraction), startColor, endColor);
            return new ColorConstants(value);
         }
         case 1: {
            // target must be a WeightArrayMapBuilder here. An empty entries list yields an empty
            // ImmutableMap.
            ArrayList entries = ((GroupIndexMap) this.target).items;
            int size = entries.size();
            final ArrayMap2 map = new ArrayMap2(size);
            int count = entries.size();
            for (int i = 0; i < count; i++) {
               ListEntry entry = (ListEntry) entries.get(i);
               Object qualifier = entry.qualifier;
               int key = entry.key;
               // An entry with a qualifier is keyed by the pair of key and qualifier, so entries
               // that share a key but differ in qualifier get separate keys. An entry without a
               // qualifier is keyed by its boxed key alone. Duplicate keys are handled however
               // ImmutableMap.put handles them, and entries are put in list order.
               ImmutableMap.put(map, qualifier != null ? new KeyPair(Integer.valueOf(key), entry.qualifier) : Integer.valueOf(key), entry);
            }

            return new ImmutableMap(map);
         }
         case 2: {
            LayoutInflater layoutInflater = ((MainActivity) this.target).getLayoutInflater();
            // This throws NullPointerException before inflating if the activity returns no
            // inflater.
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            // The layout is inflated with no parent and attachToRoot false, so the root comes back
            // unattached and the caller has to add it to a window or parent. Without a parent, the
            // root's XML layout parameters are not applied here.
            View view = layoutInflater.inflate(2131492895, null, false);
            // missingId is reassigned just before each top-level lookup, so the error always names
            // the first absent view in this order. If a lookup is moved without its assignment,
            // the message names the wrong view.
            int missingId = 2131296379;
            // This labeled block splits failures into two kinds. A missing button inside one of
            // the three groups throws inside that group, using the group's own id variable and the
            // group view's resources. A missing top-level view leaves through break lookup to the
            // shared throw after the block, which reports whatever missingId was assigned last.
            lookup: {
               // This view is only checked for presence and is not passed to MainBinding. Its
               // absence still fails the whole binding.
               if (ViewBindings.findChildViewById(view, 2131296379) != null) {
                  missingId = 2131296402;
                  RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296402);
                  if (layout != null) {
                     missingId = 2131296403;
                     TabLayout layout1 = (TabLayout) ViewBindings.findChildViewById(view, 2131296403);
                     if (layout1 != null) {
                        missingId = 2131296706;
                        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, 2131296706);
                        if (view1 != null) {
                           missingId = 2131296708;
                           View view2 = ViewBindings.findChildViewById(view, 2131296708);
                           if (view2 != null) {
                              int groupMissingId = 2131296643;
                              MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view2, 2131296643);
                              if (button != null) {
                                 groupMissingId = 2131296644;
                                 MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view2, 2131296644);
                                 if (button1 != null) {
                                    groupMissingId = 2131296645;
                                    MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view2, 2131296645);
                                    if (button2 != null) {
                                       groupMissingId = 2131296646;
                                       MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view2, 2131296646);
                                       if (button3 != null) {
                                          // The group view is cast only after its four buttons are
                                          // found. A view of another type therefore fails with
                                          // ClassCastException, not with the missing-view
                                          // NullPointerException.
                                          MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) view2;
                                          ButtonGroup buttonGroup = new ButtonGroup(button, button1, button2, button3, group);
                                          missingId = 2131296709;
                                          View view3 = ViewBindings.findChildViewById(view, 2131296709);
                                          if (view3 != null) {
                                             int secondGroupMissingId = 2131297090;
                                             MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131297090);
                                             if (button4 != null) {
                                                secondGroupMissingId = 2131297091;
                                                MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131297091);
                                                if (button5 != null) {
                                                   secondGroupMissingId = 2131297092;
                                                   MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131297092);
                                                   if (button6 != null) {
                                                      secondGroupMissingId = 2131297094;
                                                      MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(view3, 2131297094);
                                                      if (button7 != null) {
                                                         MaterialButtonToggleGroup group1 = (MaterialButtonToggleGroup) view3;
                                                         ButtonGroup buttonGroup1 = new ButtonGroup(button4, button5, button6, button7, group1);
                                                         missingId = 2131296710;
                                                         View view4 = ViewBindings.findChildViewById(view, 2131296710);
                                                         if (view4 != null) {
                                                            int rowMissingId = 2131296426;
                                                            MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(view4, 2131296426);
                                                            if (button8 != null) {
                                                               // The row view is cast to LinearLayout only after
                                                               // its first button is found, so a wrong type
                                                               // surfaces here as ClassCastException.
                                                               LinearLayout layout2 = (LinearLayout) view4;
                                                               rowMissingId = 2131296961;
                                                               MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(view4, 2131296961);
                                                               if (button9 != null) {
                                                                  rowMissingId = 2131297102;
                                                                  MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(view4, 2131297102);
                                                                  if (button10 != null) {
                                                                     rowMissingId = 2131297103;
                                                                     MaterialButton button11 = (MaterialButton) ViewBindings.findChildViewById(view4, 2131297103);
                                                                     if (button11 != null) {
                                                                        OverlaidButtonsBinding overlaidButtons = new OverlaidButtonsBinding(button8, layout2, button9, button10, button11);
                                                                        missingId = 2131296876;
                                                                        PreviewView view5 = (PreviewView) ViewBindings.findChildViewById(view, 2131296876);
                                                                        if (view5 != null) {
                                                                        missingId = 2131297013;
                                                                        ImageView view6 = (ImageView) ViewBindings.findChildViewById(view, 2131297013);
                                                                        if (view6 != null) {
                                                                        missingId = 2131297014;
                                                                        View view7 = ViewBindings.findChildViewById(view, 2131297014);
                                                                        if (view7 != null) {
                                                                        missingId = 2131297095;
                                                                        TextSwitcher switcher = (TextSwitcher) ViewBindings.findChildViewById(view, 2131297095);
                                                                        if (switcher != null) {
                                                                        missingId = 2131297101;
                                                                        ImageView view8 = (ImageView) ViewBindings.findChildViewById(view, 2131297101);
                                                                        if (view8 != null) {
                                                                        missingId = 2131297109;
                                                                        FrameLayout layout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131297109);
                                                                        if (layout3 != null) {
                                                                        missingId = 2131297137;
                                                                        TextView view9 = (TextView) ViewBindings.findChildViewById(view, 2131297137);
                                                                        if (view9 != null) {
                                                                        // The same root view is passed as both the first and
                                                                        // the last argument of MainBinding.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        return new MainBinding(rootLayout, layout, layout1,
                                                                              view1, buttonGroup, buttonGroup1, overlaidButtons, view5, view6, view7,
                                                                              switcher, view8, layout3, view9,
                                                                              rootLayout);
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        // Reached when a top-level view looked up after the
                                                                        // three groups is missing. missingId already holds
                                                                        // that view's id.
                                                                        break lookup;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                            // Reached when a button inside the row is missing.
                                                            // It is reported through rowMissingId and view4's
                                                            // resources, not through the shared throw.
                                                            String resourceName = view4.getResources().getResourceName(rowMissingId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                         }
                                                         // Reached when the row container itself is missing.
                                                         // The shared throw below reports it.
                                                         break lookup;
                                                      }
                                                   }
                                                }
                                             }
                                             // Reached when a button inside the second group is
                                             // missing. It is reported with secondGroupMissingId.
                                             String resourceName = view3.getResources().getResourceName(secondGroupMissingId);
                                             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                          }
                                          // Reached when the second group container itself is
                                          // missing.
                                          break lookup;
                                       }
                                    }
                                 }
                              }
                              // Reached when a button inside the first group is missing. It is
                              // reported with groupMissingId.
                              String resourceName = view2.getResources().getResourceName(groupMissingId);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }
                        }
                     }
                  }
               }
            }
            // This is the single exit for every top-level miss in this branch. getResourceName
            // turns the numeric id into its resource name so the message is readable.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 3: {
            LayoutInflater layoutInflater = ((SettingsActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(2131492896, null, false);
            // This branch follows the same pattern with no nested groups. Each lookup first
            // updates missingId, and the first absent view falls through to the one throw at the
            // end.
            int missingId = 2131296963;
            MyAppBarLayout layout = (MyAppBarLayout) ViewBindings.findChildViewById(view, 2131296963);
            if (layout != null) {
               missingId = 2131296964;
               MyTextView view1 = (MyTextView) ViewBindings.findChildViewById(view, 2131296964);
               if (view1 != null) {
                  missingId = 2131296965;
                  RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296965);
                  if (layout1 != null) {
                     missingId = 2131296966;
                     // This lookup and several others in this chain are presence checks only.
                     // Their views are required but are not passed to SettingsBinding.
                     if ((MyTextView) ViewBindings.findChildViewById(view, 2131296966) != null) {
                        missingId = 2131296967;
                        if (ViewBindings.findChildViewById(view, 2131296967) != null) {
                           missingId = 2131296968;
                           ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296968);
                           if (layout2 != null) {
                              missingId = 2131296969;
                              TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131296969);
                              if (view2 != null) {
                                 // The root is cast partway through the chain. A root that is not
                                 // a CoordinatorLayout throws ClassCastException here, but only
                                 // once every earlier lookup has succeeded.
                                 CoordinatorLayout layout3 = (CoordinatorLayout) view;
                                 missingId = 2131296971;
                                 if ((MyTextView) ViewBindings.findChildViewById(view, 2131296971) != null) {
                                 missingId = 2131296972;
                                 MyMaterialSwitch mms = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131296972);
                                 if (mms != null) {
                                 missingId = 2131296973;
                                 RelativeLayout layout4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296973);
                                 if (layout4 != null) {
                                 missingId = 2131296974;
                                 if (ViewBindings.findChildViewById(view, 2131296974) != null) {
                                 missingId = 2131296975;
                                 LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296975);
                                 if (layout5 != null) {
                                 missingId = 2131296976;
                                 TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131296976);
                                 if (view3 != null) {
                                 missingId = 2131296977;
                                 LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296977);
                                 if (layout6 != null) {
                                 missingId = 2131296978;
                                 MyTextView view4 = (MyTextView) ViewBindings.findChildViewById(view, 2131296978);
                                 if (view4 != null) {
                                 missingId = 2131296979;
                                 RelativeLayout layout7 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296979);
                                 if (layout7 != null) {
                                 missingId = 2131296980;
                                 if ((MyTextView) ViewBindings.findChildViewById(view, 2131296980) != null) {
                                 missingId = 2131296981;
                                 NestedScrollView view5 = (NestedScrollView) ViewBindings.findChildViewById(view, 2131296981);
                                 if (view5 != null) {
                                 missingId = 2131296982;
                                 MyTextView view6 = (MyTextView) ViewBindings.findChildViewById(view, 2131296982);
                                 if (view6 != null) {
                                 missingId = 2131296983;
                                 RelativeLayout layout8 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296983);
                                 if (layout8 != null) {
                                 missingId = 2131296984;
                                 if ((MyTextView) ViewBindings.findChildViewById(view, 2131296984) != null) {
                                 missingId = 2131296985;
                                 PurchaseThankYouItem item = (PurchaseThankYouItem) ViewBindings.findChildViewById(view, 2131296985);
                                 if (item != null) {
                                 missingId = 2131296986;
                                 MyMaterialSwitch mms1 = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131296986);
                                 if (mms1 != null) {
                                 missingId = 2131296987;
                                 RelativeLayout layout9 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296987);
                                 if (layout9 != null) {
                                 missingId = 2131296988;
                                 MyMaterialSwitch mms2 = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131296988);
                                 if (mms2 != null) {
                                 missingId = 2131296989;
                                 RelativeLayout layout10 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296989);
                                 if (layout10 != null) {
                                 missingId = 2131296990;
                                 MyTextView view7 = (MyTextView) ViewBindings.findChildViewById(view, 2131296990);
                                 if (view7 != null) {
                                 missingId = 2131296991;
                                 RelativeLayout layout11 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296991);
                                 if (layout11 != null) {
                                 missingId = 2131296992;
                                 MyTextView view8 = (MyTextView) ViewBindings.findChildViewById(view, 2131296992);
                                 if (view8 != null) {
                                 missingId = 2131296993;
                                 if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296993) != null) {
                                 missingId = 2131296994;
                                 TextView view9 = (TextView) ViewBindings.findChildViewById(view, 2131296994);
                                 if (view9 != null) {
                                 missingId = 2131296995;
                                 if (ViewBindings.findChildViewById(view, 2131296995) != null) {
                                 missingId = 2131296996;
                                 if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296996) != null) {
                                 missingId = 2131296997;
                                 TextView view10 = (TextView) ViewBindings.findChildViewById(view, 2131296997);
                                 if (view10 != null) {
                                 missingId = 2131296998;
                                 MyMaterialSwitch mms3 = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131296998);
                                 if (mms3 != null) {
                                 missingId = 2131296999;
                                 RelativeLayout layout12 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296999);
                                 if (layout12 != null) {
                                 missingId = 2131297001;
                                 MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131297001);
                                 if (toolbar != null) {
                                 missingId = 2131297002;
                                 MyMaterialSwitch mms4 = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131297002);
                                 if (mms4 != null) {
                                 missingId = 2131297003;
                                 RelativeLayout layout13 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297003);
                                 if (layout13 != null) {
                                 missingId = 2131297004;
                                 MyMaterialSwitch mms5 = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131297004);
                                 if (mms5 != null) {
                                 missingId = 2131297005;
                                 RelativeLayout layout14 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297005);
                                 if (layout14 != null) {
                                 // The arguments must stay in the order of SettingsBinding's
                                 // constructor, with the CoordinatorLayout root first.
                                 return new SettingsBinding(layout3, layout, view1,
                                       layout1, layout2, view2, mms, layout4,
                                       layout5, view3, layout6, view4, layout7,
                                       view5, view6, layout8, item, mms1,
                                       layout9, mms2, layout10, view7,
                                       layout11, view8, view9, view10, mms3,
                                       layout12, toolbar, mms4, layout13, mms5,
                                       layout14);
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // This is the shared throw for any view missing in the settings layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 4: {
            LayoutInflater layoutInflater = ((AppLockActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(2131492893, null, false);
            // The pager is the only required child. Its absence throws immediately with the
            // pager's resource name.
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297142);
            if (pager == null) {
               String resourceName = view.getResources().getResourceName(2131297142);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to ConstraintLayout only after the pager is found.
            return new AppLockBinding((ConstraintLayout) view, pager);
         }
         case 5: {
            LayoutInflater layoutInflater = ((CustomizationActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(2131492894, null, false);
            int missingId = 2131296349;
            MyAppBarLayout layout = (MyAppBarLayout) ViewBindings.findChildViewById(view, 2131296349);
            if (layout != null) {
               missingId = 2131296350;
               View view1 = ViewBindings.findChildViewById(view, 2131296350);
               if (view1 != null) {
                  // The found view is cast to ImageView and wrapped as soon as it is found. A
                  // wrong type throws ClassCastException even when later views would have been
                  // missing.
                  ImageBinding imageBinding = new ImageBinding(5, (ImageView) view1);
                  missingId = 2131296351;
                  RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296351);
                  if (layout1 != null) {
                     missingId = 2131296352;
                     MyTextView view2 = (MyTextView) ViewBindings.findChildViewById(view, 2131296352);
                     if (view2 != null) {
                        missingId = 2131296353;
                        MyTextView view3 = (MyTextView) ViewBindings.findChildViewById(view, 2131296353);
                        if (view3 != null) {
                           missingId = 2131296354;
                           MyMaterialSwitch mms = (MyMaterialSwitch) ViewBindings.findChildViewById(view, 2131296354);
                           if (mms != null) {
                              missingId = 2131296485;
                              ImageView view4 = (ImageView) ViewBindings.findChildViewById(view, 2131296485);
                              if (view4 != null) {
                                 missingId = 2131296486;
                                 RelativeLayout layout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296486);
                                 if (layout2 != null) {
                                 missingId = 2131296487;
                                 MyTextView view5 = (MyTextView) ViewBindings.findChildViewById(view, 2131296487);
                                 if (view5 != null) {
                                 missingId = 2131296488;
                                 ImageView view6 = (ImageView) ViewBindings.findChildViewById(view, 2131296488);
                                 if (view6 != null) {
                                 missingId = 2131296489;
                                 RelativeLayout layout3 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296489);
                                 if (layout3 != null) {
                                 missingId = 2131296490;
                                 MyTextView view7 = (MyTextView) ViewBindings.findChildViewById(view, 2131296490);
                                 if (view7 != null) {
                                 missingId = 2131296491;
                                 ImageView view8 = (ImageView) ViewBindings.findChildViewById(view, 2131296491);
                                 if (view8 != null) {
                                 missingId = 2131296492;
                                 RelativeLayout layout4 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296492);
                                 if (layout4 != null) {
                                 missingId = 2131296493;
                                 MyTextView view9 = (MyTextView) ViewBindings.findChildViewById(view, 2131296493);
                                 if (view9 != null) {
                                 // The root is cast mid-chain, as in the settings branch. A
                                 // non-CoordinatorLayout root fails only after all earlier lookups
                                 // succeed.
                                 CoordinatorLayout layout5 = (CoordinatorLayout) view;
                                 missingId = 2131296495;
                                 LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296495);
                                 if (layout6 != null) {
                                 missingId = 2131296496;
                                 // This view is only checked for presence and is not part of
                                 // CustomizationBinding.
                                 if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131296496) != null) {
                                 missingId = 2131296497;
                                 ImageView view10 = (ImageView) ViewBindings.findChildViewById(view, 2131296497);
                                 if (view10 != null) {
                                 missingId = 2131296498;
                                 RelativeLayout layout7 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296498);
                                 if (layout7 != null) {
                                 missingId = 2131296499;
                                 MyTextView view11 = (MyTextView) ViewBindings.findChildViewById(view, 2131296499);
                                 if (view11 != null) {
                                 missingId = 2131296500;
                                 ImageView view12 = (ImageView) ViewBindings.findChildViewById(view, 2131296500);
                                 if (view12 != null) {
                                 missingId = 2131296501;
                                 RelativeLayout layout8 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296501);
                                 if (layout8 != null) {
                                 missingId = 2131296502;
                                 MyTextView view13 = (MyTextView) ViewBindings.findChildViewById(view, 2131296502);
                                 if (view13 != null) {
                                 missingId = 2131296503;
                                 MyTextView view14 = (MyTextView) ViewBindings.findChildViewById(view, 2131296503);
                                 if (view14 != null) {
                                 missingId = 2131296504;
                                 RelativeLayout layout9 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296504);
                                 if (layout9 != null) {
                                 missingId = 2131296505;
                                 MyTextView view15 = (MyTextView) ViewBindings.findChildViewById(view, 2131296505);
                                 if (view15 != null) {
                                 missingId = 2131296506;
                                 MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131296506);
                                 if (toolbar != null) {
                                 missingId = 2131296962;
                                 TextView view16 = (TextView) ViewBindings.findChildViewById(view, 2131296962);
                                 if (view16 != null) {
                                 missingId = 2131297000;
                                 TextView view17 = (TextView) ViewBindings.findChildViewById(view, 2131297000);
                                 if (view17 != null) {
                                 // The CoordinatorLayout root goes first. The remaining arguments
                                 // must match CustomizationBinding's constructor order.
                                 return new CustomizationBinding(layout5, layout, imageBinding, layout1,
                                       view2, view3, mms, view4, layout2,
                                       view5, view6, layout3, view7, view8,
                                       layout4, view9, layout6, view10,
                                       layout7, view11, view12, layout8,
                                       view13, view14, layout9, view15,
                                       toolbar, view16, view17);
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // This is the shared throw for the first view missing in the customization layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default:
            // Every kind other than 0 to 5 returns target cast to Spanned. A null target returns
            // null, and any other type throws ClassCastException.
            return (Spanned) this.target;
      }
   }
}
