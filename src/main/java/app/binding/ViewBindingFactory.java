/*
 * Builds a value on demand from a stored input, with an integer kind choosing what invoke
 * produces. The possible results are a top-bar color picked from scroll overlap, a multi-value map
 * indexing entries by key and qualifier, view bindings for four activity layouts, or the input
 * returned as styled text. Each binding case inflates its layout with no parent and looks up every
 * required child by ID in a fixed order. Before each lookup it records the ID being sought, so the
 * failure message names the first absent view. Nothing is cached, so each invoke call builds a new
 * object, and the target's runtime type must match kind or a ClassCastException surfaces when
 * invoke runs.
 */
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
import collection.MutableScatterMap;
import app.commonsbinding.AppLockBinding;
import app.commonsbinding.CustomizationBinding;
import app.databinding.ButtonGroup;
import app.databinding.MainBinding;
import app.databinding.SettingsBinding;
import graphics.ColorConstants;
import graphics.ColorConverter;
import app.layouts.OverlaidButtonsBinding;
import app.maps.MultiValueMap;
import app.runtime.KeyPair;
import app.runtime.KeyInfo;
import app.runtime.GroupIndexMap;
import app.views.ImageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.fossify.camera.R;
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
    * Selects the branch of invoke: 0 through 5 each have their own case, and any other value,
    * negative ones included, falls to the default branch and returns target as text.
    */
   public final int kind;
   /**
    * Input for the chosen branch, held as Object and cast by each case to the type that case
    * needs. It is final and set once, so repeated invoke calls all read the same input.
    */
   public final Object target;

   /**
    * Stores both values without checking them. A kind and target that do not agree are only
    * detected later, when invoke casts target and throws ClassCastException.
    */
   public ViewBindingFactory(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Computes the result on every call with nothing memoized: cases 2 to 5 inflate a whole new
    * view tree each time, and case 1 rebuilds its map from the current entry list.
    */
   @Override
   public final Object invoke() {
      // Each case either returns or throws, so no case falls through into the next one.
      switch (this.kind) {
         case 0: {
            // Turns how far content has scrolled under the top bar into one of two colors between
            // the action's start and end colors.
            TransitionColorAction action = (TransitionColorAction) this.target;
            TopAppBarScrollBehavior scrollBehavior = action.scrollBehavior;
            AppBarScrollState state;
            float offsetLimit;
            float overlapFraction;
            // The chain short-circuits: a null behavior, a null state or a zero limit all skip the
            // division by offsetLimit below and count as no overlap, so the division never runs
            // with a zero divisor.
            if (scrollBehavior != null && (state = scrollBehavior.state) != null
                  && (offsetLimit = state.offsetLimit) != 0.0F) {
               // coerceIn takes offsetLimit as its lower bound and 0 as its upper bound, so
               // offsetLimit must be negative; Kotlin's coerceIn throws IllegalArgumentException
               // when the lower bound exceeds the upper. Example with offsetLimit -100:
               // contentOffset 0 gives -100 - 0 = -100, ratio 1, overlap 0; contentOffset -30
               // gives -70, ratio 0.7, overlap 0.3; contentOffset -100 gives 0, ratio 0, overlap
               // 1.
               overlapFraction = 1 - RangesKt.coerceIn(offsetLimit - state.contentOffset.getFloatValue(),
                     state.offsetLimit, 0.0F) / state.offsetLimit;
            } else {
               // With no behavior, no state or a zero limit the overlap is 0, which makes fraction
               // 0.0 below.
               overlapFraction = 0.0F;
            }

            TransitionColors colors = action.colors;
            // The overlap is thresholded rather than used directly, so fraction is only 0.0 or
            // 1.0: overlap 0.3 gives 1.0 and overlap 0.005 gives 0.0. The color therefore switches
            // between two fixed blend points instead of following the scroll position gradually.
            final float fraction = overlapFraction > 0.01F ? 1.0F : 0.0F;
            long startColor = colors.startColor;
            long endColor = colors.endColor;
            // The 0 or 1 fraction first passes through the shared color easing curve, and the
            // eased value then weights the blend of the two stored colors, which are packed longs.
            final long value = ColorConverter.blend(Easings.colorEasing.transform(fraction), startColor, endColor);
            // The packed blended color is wrapped in ColorConstants before it is returned rather
            // than handed back as a bare long.
            return new ColorConstants(value);
         }
         case 1: {
            // target must be a GroupIndexMap here. An empty entries list yields an empty
            // MultiValueMap.
            ArrayList entries = ((GroupIndexMap) this.target).items;
            // The size is read once before the loop, and the loop indexes the list directly.
            int size = entries.size();
            // The entry count is given as the map's initial size, since the loop makes exactly one
            // put per entry.
            final MutableScatterMap map = new MutableScatterMap(size);
            for (int i = 0; i < size; i++) {
               // Each element is cast to KeyInfo; an element of another type throws
               // ClassCastException partway through, and the partly filled map is never returned.
               KeyInfo entry = (KeyInfo) entries.get(i);
               Object qualifier = entry.qualifier;
               int key = entry.key;
               // An entry with a qualifier is keyed by the pair of key and qualifier, so entries
               // that share a key but differ in qualifier get separate keys. An entry without a
               // qualifier is keyed by its boxed key alone. Duplicate keys are handled however
               // MultiValueMap.put handles them, and entries are put in list order.
               MultiValueMap.put(map, qualifier != null ? new KeyPair(Integer.valueOf(key), entry.qualifier) : Integer.valueOf(key), entry);
            }

            // Callers receive the wrapper around the filled scatter map, not the scatter map
            // itself.
            return new MultiValueMap(map);
         }
         // Inflates the main camera screen and binds its views, checking every required one,
         // including the views inside three nested groups, before the binding is built.
         case 2: {
            // target must be a MainActivity here; its own inflater is used for the inflation.
            LayoutInflater layoutInflater = ((MainActivity) this.target).getLayoutInflater();
            // Kotlin's intrinsic throws NullPointerException naming getLayoutInflater if the
            // inflater is null, before anything is inflated.
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            // Inflated with no parent and attachToRoot false, so the returned view is the layout's
            // own root and is not attached to any view here.
            View view = layoutInflater.inflate(R.layout.activity_main, null, false);
            // missingId always holds the ID of the root-level view currently being looked up. When
            // a lookup returns null, control falls out of the nested ifs with missingId still
            // naming that view. Example: if camera_mode_tab is absent, missingId was set to
            // camera_mode_tab just before, its null check fails, and the final throw names
            // camera_mode_tab.
            int missingId = R.id.bottom_gradient;
            // The labeled block lets failures deep inside the nesting skip the group-specific
            // throws: a break lookup jumps straight to the throw after the block, which reads
            // missingId from the root view.
            lookup: {
               // findChildViewById returns null when no view below the root has the ID.
               // bottom_gradient is only required to exist; the found view is not kept in the
               // binding.
               if (ViewBindings.findChildViewById(view, R.id.bottom_gradient) != null) {
                  missingId = R.id.camera_mode_holder;
                  RelativeLayout cameraModeHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.camera_mode_holder);
                  if (cameraModeHolder != null) {
                     missingId = R.id.camera_mode_tab;
                     TabLayout cameraModeTab = (TabLayout) ViewBindings.findChildViewById(view, R.id.camera_mode_tab);
                     if (cameraModeTab != null) {
                        missingId = R.id.last_photo_video_preview;
                        ImageView lastPhotoVideoPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.last_photo_video_preview);
                        if (lastPhotoVideoPreview != null) {
                           missingId = R.id.layout_flash;
                           // layout_flash is a group whose four buttons are looked up inside it
                           // rather than in the root.
                           View layoutFlash = ViewBindings.findChildViewById(view, R.id.layout_flash);
                           if (layoutFlash != null) {
                              // The flash group keeps its own missing-ID variable, because a
                              // missing button is reported through the group view's resources.
                              // Meanwhile missingId still names layout_flash and is not used for
                              // these buttons.
                              int groupMissingId = R.id.flash_off;
                              MaterialButton flashOff = (MaterialButton) ViewBindings.findChildViewById(layoutFlash, R.id.flash_off);
                              if (flashOff != null) {
                                 groupMissingId = R.id.flash_auto;
                                 MaterialButton flashAuto = (MaterialButton) ViewBindings.findChildViewById(layoutFlash, R.id.flash_auto);
                                 if (flashAuto != null) {
                                    groupMissingId = R.id.flash_on;
                                    MaterialButton flashOn = (MaterialButton) ViewBindings.findChildViewById(layoutFlash, R.id.flash_on);
                                    if (flashOn != null) {
                                       groupMissingId = R.id.flash_always_on;
                                       MaterialButton flashAlwaysOn = (MaterialButton) ViewBindings.findChildViewById(layoutFlash, R.id.flash_always_on);
                                       if (flashAlwaysOn != null) {
                                          // The group root is cast only after all four buttons are
                                          // found; if layout_flash is not a
                                          // MaterialButtonToggleGroup this throws
                                          // ClassCastException rather than the missing-view error.
                                          MaterialButtonToggleGroup flashGroup = (MaterialButtonToggleGroup) layoutFlash;
                                          // The buttons go in lookup order, with the toggle group
                                          // itself last.
                                          ButtonGroup flashButtons = new ButtonGroup(flashOff, flashAuto, flashOn, flashAlwaysOn, flashGroup);
                                          missingId = R.id.layout_timer;
                                          View layoutTimer = ViewBindings.findChildViewById(view, R.id.layout_timer);
                                          if (layoutTimer != null) {
                                             // Same pattern as the flash group:
                                             // secondGroupMissingId tracks the timer button being
                                             // sought, and the throw after this group reports it.
                                             int secondGroupMissingId = R.id.timer_off;
                                             MaterialButton timerOff = (MaterialButton) ViewBindings.findChildViewById(layoutTimer, R.id.timer_off);
                                             if (timerOff != null) {
                                                secondGroupMissingId = R.id.timer_3s;
                                                MaterialButton timer3s = (MaterialButton) ViewBindings.findChildViewById(layoutTimer, R.id.timer_3s);
                                                if (timer3s != null) {
                                                   secondGroupMissingId = R.id.timer_5s;
                                                   MaterialButton timer5s = (MaterialButton) ViewBindings.findChildViewById(layoutTimer, R.id.timer_5s);
                                                   if (timer5s != null) {
                                                      secondGroupMissingId = R.id.timer_10s;
                                                      MaterialButton timer10s = (MaterialButton) ViewBindings.findChildViewById(layoutTimer, R.id.timer_10s);
                                                      if (timer10s != null) {
                                                         // As with flash, the timer group is cast only once
                                                         // all four timer buttons exist.
                                                         MaterialButtonToggleGroup timerGroup = (MaterialButtonToggleGroup) layoutTimer;
                                                         ButtonGroup timerButtons = new ButtonGroup(timerOff, timer3s, timer5s, timer10s, timerGroup);
                                                         missingId = R.id.layout_top;
                                                         View layoutTop = ViewBindings.findChildViewById(view, R.id.layout_top);
                                                         if (layoutTop != null) {
                                                            // The top row repeats the pattern with rowMissingId,
                                                            // and its own throw follows the nested ifs below.
                                                            int rowMissingId = R.id.change_resolution;
                                                            MaterialButton changeResolution = (MaterialButton) ViewBindings.findChildViewById(layoutTop, R.id.change_resolution);
                                                            if (changeResolution != null) {
                                                               // The row root is cast as soon as its first button
                                                               // is found, before the other three are checked. A
                                                               // row that is not a LinearLayout fails here with
                                                               // ClassCastException even if later buttons are
                                                               // absent.
                                                               LinearLayout topRow = (LinearLayout) layoutTop;
                                                               rowMissingId = R.id.settings;
                                                               MaterialButton settings = (MaterialButton) ViewBindings.findChildViewById(layoutTop, R.id.settings);
                                                               if (settings != null) {
                                                                  rowMissingId = R.id.toggle_flash;
                                                                  MaterialButton toggleFlash = (MaterialButton) ViewBindings.findChildViewById(layoutTop, R.id.toggle_flash);
                                                                  if (toggleFlash != null) {
                                                                     rowMissingId = R.id.toggle_timer;
                                                                     MaterialButton toggleTimer = (MaterialButton) ViewBindings.findChildViewById(layoutTop, R.id.toggle_timer);
                                                                     if (toggleTimer != null) {
                                                                        // The constructor order differs from the lookup
                                                                        // order: change_resolution first, then the row
                                                                        // itself, then the remaining three buttons.
                                                                        OverlaidButtonsBinding overlaidButtons = new OverlaidButtonsBinding(changeResolution, topRow, settings, toggleFlash, toggleTimer);
                                                                        // From here the lookups are back in the root view
                                                                        // and use missingId again, with each if still nested
                                                                        // inside the previous one.
                                                                        missingId = R.id.preview_view;
                                                                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.preview_view);
                                                                        if (previewView != null) {
                                                                        missingId = R.id.shutter;
                                                                        ImageView shutter = (ImageView) ViewBindings.findChildViewById(view, R.id.shutter);
                                                                        if (shutter != null) {
                                                                        missingId = R.id.shutter_animation;
                                                                        View shutterAnimation = ViewBindings.findChildViewById(view, R.id.shutter_animation);
                                                                        if (shutterAnimation != null) {
                                                                        missingId = R.id.timer_text;
                                                                        TextSwitcher timerText = (TextSwitcher) ViewBindings.findChildViewById(view, R.id.timer_text);
                                                                        if (timerText != null) {
                                                                        missingId = R.id.toggle_camera;
                                                                        ImageView toggleCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.toggle_camera);
                                                                        if (toggleCamera != null) {
                                                                        missingId = R.id.top_options;
                                                                        FrameLayout topOptions = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_options);
                                                                        if (topOptions != null) {
                                                                        missingId = R.id.video_rec_curr_timer;
                                                                        TextView videoRecCurrTimer = (TextView) ViewBindings.findChildViewById(view, R.id.video_rec_curr_timer);
                                                                        if (videoRecCurrTimer != null) {
                                                                        // The root is cast only once every child has been
                                                                        // found, and it is passed as both the first and the
                                                                        // last argument of the binding.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        return new MainBinding(rootLayout, cameraModeHolder, cameraModeTab,
                                                                              lastPhotoVideoPreview, flashButtons, timerButtons, overlaidButtons, previewView, shutter, shutterAnimation,
                                                                              timerText, toggleCamera, topOptions, videoRecCurrTimer,
                                                                              rootLayout);
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        // Reached when any lookup from preview_view onward
                                                                        // fails. missingId names that view, and the break
                                                                        // skips the row, timer and flash throws.
                                                                        break lookup;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                            // Reached when a button inside the row is missing.
                                                            // It is reported through rowMissingId and layoutTop's
                                                            // resources, not through the shared throw.
                                                            String resourceName = layoutTop.getResources().getResourceName(rowMissingId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                         }
                                                         // Reached when layout_top itself is absent, with
                                                         // missingId set to layout_top.
                                                         break lookup;
                                                      }
                                                   }
                                                }
                                             }
                                             // Reached when one of the four timer buttons is
                                             // absent. The name comes from secondGroupMissingId,
                                             // so the first absent button in off, 3s, 5s, 10s
                                             // order is reported.
                                             String resourceName = layoutTimer.getResources().getResourceName(secondGroupMissingId);
                                             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                          }
                                          // Reached when layout_timer itself is absent, with
                                          // missingId set to layout_timer.
                                          break lookup;
                                       }
                                    }
                                 }
                              }
                              // Reached when a flash button is absent, reported in off, auto, on,
                              // always-on order through the group's resources.
                              String resourceName = layoutFlash.getResources().getResourceName(groupMissingId);
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }
                        }
                     }
                  }
               }
            }
            // Shared throw for every root-level lookup. bottom_gradient through layout_flash
            // arrive here by falling off the ifs, while layout_timer, layout_top and the views
            // from preview_view onward arrive through break lookup.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Inflates the settings screen and binds it. Unlike case 2, every lookup is in the root,
         // so a single missingId and a single throw at the end cover every failure without a
         // labeled block.
         case 3: {
            // target must be a SettingsActivity here, and the same null check on the inflater
            // applies as in case 2.
            LayoutInflater layoutInflater = ((SettingsActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            // Same detached inflation as case 2: no parent and no attachment.
            View view = layoutInflater.inflate(R.layout.activity_settings, null, false);
            int missingId = R.id.settings_app_bar_layout;
            MyAppBarLayout appBarLayout = (MyAppBarLayout) ViewBindings.findChildViewById(view, R.id.settings_app_bar_layout);
            if (appBarLayout != null) {
               missingId = R.id.settings_customize_colors_label;
               MyTextView customizeColorsLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.settings_customize_colors_label);
               if (customizeColorsLabel != null) {
                  missingId = R.id.settings_customize_colors_holder;
                  RelativeLayout customizeColorsHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_customize_colors_holder);
                  if (customizeColorsHolder != null) {
                     missingId = R.id.settings_color_customization_section_label;
                     // Some views, such as this section label and the divider below, are only
                     // checked for presence; the result is neither stored nor passed to the
                     // binding. Casting a null result is harmless, but a non-null view of another
                     // type throws ClassCastException.
                     if ((MyTextView) ViewBindings.findChildViewById(view, R.id.settings_color_customization_section_label) != null) {
                        missingId = R.id.settings_color_customization_divider;
                        if (ViewBindings.findChildViewById(view, R.id.settings_color_customization_divider) != null) {
                           missingId = R.id.settings_color_customization_holder;
                           ConstraintLayout colorCustomizationHolder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_color_customization_holder);
                           if (colorCustomizationHolder != null) {
                              missingId = R.id.settings_purchase_label;
                              TextView purchaseLabel = (TextView) ViewBindings.findChildViewById(view, R.id.settings_purchase_label);
                              if (purchaseLabel != null) {
                                 // The root is cast midway, right after purchase_label is found. A
                                 // root of another type throws ClassCastException here even when
                                 // later views are absent.
                                 CoordinatorLayout root = (CoordinatorLayout) view;
                                 missingId = R.id.settings_general_settings_label;
                                 // Presence-only checks recur below for general_divider,
                                 // language_label, save_photos_label, saving_holder,
                                 // shutter_divider and other_holder; none of them reaches the
                                 // binding.
                                 if ((MyTextView) ViewBindings.findChildViewById(view, R.id.settings_general_settings_label) != null) {
                                 missingId = R.id.settings_flip_photos;
                                 MyMaterialSwitch flipPhotos = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_flip_photos);
                                 if (flipPhotos != null) {
                                 missingId = R.id.settings_flip_photos_holder;
                                 RelativeLayout flipPhotosHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_flip_photos_holder);
                                 if (flipPhotosHolder != null) {
                                 missingId = R.id.settings_general_divider;
                                 if (ViewBindings.findChildViewById(view, R.id.settings_general_divider) != null) {
                                 missingId = R.id.settings_general_settings_holder;
                                 LinearLayout generalSettingsHolder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_general_settings_holder);
                                 if (generalSettingsHolder != null) {
                                 missingId = R.id.settings_shutter_label;
                                 TextView shutterLabel = (TextView) ViewBindings.findChildViewById(view, R.id.settings_shutter_label);
                                 if (shutterLabel != null) {
                                 missingId = R.id.settings_shutter_holder;
                                 LinearLayout shutterHolder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_shutter_holder);
                                 if (shutterHolder != null) {
                                 missingId = R.id.settings_language;
                                 MyTextView language = (MyTextView) ViewBindings.findChildViewById(view, R.id.settings_language);
                                 if (language != null) {
                                 missingId = R.id.settings_language_holder;
                                 RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_language_holder);
                                 if (languageHolder != null) {
                                 missingId = R.id.settings_language_label;
                                 if ((MyTextView) ViewBindings.findChildViewById(view, R.id.settings_language_label) != null) {
                                 missingId = R.id.settings_nested_scrollview;
                                 NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.settings_nested_scrollview);
                                 if (nestedScrollview != null) {
                                 missingId = R.id.settings_save_photos;
                                 MyTextView savePhotos = (MyTextView) ViewBindings.findChildViewById(view, R.id.settings_save_photos);
                                 if (savePhotos != null) {
                                 missingId = R.id.settings_save_photos_holder;
                                 RelativeLayout savePhotosHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_save_photos_holder);
                                 if (savePhotosHolder != null) {
                                 missingId = R.id.settings_save_photos_label;
                                 if ((MyTextView) ViewBindings.findChildViewById(view, R.id.settings_save_photos_label) != null) {
                                 missingId = R.id.settings_purchase_thank_you;
                                 PurchaseThankYouItem purchaseThankYou = (PurchaseThankYouItem) ViewBindings.findChildViewById(view, R.id.settings_purchase_thank_you);
                                 if (purchaseThankYou != null) {
                                 missingId = R.id.settings_save_photo_metadata;
                                 MyMaterialSwitch savePhotoMetadata = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_save_photo_metadata);
                                 if (savePhotoMetadata != null) {
                                 missingId = R.id.settings_save_photo_metadata_holder;
                                 RelativeLayout savePhotoMetadataHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_save_photo_metadata_holder);
                                 if (savePhotoMetadataHolder != null) {
                                 missingId = R.id.settings_save_photo_video_location;
                                 MyMaterialSwitch savePhotoVideoLocation = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_save_photo_video_location);
                                 if (savePhotoVideoLocation != null) {
                                 missingId = R.id.settings_save_photo_video_location_holder;
                                 RelativeLayout savePhotoVideoLocationHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_save_photo_video_location_holder);
                                 if (savePhotoVideoLocationHolder != null) {
                                 missingId = R.id.settings_photo_quality;
                                 MyTextView photoQuality = (MyTextView) ViewBindings.findChildViewById(view, R.id.settings_photo_quality);
                                 if (photoQuality != null) {
                                 missingId = R.id.settings_photo_quality_holder;
                                 RelativeLayout photoQualityHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_photo_quality_holder);
                                 if (photoQualityHolder != null) {
                                 missingId = R.id.settings_photo_quality_label;
                                 MyTextView photoQualityLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.settings_photo_quality_label);
                                 if (photoQualityLabel != null) {
                                 missingId = R.id.settings_saving_holder;
                                 if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_saving_holder) != null) {
                                 missingId = R.id.settings_saving_label;
                                 TextView savingLabel = (TextView) ViewBindings.findChildViewById(view, R.id.settings_saving_label);
                                 if (savingLabel != null) {
                                 missingId = R.id.settings_shutter_divider;
                                 if (ViewBindings.findChildViewById(view, R.id.settings_shutter_divider) != null) {
                                 missingId = R.id.settings_other_holder;
                                 if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_other_holder) != null) {
                                 missingId = R.id.settings_other_label;
                                 TextView otherLabel = (TextView) ViewBindings.findChildViewById(view, R.id.settings_other_label);
                                 if (otherLabel != null) {
                                 missingId = R.id.settings_shutter_sound;
                                 MyMaterialSwitch shutterSound = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_shutter_sound);
                                 if (shutterSound != null) {
                                 missingId = R.id.settings_shutter_sound_holder;
                                 RelativeLayout shutterSoundHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_shutter_sound_holder);
                                 if (shutterSoundHolder != null) {
                                 missingId = R.id.settings_toolbar;
                                 MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.settings_toolbar);
                                 if (toolbar != null) {
                                 missingId = R.id.settings_use_english;
                                 MyMaterialSwitch useEnglish = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_use_english);
                                 if (useEnglish != null) {
                                 missingId = R.id.settings_use_english_holder;
                                 RelativeLayout useEnglishHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_use_english_holder);
                                 if (useEnglishHolder != null) {
                                 missingId = R.id.settings_volume_buttons_as_shutter;
                                 MyMaterialSwitch volumeButtonsAsShutter = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.settings_volume_buttons_as_shutter);
                                 if (volumeButtonsAsShutter != null) {
                                 missingId = R.id.settings_volume_buttons_as_shutter_holder;
                                 RelativeLayout volumeButtonsAsShutterHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.settings_volume_buttons_as_shutter_holder);
                                 if (volumeButtonsAsShutterHolder != null) {
                                 // The arguments follow the lookup order with the presence-only
                                 // views left out, and the root goes first even though it was cast
                                 // partway through.
                                 return new SettingsBinding(root, appBarLayout, customizeColorsLabel,
                                       customizeColorsHolder, colorCustomizationHolder, purchaseLabel, flipPhotos, flipPhotosHolder,
                                       generalSettingsHolder, shutterLabel, shutterHolder, language, languageHolder,
                                       nestedScrollview, savePhotos, savePhotosHolder, purchaseThankYou, savePhotoMetadata,
                                       savePhotoMetadataHolder, savePhotoVideoLocation, savePhotoVideoLocationHolder, photoQuality,
                                       photoQualityHolder, photoQualityLabel, savingLabel, otherLabel, shutterSound,
                                       shutterSoundHolder, toolbar, useEnglish, useEnglishHolder, volumeButtonsAsShutter,
                                       volumeButtonsAsShutterHolder);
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
            // Every failed lookup in this case lands here. missingId still names the view whose
            // lookup returned null, so the first absent one in lookup order is reported.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The app lock screen needs only its pager. A missing pager throws with the pager's
         // resource name; otherwise the root is cast to ConstraintLayout and bound together with
         // the pager.
         case 4: {
            LayoutInflater layoutInflater = ((AppLockActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(R.layout.activity_app_lock, null, false);
            // With a single lookup no missingId variable is needed, and the ID is used directly in
            // the message.
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
            if (pager == null) {
               String resourceName = view.getResources().getResourceName(R.id.view_pager);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new AppLockBinding((ConstraintLayout) view, pager);
         }
         // Inflates the customization screen with the same sequential, single-throw checks as case
         // 3, with target required to be a CustomizationActivity.
         case 5: {
            LayoutInflater layoutInflater = ((CustomizationActivity) this.target).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(R.layout.activity_customization, null, false);
            int missingId = R.id.customization_app_bar_layout;
            MyAppBarLayout appBarLayout = (MyAppBarLayout) ViewBindings.findChildViewById(view, R.id.customization_app_bar_layout);
            if (appBarLayout != null) {
               missingId = R.id.customization_app_icon_color;
               // The app icon color view is fetched as a plain View and cast to ImageView only
               // when it is wrapped. A view of another type therefore fails with
               // ClassCastException rather than the missing-view error.
               View appIconColor = ViewBindings.findChildViewById(view, R.id.customization_app_icon_color);
               if (appIconColor != null) {
                  // The binding receives this wrapper in place of the raw ImageView, built as soon
                  // as the view is found and before the remaining lookups run.
                  ImageBinding imageBinding = new ImageBinding(5, (ImageView) appIconColor);
                  missingId = R.id.customization_app_icon_color_holder;
                  RelativeLayout appIconColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_app_icon_color_holder);
                  if (appIconColorHolder != null) {
                     missingId = R.id.customization_app_icon_color_label;
                     MyTextView appIconColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_app_icon_color_label);
                     if (appIconColorLabel != null) {
                        missingId = R.id.customization_show_checkmarks_label;
                        MyTextView showCheckmarksLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_show_checkmarks_label);
                        if (showCheckmarksLabel != null) {
                           missingId = R.id.customization_show_checkmarks;
                           MyMaterialSwitch showCheckmarks = (MyMaterialSwitch) ViewBindings.findChildViewById(view, R.id.customization_show_checkmarks);
                           if (showCheckmarks != null) {
                              missingId = R.id.customization_accent_color;
                              ImageView accentColor = (ImageView) ViewBindings.findChildViewById(view, R.id.customization_accent_color);
                              if (accentColor != null) {
                                 missingId = R.id.customization_accent_color_holder;
                                 RelativeLayout accentColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_accent_color_holder);
                                 if (accentColorHolder != null) {
                                 missingId = R.id.customization_accent_color_label;
                                 MyTextView accentColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_accent_color_label);
                                 if (accentColorLabel != null) {
                                 missingId = R.id.customization_background_color;
                                 ImageView backgroundColor = (ImageView) ViewBindings.findChildViewById(view, R.id.customization_background_color);
                                 if (backgroundColor != null) {
                                 missingId = R.id.customization_background_color_holder;
                                 RelativeLayout backgroundColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_background_color_holder);
                                 if (backgroundColorHolder != null) {
                                 missingId = R.id.customization_background_color_label;
                                 MyTextView backgroundColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_background_color_label);
                                 if (backgroundColorLabel != null) {
                                 missingId = R.id.customization_primary_color;
                                 ImageView primaryColor = (ImageView) ViewBindings.findChildViewById(view, R.id.customization_primary_color);
                                 if (primaryColor != null) {
                                 missingId = R.id.customization_primary_color_holder;
                                 RelativeLayout primaryColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_primary_color_holder);
                                 if (primaryColorHolder != null) {
                                 missingId = R.id.customization_primary_color_label;
                                 MyTextView primaryColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_primary_color_label);
                                 if (primaryColorLabel != null) {
                                 // The root is cast once primary_color_label is found, before the
                                 // holder and the later views are checked.
                                 CoordinatorLayout root = (CoordinatorLayout) view;
                                 missingId = R.id.customization_holder;
                                 LinearLayout holder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.customization_holder);
                                 if (holder != null) {
                                 missingId = R.id.customization_nested_scrollview;
                                 // nested_scrollview must exist but is neither stored nor passed
                                 // to the binding.
                                 if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.customization_nested_scrollview) != null) {
                                 missingId = R.id.customization_text_color;
                                 ImageView textColor = (ImageView) ViewBindings.findChildViewById(view, R.id.customization_text_color);
                                 if (textColor != null) {
                                 missingId = R.id.customization_text_color_holder;
                                 RelativeLayout textColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_text_color_holder);
                                 if (textColorHolder != null) {
                                 missingId = R.id.customization_text_color_label;
                                 MyTextView textColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_text_color_label);
                                 if (textColorLabel != null) {
                                 missingId = R.id.customization_navigation_bar_color;
                                 ImageView navigationBarColor = (ImageView) ViewBindings.findChildViewById(view, R.id.customization_navigation_bar_color);
                                 if (navigationBarColor != null) {
                                 missingId = R.id.customization_navigation_bar_color_holder;
                                 RelativeLayout navigationBarColorHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_navigation_bar_color_holder);
                                 if (navigationBarColorHolder != null) {
                                 missingId = R.id.customization_navigation_bar_color_label;
                                 MyTextView navigationBarColorLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_navigation_bar_color_label);
                                 if (navigationBarColorLabel != null) {
                                 missingId = R.id.customization_theme;
                                 MyTextView theme = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_theme);
                                 if (theme != null) {
                                 missingId = R.id.customization_theme_holder;
                                 RelativeLayout themeHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.customization_theme_holder);
                                 if (themeHolder != null) {
                                 missingId = R.id.customization_theme_label;
                                 MyTextView themeLabel = (MyTextView) ViewBindings.findChildViewById(view, R.id.customization_theme_label);
                                 if (themeLabel != null) {
                                 missingId = R.id.customization_toolbar;
                                 MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.customization_toolbar);
                                 if (toolbar != null) {
                                 missingId = R.id.customization_colors_section_label;
                                 TextView colorsSectionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.customization_colors_section_label);
                                 if (colorsSectionLabel != null) {
                                 missingId = R.id.customization_other_section_label;
                                 TextView otherSectionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.customization_other_section_label);
                                 if (otherSectionLabel != null) {
                                 // The wrapper from the icon color view takes the third position,
                                 // and the rest follow lookup order with nested_scrollview left
                                 // out.
                                 return new CustomizationBinding(root, appBarLayout, imageBinding, appIconColorHolder,
                                       appIconColorLabel, showCheckmarksLabel, showCheckmarks, accentColor, accentColorHolder,
                                       accentColorLabel, backgroundColor, backgroundColorHolder, backgroundColorLabel, primaryColor,
                                       primaryColorHolder, primaryColorLabel, holder, textColor,
                                       textColorHolder, textColorLabel, navigationBarColor, navigationBarColorHolder,
                                       navigationBarColorLabel, theme, themeHolder, themeLabel,
                                       toolbar, colorsSectionLabel, otherSectionLabel);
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
            // Reached by any failed lookup in this case; it reports the first absent view in
            // lookup order, from app_bar_layout through other_section_label.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Any kind outside 0 to 5 lands here, negative values included.
         default:
            // target is returned as text: a null target yields null, and a target that is not
            // Spanned throws ClassCastException.
            return (Spanned) this.target;
      }
   }
}
