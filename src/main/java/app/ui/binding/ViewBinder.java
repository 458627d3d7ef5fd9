/*
 * Holds two untyped slots, primary and secondary, plus a kind code, and which methods apply
 * depends on the constructor used. Each method casts those slots to the types it expects. The
 * roles include a constraint-set XML loader, a saved-state registry front end, a camera state
 * publisher, a capture-result reader for EXIF and 3A states, a window-insets merger, an audio
 * settings resolver, a video profile source with per-quality overrides, a contacts selection
 * builder, future callbacks and action-mode callbacks. A method called on an instance built for
 * another role fails with a ClassCastException or a NullPointerException.
 */
package app.ui.binding;

import actionmode.ActionModeAdapter;
import actionmode.ActionModeBase;

import app.binding.CallbackAction;
import app.binding.DialogResultCallback;
import app.binding.GroupFilter;

import app.camera.background.DialogCallback;
import app.camera.callbacks.CallbackDispatcher;
import kotlin.text.StringsKt;
import app.util.SerialExecutor;

import audio.AudioSettingsBuilder;

import camera.AeState;
import camera.AfState;
import camera.AwbState;
import camera.CameraEntry;
import camera.CameraRegistry;
import camera.CaptureResultInfo;
import camerainternal.DeviceEntry;
import camera.InternalState;
import camera.Quirks;
import camera.ProfileSet;
import camera.ProfileSetValue;
import camera.ProfileSource;
import camera.ProfileTarget;
import camera.ResultTags;

import clock.ClockSource;
import collections.KeyedMap;
import config.SampleRates;
import config.VideoConfigUtil;
import constraints.ConstraintEntry;
import constraints.ConstraintGroup;
import constraints.CustomAttributeParser;
import core.ActionModeWrapper;
import core.PublicCameraState;
import core.StateError;
import core.SurfaceResult;
import counters.Counter;
import databinding.IconDialogBinding;
import dialogs.DialogBuilder;
import encoding.CodecLookup;
import encoding.VideoEncoderInfo;
import encoder.MediaEncoder;
import encoder.EncoderHolder;
import encoding.EncoderTask;
import encoding.TimeSource;
import extensions.ActivityExtensions;
import extensions.RowCollector;
import extensions.ImageViewExtensions;
import kotlin.jvm.functions.Function1;
import futures.FutureListener;
import helpers.SavedStateReader;
import kotlin.jvm.internal.Intrinsics;
import layouts.InsetsFrame;
import listeners.ButtonListener;
import listeners.CancelHandler;
import listeners.ClickHandler;
import logging.Logger;
import media.AudioConfigUtil;
import media.ExifBuilder;
import menus.InternalMenu;
import menus.MenuWrapper;
import androidx.viewbinding.ViewBindings;
import preview.TextureCallback;
import preview.TextureRenderer;
import providers.StateProvider;
import savedstate.StateRegistryCore;
import scheduling.ScheduledTask;
import session.SurfaceDefaults;
import sizes.SizeDefaults;
import state.StateOrdinals;
import state.StateSource;
import supply.ResultSupplier;
import support.StoreEntry;
import kotlin.Pair;
import video.AudioRequest;
import video.SurfaceCodecConfig;
import insets.InsetsListener;
import viewcompat.InsetsRequester;
import insets.WindowInsetsHolder;
import viewcompat.PropertyAnimation;
import viewcompat.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureResult;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.fossify.camera.R;
import org.fossify.commons.views.MyDialogViewPager;
import org.fossify.commons.views.MyScrollView;
import org.fossify.commons.views.MyTextView;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandleOnRecreation;
import helpers.ComposeHelpers;
import helpers.ContextHelpers;

/**
 * Implements several interfaces at once, but only the methods that match the constructor used
 * behave meaningfully. onFailed and onSucceeded pick their branch from kind, and the other methods
 * rely only on what primary and secondary hold.
 */
public final class ViewBinder implements ResultSupplier, TimeSource, FutureListener, ProfileSource, CaptureResultInfo, InsetsListener {
   /**
    * Records which constructor built the instance. onFailed and onSucceeded read it directly, with
    * 6 and 9 as their special branches.
    */
   public int kind;
   /**
    * First collaborator slot, cast by each method to the type its role needs, for example a
    * StateRegistryCore, a CameraRegistry, a Context or a ProfileSource.
    */
   public Object primary;
   /**
    * Second collaborator slot, for example the LiveData of public camera states, the per-quality
    * override map, the account-name list or the CaptureResult being read.
    */
   public Object secondary;

   /**
    * The parameter order here is secondary before primary, the reverse of the four-argument
    * overload below, so callers must match the order of the overload they pick.
    */
   public ViewBinder(int kind, Object secondary, Object primary) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Kind 11 keeps only the first scroll view, in primary, and the tab layout, in secondary. The
    * second scroll view and the pager are accepted but not stored.
    */
   public ViewBinder(MyScrollView scrollView, MyScrollView secondScrollView, TabLayout tabLayout, MyDialogViewPager viewPager) {
      this.kind = 11;
      this.primary = scrollView;
      this.secondary = tabLayout;
   }

   /**
    * Kind 13 builds a message dialog and shows it at once. The callback goes in primary, where the
    * button listeners and the dialog callback, all given this instance, can reach it.
    */
   public ViewBinder(Activity activity, int messageId, int positiveId, int negativeId, Function1 callback) {
      this.kind = 13;
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.primary = callback;

      // The returned binder has kind 10, with the root ScrollView in primary and the message
      // MyTextView in secondary, which is why those casts follow.
      ViewBinder binding = ViewBinder.inflateMessageDialog(activity.getLayoutInflater());
      MyTextView messageTextView = (MyTextView) binding.secondary;
      String message = "";
      if ("".length() == 0) {
         // The text shown is the string resource messageId, resolved through the activity's
         // resources.
         String messageRes = activity.getResources().getString(messageId);
         Intrinsics.checkNotNullExpressionValue(messageRes, "getString(...)");
         message = messageRes;
      }
      messageTextView.setText(message);

      DialogBuilder builder = ActivityExtensions.dialogBuilder(activity).positiveButton(positiveId, new ButtonListener(this, 0));
      // A negativeId of zero means the dialog gets only the positive button. The two
      // ButtonListeners are told apart by their second argument, 0 or 1.
      if (negativeId != 0) {
         builder.negativeButton(negativeId, new ButtonListener(this, 1));
      }

      ScrollView root = (ScrollView) binding.primary;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The inflated root becomes the dialog content. DialogCallback receives this instance, so it
      // can reach the callback kept in primary.
      ActivityExtensions.showDialog(activity, root, builder, 0, null, true, new DialogCallback(28, this), 12);
   }

   /**
    * Kind 3 also creates a nested kind-2 binder over the same registry and stores it in secondary.
    * Every other kind stores only the registry, leaving secondary null until enableStateRecreation
    * fills it.
    */
   public ViewBinder(StateRegistryCore registry, int kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            this.primary = registry;
            this.secondary = new ViewBinder(registry, 2);
            break;
         default:
            this.primary = registry;
      }
   }

   /**
    * Kind 20 serves the contacts queries. The context in primary is used by queryGroupIds, and the
    * list in secondary holds account names for buildSelection and buildSelectionArgs, where an
    * empty string stands for rows with no account name.
    */
   public ViewBinder(Context context) {
      this.kind = 20;
      Intrinsics.checkNotNullParameter(context, "context");
      this.primary = context;
      this.secondary = new ArrayList();
   }

   /**
    * Kind 25 pairs the executor with a counter that starts at zero.
    */
   public ViewBinder(SerialExecutor executor) {
      this.kind = 25;
      this.primary = executor;
      this.secondary = new AtomicInteger(0);
   }

   /**
    * Only kind is set, and both slots stay null until a method assigns them.
    */
   public ViewBinder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Arguments go straight into primary and secondary in that order. The boolean only separates
    * this overload from the three-argument one.
    */
   public ViewBinder(int kind, Object primary, Object secondary, boolean unused) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 14 inflates the icon-and-text dialog layout by hand and requires both child views. A
    * missing one throws a NullPointerException naming its resource before any dialog is shown.
    */
   public ViewBinder(Activity activity, DialogResultCallback callback) {
      this.kind = 14;
      this.primary = activity;
      LayoutInflater inflater = activity.getLayoutInflater();
      View view = inflater.inflate(R.layout.dialog_icon_text, null, false);
      MyTextView textView = (MyTextView)ViewBindings.findChildViewById(view, R.id.icon_dialog_text);
      if (textView != null) {
         RelativeLayout layout = (RelativeLayout)view;
         ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_dialog_image);
         if (imageView != null) {
            IconDialogBinding binding = new IconDialogBinding(layout, textView, imageView);
            // Tints the dialog image with the activity's primary color before the dialog appears.
            ImageViewExtensions.applyColorFilter(imageView, ComposeHelpers.getPrimaryColor(activity));
            // The positive button has no listener of its own. The negative button and cancellation
            // each get a handler holding this instance, and the CallbackAction below receives both
            // this instance and the binding.
            DialogBuilder builder = ActivityExtensions.dialogBuilder(activity)
               .positiveButton(R.string.purchase, null)
               .negativeButton(R.string.later, new ClickHandler(3, this))
               .cancelListener(new CancelHandler(this));
            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
            ActivityExtensions.showDialog(activity, layout, builder, 0, null, false, new CallbackAction(14, this, binding), 12);
         } else {
            String resourceName = view.getResources().getResourceName(R.id.icon_dialog_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      } else {
         String resourceName = view.getResources().getResourceName(R.id.icon_dialog_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   /**
    * Kind 26 pairs a capture session with surface defaults. Calling getClass on a null session
    * throws a NullPointerException here instead of at first use.
    */
   public ViewBinder(CameraCaptureSession session, SurfaceDefaults defaults) {
      this.kind = 26;
      if (session == null) {
         session.getClass();
      }

      this.primary = session;
      this.secondary = defaults;
   }

   /**
    * Kind 23 seeds the LiveData with PublicCameraState(5, null) before any publication. Because
    * publishCameraState compares against the current value, publishing that same state first does
    * not notify observers.
    */
   public ViewBinder(CameraRegistry registry) {
      this.kind = 23;
      this.primary = registry;
      PublicCameraState initialState = new PublicCameraState(5, null);
      MutableLiveData states = new MutableLiveData();
      this.secondary = states;
      states.setValue(initialState);
   }

   /**
    * Kind 7 wraps another ProfileSource and may add per-quality overrides in secondary. getStream
    * consults them before delegating to the wrapped source in primary.
    */
   public ViewBinder(DeviceEntry device, ProfileSource source, Quirks quirks) {
      this.kind = 7;
      this.primary = source;
      // When the quirk is absent, secondary stays null and every quality lookup goes to the
      // wrapped source unchanged.
      ArrayList quirkList = quirks.findAll(ExtraSupportedQualityQuirk.class);
      if (!quirkList.isEmpty()) {
         // single is true only when exactly one quirk of this class was found, and the first one
         // is the one used.
         boolean single;
         if (quirkList.size() == 1) {
            single = true;
         } else {
            single = false;
         }

         Logger.require(null, single);
         ((ExtraSupportedQualityQuirk)quirkList.get(0)).getClass();
         Map overrides = null;
         // Only one hard-coded brand and model can get derived profiles. Every other device takes
         // the else branch and gets an empty override map.
         if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
            // Only the back camera without a profile for quality 4 gets a derived one
            if ("1".equals(device.cameraId) && !source.hasProfiles(4)) {
               // The quality-1 profile set is the template, and its first video profile is the one
               // resized. If that set is missing or has no video profiles, nothing is derived and
               // overrides stays null.
               ProfileSet profiles = source.getProfiles(1);
               ProfileTarget target = null;
               if (profiles != null && !profiles.videoProfiles().isEmpty()) {
                  target = (ProfileTarget)profiles.videoProfiles().get(0);
               }

               if (target != null) {
                  // The encoder's supported range is looked up by the template's MIME type. If the
                  // lookup finds no encoder, a shared fallback range is used, and the range is
                  // passed on to the bitrate scaling.
                  VideoEncoderInfo codecProfile = CodecLookup.find(target.mimeType);
                  Range frameRates;
                  if (codecProfile != null) {
                     frameRates = codecProfile.supportedRange();
                  } else {
                     frameRates = SurfaceCodecConfig.fallbackRange;
                  }

                  Size targetSize = SizeDefaults.targetSize;
                  // The derived video profile keeps every field of the template except size and
                  // bitrate. The size becomes targetSize, and scaleBitrate adjusts the bitrate for
                  // the change from the template's width and height to the target's, with bit
                  // depth and frame rate passed unchanged as both source and target.
                  ProfileTarget resized = new ProfileTarget(
                     target.codec,
                     target.mimeType,
                     VideoConfigUtil.scaleBitrate(
                        target.bitrate,
                        target.bitDepth,
                        target.bitDepth,
                        target.frameRate,
                        target.frameRate,
                        targetSize.getWidth(),
                        target.width,
                        targetSize.getHeight(),
                        target.height,
                        frameRates
                     ),
                     target.frameRate,
                     targetSize.getWidth(),
                     targetSize.getHeight(),
                     target.profile,
                     target.bitDepth,
                     target.chromaSubsampling,
                     target.hdrFormat
                  );
                  // The new set reuses the template's duration, file format and audio profiles,
                  // but its only video profile is the resized one.
                  ProfileSetValue profileSet = ProfileSetValue.create(profiles.durationSeconds(), profiles.fileFormat(), profiles.audioProfiles(), Collections.singletonList(resized));
                  HashMap overridesMap = new HashMap();
                  overrides = overridesMap;
                  overridesMap.put(4, profileSet);
                  Size resolution = target.resolution();
                  int targetWidth = targetSize.getWidth();
                  int targetHeight = targetSize.getHeight();
                  int width = resolution.getWidth();
                  int height = resolution.getHeight();
                  // Quality 1 is also replaced when the target has more pixels than the template.
                  // For example, a 1280×720 target (921,600 pixels) over a 640×480 template
                  // (307,200 pixels) overrides both quality 4 and quality 1.
                  if (targetWidth * targetHeight > width * height) {
                     overridesMap.put(1, profileSet);
                  }
               }
            }
         } else {
            overrides = Collections.EMPTY_MAP;
         }

         // overrides is still null when the device matches but no profile could be derived, and
         // then secondary stays null. Otherwise the entries are copied into a fresh mutable
         // HashMap.
         if (overrides != null) {
            this.secondary = new HashMap(overrides);
         }
      }
   }

   /**
    * Kind 21 reads a capture result. The empty tag set goes in primary and the result in
    * secondary, through the four-argument constructor.
    */
   public ViewBinder(CaptureResult result) {
      this(21, ResultTags.empty, result, false);
   }

   /**
    * Kind 15 keeps only the store entry, in secondary.
    */
   public ViewBinder(StoreEntry entry) {
      this.kind = 15;
      this.secondary = entry;
   }

   /**
    * Kind 18 holds gradient stops: colors as an int[] in primary and positions as a float[] in
    * secondary, at matching indexes. positions must have at least as many items as colors, and a
    * null item fails when unboxed.
    */
   public ViewBinder(ArrayList colors, ArrayList positions) {
      this.kind = 18;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];

      for (int i = 0; i < size; i++) {
         ((int[])this.primary)[i] = (Integer)colors.get(i);
         ((float[])this.secondary)[i] = (Float)positions.get(i);
      }
   }

   /**
    * A two-stop gradient, with the start color at position 0 and the end color at 1.
    */
   public ViewBinder(int startColor, int endColor) {
      this.kind = 18;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * A three-stop gradient, with the center color placed halfway at 0.5.
    */
   public ViewBinder(int startColor, int centerColor, int endColor) {
      this.kind = 18;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 28 serves applyInsetMargins. The Rect in primary is reused as scratch space on every
    * call.
    */
   public ViewBinder(InsetsFrame frame) {
      this.kind = 28;
      this.secondary = frame;
      this.primary = new Rect();
   }

   /**
    * Kind 27 starts two counters at zero, and any other kind starts two empty Rects.
    */
   public ViewBinder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 27:
            this.primary = new Counter(0);
            this.secondary = new Counter(0);
            break;
         default:
            this.primary = new Rect();
            this.secondary = new Rect();
      }
   }

   /**
    * Kind 22 keeps the state source in secondary and explicitly clears primary.
    */
   public ViewBinder(StateSource source) {
      this.kind = 22;
      this.secondary = source;
      this.primary = null;
   }

   /**
    * Bit 1 of flags drops the mimetype clause, bit 2 forces the account clause instead of the
    * contact clause, and raw_contact_id is always the contact column. For example, flags 3 gives
    * buildSelection(false, false, true), which yields only the account clause.
    */
   public static String buildSelectionFromFlags(ViewBinder binder, boolean byContact, int flags) {
      return binder.buildSelection(
         (flags & 1) == 0, (flags & 2) != 0 ? false : byContact, true
      );
   }

   /**
    * Inflates the message layout and checks for its text view. A missing view throws with the
    * resource name, and a found one is returned as a kind-10 binder.
    */
   public static ViewBinder inflateMessageDialog(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_message, null, false);
      MyTextView textView = (MyTextView)ViewBindings.findChildViewById(view, R.id.message);
      if (textView == null) {
         String resourceName = view.getResources().getResourceName(R.id.message);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ViewBinder(10, (ScrollView)view, textView, false);
      }
   }

   /**
    * Only the first attribute named id is used. Its value becomes the SparseArray key in secondary
    * for the group parsed from the rest of the document, and the method returns once that group is
    * stored. A tag without an id attribute stores nothing.
    */
   public void loadConstraintSet(Context context, XmlResourceParser parser) {
      ConstraintGroup group = new ConstraintGroup();
      int attributeCount = parser.getAttributeCount();

      for (int i = 0; i < attributeCount; i++) {
         String attributeName = parser.getAttributeName(i);
         String attributeValue = parser.getAttributeValue(i);
         if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
            int id;
            int identifier = -1;
            // For a value containing a slash, the name after the first slash is looked up as an id
            // resource in the app's package. Values without a slash skip the lookup and leave
            // identifier at -1.
            if (attributeValue.contains("/")) {
               String name = attributeValue.substring(attributeValue.indexOf(47) + 1);
               identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
            }

            // When no lookup was done, the value after its first character is parsed as a decimal
            // id, so "x42" becomes 42. A non-numeric tail throws NumberFormatException, and a
            // one-character value logs an error and keeps -1 as the key.
            if (identifier == -1) {
               if (attributeValue.length() > 1) {
                  id = Integer.parseInt(attributeValue.substring(1));
               } else {
                  Log.e("ConstraintLayoutStates", "error in parsing id");
                  id = identifier;
               }
            } else {
               id = identifier;
            }

            // Tracks the constraint currently being built. Section tags such as Layout or
            // PropertySet modify it, so they must appear after an opening Constraint,
            // ConstraintOverride, Guideline or Barrier tag.
            ConstraintEntry entry = null;

            parsing: {
               try {
                  // Any event other than the document and tag events is skipped.
                  int eventType = parser.getEventType();

                  // Drives the pull parser from its current event until the end of the document or
                  // the end of the constraint set, advancing one event per pass.
                  while (true) {
                     if (eventType == XmlPullParser.END_DOCUMENT) {
                        break parsing;
                     }
                     if (eventType == XmlPullParser.START_DOCUMENT) {
                        parser.getName();
                     } else if (eventType != XmlPullParser.START_TAG) {
                        if (eventType == XmlPullParser.END_TAG) {
                           // End tags are matched case-insensitively after lower-casing with
                           // Locale.ROOT, while start tags below are matched by exact spelling.
                           String tag = parser.getName().toLowerCase(Locale.ROOT);
                           byte endType;
                           switch (tag) {
                              case "guideline":
                                 endType = 3;
                                 break;
                              case "constraint":
                                 endType = 1;
                                 break;
                              case "constraintoverride":
                                 endType = 2;
                                 break;
                              case "constraintset":
                                 endType = 0;
                                 break;
                              default:
                                 endType = -1;
                           }

                           // The end of the constraint set stops parsing
                           if (endType == 0) {
                              break parsing;
                           }
                           // Closing a Constraint, ConstraintOverride or Guideline tag files the
                           // entry under its view id and clears it, so a later section tag needs a
                           // new opening tag.
                           if (endType == 1 || endType == 2 || endType == 3) {
                              group.constraints.put(entry.viewId, entry);
                              entry = null;
                           }
                        }
                     } else {
                        // Start tags with any other name, including differently cased ones, map to
                        // -1 and are skipped.
                        String tag = parser.getName();
                        int startType;
                        switch (tag) {
                           case "Layout":
                              startType = 6;
                              break;
                           case "Motion":
                              startType = 7;
                              break;
                           case "ConstraintOverride":
                              startType = 1;
                              break;
                           case "PropertySet":
                              startType = 4;
                              break;
                           case "Transform":
                              startType = 5;
                              break;
                           case "Guideline":
                              startType = 2;
                              break;
                           case "CustomMethod":
                              startType = 9;
                              break;
                           case "Barrier":
                              startType = 3;
                              break;
                           case "CustomAttribute":
                              startType = 8;
                              break;
                           case "Constraint":
                              startType = 0;
                              break;
                           default:
                              startType = -1;
                        }

                        switch (startType) {
                           case 0:
                              // Constraint, Guideline and Barrier pass false as the last argument
                              // to fromAttributes, and only ConstraintOverride passes true.
                              entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                              break;
                           case 1:
                              entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true);
                              break;
                           case 2:
                              entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                              // A Guideline is a normal entry with its layout flagged as a
                              // guideline, and a Barrier is one with helperType set to 1.
                              entry.layout.isGuideline = true;
                              break;
                           case 3:
                              entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                              entry.layout.helperType = 1;
                              break;
                           case 4:
                              // Each section tag throws a RuntimeException carrying the parser's
                              // line number when no constraint is open, which stops the parse
                              // without storing anything.
                              if (entry == null) {
                                 throw new RuntimeException(
                                    "XML parser error must be within a Constraint " + parser.getLineNumber()
                                 );
                              }

                              entry.propertySet.loadProperties(context, Xml.asAttributeSet(parser));
                              break;
                           case 5:
                              if (entry == null) {
                                 throw new RuntimeException(
                                    "XML parser error must be within a Constraint " + parser.getLineNumber()
                                 );
                              }

                              entry.transform.loadTransform(context, Xml.asAttributeSet(parser));
                              break;
                           case 6:
                              if (entry == null) {
                                 throw new RuntimeException(
                                    "XML parser error must be within a Constraint " + parser.getLineNumber()
                                 );
                              }

                              entry.layout.loadLayout(context, Xml.asAttributeSet(parser));
                              break;
                           case 7:
                              if (entry == null) {
                                 throw new RuntimeException(
                                    "XML parser error must be within a Constraint " + parser.getLineNumber()
                                 );
                              }

                              entry.motion.loadMotion(context, Xml.asAttributeSet(parser));
                              break;
                           case 8:
                           case 9:
                              if (entry == null) {
                                 throw new RuntimeException(
                                    "XML parser error must be within a Constraint " + parser.getLineNumber()
                                 );
                              }

                              // CustomAttribute and CustomMethod go to the same parser, which adds
                              // to the open entry's custom attribute collection.
                              CustomAttributeParser.parse(context, parser, entry.customAttributes);
                              break;
                           default:
                              break;
                        }
                     }

                     // Moves to the next event. Any event left unhandled, such as text, passes
                     // through this step unchanged.
                     eventType = parser.next();
                  }
               } catch (XmlPullParserException e) {
                  // XML and I/O errors end the parse with only a log entry. The group is still
                  // stored with whatever entries were completed before the error.
                  Log.e("ConstraintSet", "Error parsing XML resource", e);
               } catch (IOException e) {
                  Log.e("ConstraintSet", "Error parsing XML resource", e);
               }
            }

            ((SparseArray)this.secondary).put(id, group);
            // Only the first id attribute is processed, even if the tag has more.
            return;
         }
      }
   }

   /**
    * Attaches the registry on first use, then loads the saved bundle stored under the registry
    * key. It must run before the owner reaches STARTED and at most once, and consumeRestoredState
    * depends on the restored flag it sets.
    */
   public void restoreState(Bundle savedState) {
      StateRegistryCore registry = (StateRegistryCore)this.primary;
      LifecycleOwner owner = registry.owner;
      if (!registry.attached) {
         registry.attach();
      }

      // compareTo being zero or more means the lifecycle is at STARTED or later, which is too late
      // to restore.
      if (owner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0) {
         throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().state);
      } else if (!registry.restored) {
         Bundle restoredState;
         if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            restoredState = SavedStateReader.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
         } else {
            restoredState = null;
         }

         // A missing bundle or missing key still counts as restored, just with a null
         // restoredState.
         registry.restoredState = restoredState;
         registry.restored = true;
      } else {
         throw new IllegalStateException("SavedStateRegistry was already restored.");
      }
   }

   /**
    * Starts from any restored entries that no provider has consumed yet, then writes a fresh
    * bundle from every registered provider. A provider's bundle replaces a leftover restored entry
    * with the same key because it is put afterwards.
    */
   public void saveState(Bundle outState) {
      StateRegistryCore registry = (StateRegistryCore)this.primary;
      Pair[] pairs = new Pair[0];
      Bundle components = Logger.bundleOf(Arrays.copyOf(pairs, pairs.length));
      Bundle restoredState = registry.restoredState;
      if (restoredState != null) {
         components.putAll(restoredState);
      }

      // The provider map is walked under the same lock that registerProvider and
      // findSavedStateHandlesProvider take.
      synchronized (registry.lock) {
         Iterator iterator = registry.providers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Bundle value = ((StateProvider)entry.getValue()).saveState();
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            components.putBundle(key, value);
         }
      }

      // When there is nothing to save, no key is written, and a later restoreState then ends with
      // a null restoredState.
      if (!components.isEmpty()) {
         outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
      }
   }

   /**
    * Each key can be registered once. A second registration under the same key throws
    * IllegalArgumentException and leaves the first provider in place.
    */
   public void registerProvider(String key, StateProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      StateRegistryCore registry = (StateRegistryCore)this.primary;
      synchronized (registry.lock) {
         if (!registry.providers.containsKey(key)) {
            registry.providers.put(key, provider);
         } else {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
      }
   }

   /**
    * Allowed only while the registry still permits saving, and otherwise throws. The
    * RecreatorState in secondary is created once and reused, and each call adds the handle class
    * name to its list.
    */
   public void enableStateRecreation() {
      if (((StateRegistryCore)this.primary).savingAllowed) {
         RecreatorState recreator;
         if (this.secondary == null) {
            recreator = new RecreatorState(this);
         } else {
            recreator = (RecreatorState)this.secondary;
         }

         this.secondary = recreator;

         // Recreation creates the class through its no-argument constructor, so that constructor's
         // absence is reported here as an IllegalArgumentException rather than later during
         // recreation.
         try {
            SavedStateHandleOnRecreation.class.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(
               "Class "
                  + SavedStateHandleOnRecreation.class.getSimpleName()
                  + " must have default constructor in order to be automatically recreated",
               e
            );
         }

         recreator = (RecreatorState)this.secondary;
         if (recreator != null) {
            String className = SavedStateHandleOnRecreation.class.getName();
            recreator.classNames.add(className);
         }
      } else {
         throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
      }
   }

   /**
    * Converts an internal camera state and optional error into a public state through the internal
    * state's ordinal. An error with code 8 overrides the mapping and always gives state 5.
    */
   public void publishCameraState(InternalState internal, StateError error) {
      PublicCameraState publicState = null;
      if (error != null && error.code == 8) {
         publicState = new PublicCameraState(5, error);
      } else {
         switch (internal.ordinal()) {
            case 0:
            case 2:
               publicState = new PublicCameraState(5, error);
               break;
            case 1:
            case 4:
               publicState = new PublicCameraState(4, error);
               break;
            case 3:
               // Ordinal 3 depends on the other cameras. If any registered camera is CLOSING, the
               // result is state 2, otherwise state 1, and either way the error is dropped.
               CameraRegistry registry = (CameraRegistry) this.primary;
               boolean closing = false;
               // The scan runs under the registry lock and stops at the first CLOSING camera.
               synchronized (registry.lock) {
                  Iterator iterator = registry.cameras.entrySet().iterator();
                  while (iterator.hasNext()) {
                     if (((CameraEntry) ((Map.Entry) iterator.next()).getValue()).state == InternalState.CLOSING) {
                        closing = true;
                        break;
                     }
                  }
               }
               publicState = closing ? new PublicCameraState(2, null) : new PublicCameraState(1, null);
               break;
            case 5:
               publicState = new PublicCameraState(2, error);
               break;
            case 6:
            case 7:
               publicState = new PublicCameraState(3, error);
               break;
            default:
               throw new IllegalStateException("Unknown internal camera state: " + internal);
         }
      }

      Logger.debug("CameraStateMachine", "New public camera state " + publicState + " from " + internal + " and " + error);
      // Publishes only when the new state differs from the current LiveData value by equals, so
      // repeated identical states do not wake observers again.
      if (!Objects.equals(
         ((MutableLiveData) this.secondary).getValue(), publicState
      )) {
         Logger.debug("CameraStateMachine", "Publishing new public camera state " + publicState);
         ((MutableLiveData) this.secondary).setValue(publicState);
      }
   }

   @Override
   public ResultTags getTags() {
      return (ResultTags)this.primary;
   }

   /**
    * Reads the clock source's uptime and passes it through the dispatcher's mapValue, whose result
    * must be a Long to unbox.
    */
   @Override
   public long currentTime() {
      return ((Long)((CallbackDispatcher)this.primary).mapValue(((ClockSource)this.secondary).uptime()))
         .longValue();
   }

   @Override
   public void fillExif(ExifBuilder exif) {
      ArrayList attributes = exif.attributes;
      CaptureResult result = (CaptureResult)this.secondary;
      CaptureResultInfo.super.fillExif(exif);

      // A BufferUnderflowException while reading the orientation is logged and skips only the
      // orientation, and the remaining fields are still written.
      try {
         Integer orientation = result.get(CaptureResult.JPEG_ORIENTATION);
         if (orientation != null) {
            exif.setOrientation(orientation.intValue());
         }
      } catch (BufferUnderflowException e) {
         Logger.logFailure("C2CameraCaptureResult", "Failed to get JPEG orientation.");
      }

      Long exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
      if (exposureTime != null) {
         // Exposure time arrives in nanoseconds and is written in seconds. For example, 33,333,333
         // ns divided by 1,000,000,000 gives about 0.0333.
         double seconds = (double)exposureTime.longValue() / (double)TimeUnit.SECONDS.toNanos(1L);
         exif.putAttribute("ExposureTime", String.valueOf(seconds), attributes);
      }

      Float aperture = result.get(CaptureResult.LENS_APERTURE);
      if (aperture != null) {
         // The lens aperture is written directly as the f-number, in the float's string form, such
         // as "1.8".
         float fNumber = aperture;
         exif.putAttribute("FNumber", String.valueOf(fNumber), attributes);
      }

      Integer sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
      if (sensitivity != null) {
         Integer boost = result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
         // The boost is in hundredths: a boost of 150 gives 1.5 times the sensitivity. EXIF
         // sensitivity is capped at 65535.
         int iso = boost != null ? (int)(sensitivity.intValue() * (boost.intValue() / 100.0F)) : sensitivity;
         exif.putAttribute("SensitivityType", String.valueOf(3), attributes);
         exif.putAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, iso)), attributes);
      }

      Float focalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH);
      if (focalLength != null) {
         // Focal length becomes a rational in thousandths of a millimeter, truncated. For example,
         // 4.25 mm gives 4250 and is written as "4250/1000".
         long focalMillis = (long)(focalLength * 1000.0F);
         exif.putAttribute("FocalLength", focalMillis + "/1000", attributes);
      }

      Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
      if (awbMode != null) {
         int mode;
         // AWB off maps to code 2 and every other mode to 1. The code then goes through
         // StateOrdinals.ordinalOf, where ordinal 0 writes auto white balance, ordinal 1 writes
         // manual, and any other ordinal writes null.
         if (awbMode == CaptureResult.CONTROL_AWB_MODE_OFF) {
            mode = 2;
         } else {
            mode = 1;
         }

         int ordinal = StateOrdinals.ordinalOf(mode);
         String whiteBalance;
         if (ordinal == 0) {
            whiteBalance = String.valueOf(ExifInterface.WHITEBALANCE_AUTO);
         } else if (ordinal == 1) {
            whiteBalance = String.valueOf(ExifInterface.WHITEBALANCE_MANUAL);
         } else {
            whiteBalance = null;
         }

         exif.putAttribute("WhiteBalance", whiteBalance, attributes);
      }
   }

   @Override
   public int getFlashState() {
      Integer flashState = ((CaptureResult)this.secondary).get(CaptureResult.FLASH_STATE);
      if (flashState == null) {
         return 1;
      } else {
         int value = flashState;
         if (value != CaptureResult.FLASH_STATE_UNAVAILABLE && value != CaptureResult.FLASH_STATE_CHARGING) {
            if (value != CaptureResult.FLASH_STATE_READY) {
               if (value != CaptureResult.FLASH_STATE_FIRED && value != CaptureResult.FLASH_STATE_PARTIAL) {
                  Logger.warn("C2CameraCaptureResult", "Undefined flash state: " + flashState);
                  return 1;
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      }
   }

   @Override
   public long getTimestamp() {
      Long timestamp = ((CaptureResult)this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
      long value;
      if (timestamp == null) {
         value = -1L;
      } else {
         value = timestamp;
      }

      return value;
   }

   @Override
   public WindowInsetsHolder applyInsetMargins(View view, WindowInsetsHolder insets) {
      ViewGroup group = (InsetsFrame)this.secondary;
      WindowInsetsHolder applied = ViewHelper.applyInsets(view, insets);
      if (applied.impl.isConsumed()) {
         return applied;
      } else {
         Rect rect = (Rect)this.primary;
         rect.left = applied.left();
         rect.top = applied.top();
         rect.right = applied.right();
         rect.bottom = applied.bottom();
         int index = 0;

         for (int childCount = group.getChildCount(); index < childCount; index++) {
            WindowInsetsHolder childInsets = ViewHelper.dispatchInsets(group.getChildAt(index), applied);
            rect.left = Math.min(childInsets.left(), rect.left);
            rect.top = Math.min(childInsets.top(), rect.top);
            rect.right = Math.min(childInsets.right(), rect.right);
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
         }

         // The minima are copied out of the shared scratch Rect into the returned insets, so
         // reusing the Rect on the next call does not change this result.
         return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
      }
   }

   /**
    * Sets the task's cancelled flag before cancelling its future with interruption, so code that
    * checks the flag sees it. Clearing primary makes a second call do nothing.
    */
   public void cancelTask() {
      ScheduledTask task = (ScheduledTask)this.primary;
      if (task != null) {
         task.cancelled.set(true);
         task.future.cancel(true);
      }

      this.primary = null;
   }

   @Override
   public Object get() {
      AudioRequest request = (AudioRequest)this.primary;
      int audioSource = AudioConfigUtil.sourceOf(request);
      int sourceFormat = AudioConfigUtil.formatOf(request);
      int channelCount = request.channelCount;
      if (channelCount == -1) {
         Logger.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
         channelCount = 1;
      } else {
         Logger.debug("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
      }

      Range sampleRateRange = request.sampleRateRange;
      int sampleRate;
      if (AudioRequest.defaultRange.equals(sampleRateRange)) {
         sampleRate = 44100;
      } else {
         sampleRate = ((Integer)sampleRateRange.getUpper()).intValue();
      }

      // The resolver returns separate capture and encode rates, both derived from the range,
      // target rate, channel count, source and the Rational, and the two may differ.
      SampleRates rates = AudioConfigUtil.resolveSampleRates(sampleRateRange, sampleRate, channelCount, audioSource, (Rational)this.secondary);
      int encodeRate = rates.encodeRate;
      int captureRate = rates.captureRate;
      Logger.debug(
         "DefAudioResolver",
         "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: "
            + captureRate
            + "Hz. Encode sample rate: "
            + encodeRate
            + "Hz."
      );
      AudioSettingsBuilder settings = new AudioSettingsBuilder();
      // Every builder field is first reset to -1, then overwritten with the resolved values, so
      // the builder receives no leftover value.
      Integer unset = -1;
      settings.audioSource = unset;
      settings.captureSampleRate = unset;
      settings.encodeSampleRate = unset;
      settings.channelCount = unset;
      settings.sourceFormat = unset;
      settings.audioSource = audioSource;
      settings.sourceFormat = sourceFormat;
      settings.channelCount = channelCount;
      settings.captureSampleRate = captureRate;
      settings.encodeSampleRate = encodeRate;
      return settings.build();
   }

   /**
    * Goes through getStream so that any derived override takes precedence over the wrapped source.
    */
   @Override
   public ProfileSet getProfiles(int quality) {
      return this.getStream(quality);
   }

   @Override
   public long elapsedTime() {
      return ((Long)((CallbackDispatcher)this.primary).mapValue(((ClockSource)this.secondary).realtime()))
         .longValue();
   }

   /**
    * A missing or undefined value gives UNKNOWN. Searching and precapture both map to SEARCHING.
    */
   @Override
   public AeState getAeState() {
      Integer aeState = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AE_STATE);
      AeState state = AeState.UNKNOWN;
      if (aeState == null) {
         return state;
      } else {
         int value = aeState;
         if (value != CaptureResult.CONTROL_AE_STATE_INACTIVE) {
            if (value != CaptureResult.CONTROL_AE_STATE_SEARCHING) {
               if (value == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                  return AeState.CONVERGED;
               }

               if (value == CaptureResult.CONTROL_AE_STATE_LOCKED) {
                  return AeState.LOCKED;
               }

               if (value == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                  return AeState.FLASH_REQUIRED;
               }

               // PRECAPTURE falls out of this nested check and reaches the shared assignment
               // below, the same one SEARCHING reaches directly.
               if (value != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                  Logger.warn("C2CameraCaptureResult", "Undefined ae state: " + aeState);
                  return state;
               }
            }

            state = AeState.SEARCHING;
         } else {
            state = AeState.INACTIVE;
         }

         return state;
      }
   }

   /**
    * Returns the restored bundle for a key at most once, because the key is removed on read and a
    * second call gives null. Once the last key is consumed, the whole restored bundle is dropped,
    * so saveState has nothing left to merge.
    */
   public Bundle consumeRestoredState(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      StateRegistryCore registry = (StateRegistryCore)this.primary;
      // Calling this before restoreState has run throws IllegalStateException.
      if (!registry.restored) {
         throw new IllegalStateException(
            "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state"
         );
      } else {
         Bundle restoredState = registry.restoredState;
         if (restoredState == null) {
            return null;
         } else {
            Bundle result;
            if (restoredState.containsKey(key)) {
               result = SavedStateReader.getBundle(key, restoredState);
            } else {
               result = null;
            }

            restoredState.remove(key);
            if (restoredState.isEmpty()) {
               registry.restoredState = null;
            }

            return result;
         }
      }
   }

   /**
    * Checks the override map first, and a key present in the map wins even over the wrapped
    * source's own profiles. Qualities without an override, or a null map, are passed to the source
    * in primary.
    */
   public ProfileSet getStream(int quality) {
      HashMap overrides = (HashMap)this.secondary;
      if (overrides != null && overrides.containsKey(quality)) {
         return (ProfileSet)overrides.get(quality);
      } else {
         return ((ProfileSource)this.primary).getProfiles(quality);
      }
   }

   @Override
   public boolean hasProfiles(int quality) {
      boolean found;
      if (this.getStream(quality) != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public AwbState getAwbState() {
      Integer awbState = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
      AwbState state = AwbState.UNKNOWN;
      if (awbState == null) {
         return state;
      } else {
         int value = awbState;
         if (value != CaptureResult.CONTROL_AWB_STATE_INACTIVE) {
            if (value != CaptureResult.CONTROL_AWB_STATE_SEARCHING) {
               if (value != CaptureResult.CONTROL_AWB_STATE_CONVERGED) {
                  if (value != CaptureResult.CONTROL_AWB_STATE_LOCKED) {
                     Logger.warn("C2CameraCaptureResult", "Undefined awb state: " + awbState);
                     state = AwbState.UNKNOWN;
                  } else {
                     state = AwbState.LOCKED;
                  }
               } else {
                  state = AwbState.CONVERGED;
               }
            } else {
               state = AwbState.METERING;
            }
         } else {
            state = AwbState.INACTIVE;
         }

         return state;
      }
   }

   /**
    * Walks the providers under the registry lock, looking for the one registered under the fixed
    * SavedStateHandlesProvider key, and returns null when no provider has that key.
    */
   public StateProvider findSavedStateHandlesProvider() {
      StateRegistryCore registry = (StateRegistryCore)this.primary;
      synchronized (registry.lock) {
         Iterator iterator = registry.providers.entrySet().iterator();

         StateProvider provider;
         String key;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            key = (String)entry.getKey();
            provider = (StateProvider)entry.getValue();
         } while (!Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider"));

         return provider;
      }
   }

   /**
    * Joins the chosen clauses with AND. The clause order must match the order in which
    * buildSelectionArgs emits values: the mimetype clause first, then either the contact clause or
    * the account clause.
    */
   public String buildSelection(boolean withMimeType, boolean byContact, boolean useRawContactId) {
      ArrayList<String> parts = new ArrayList();
      if (withMimeType) {
         parts.add("mimetype = ?");
      }

      if (byContact) {
         String column;
         if (useRawContactId) {
            column = "raw_contact_id";
         } else {
            column = "contact_id";
         }

         parts.add(column.concat(" = ?"));
      } else {
         // With accounts ["a", "", "b"], this gives "(account_name IN (?,?) OR account_name IS
         // NULL)". The empty-string entry adds the IS NULL branch and the parentheses, and only
         // non-empty names get placeholders.
         StringBuilder selection = new StringBuilder();
         if (((ArrayList)this.secondary).contains("")) {
            selection.append("(");
         }

         int index = 0;
         ArrayList accounts = (ArrayList)this.secondary;
         ArrayList namedAccounts = new ArrayList();
         int size = accounts.size();

         while (index < size) {
            Object account = accounts.get(index);
            index++;
            if (((String)account).length() > 0) {
               namedAccounts.add(account);
            }
         }

         int count = namedAccounts.size();
         StringBuilder placeholders = new StringBuilder();
         // Appends "?," once for each named account, and the trailing comma is trimmed below. For
         // example, two names give "?,?," and then "?,?".
         if (1 <= count) {
            int current = 1;

            while (true) {
               placeholders.append("?,");
               if (current == count) {
                  break;
               }

               current++;
            }
         }

         String marks = placeholders.toString();
         Intrinsics.checkNotNullExpressionValue(marks, "toString(...)");
         marks = StringsKt.trimEnd(marks, new char[]{','});
         selection.append("account_name IN (" + marks + ")");
         if (((ArrayList)this.secondary).contains("")) {
            selection.append(" OR account_name IS NULL)");
         }

         parts.add(selection.toString());
      }

      // For example, withMimeType and byContact with raw ids gives "mimetype = ? AND
      // raw_contact_id = ?".
      String joined = TextUtils.join(" AND ", parts);
      Intrinsics.checkNotNullExpressionValue(joined, "join(...)");
      return joined;
   }

   @Override
   public void onFailed(Throwable error) {
      switch (this.kind) {
         case 6:
            MediaEncoder encoder = ((EncoderHolder)this.secondary).encoder;
            encoder.activeTasks.remove((EncoderTask)this.primary);
            if (error instanceof MediaCodec.CodecException) {
               MediaCodec.CodecException codecError = (MediaCodec.CodecException)error;
               encoder.reportError(1, codecError.getMessage(), codecError);
            } else {
               encoder.reportError(0, error.getMessage(), error);
            }
            break;
         case 9:
            throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
         default:
            throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
      }
   }

   @Override
   public CaptureResult getCaptureResult() {
      return (CaptureResult)this.secondary;
   }

   @Override
   public AfState getAfState() {
      Integer afState = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AF_STATE);
      AfState state = AfState.UNKNOWN;
      if (afState == null) {
         return state;
      } else {
         // Passive and active scans both map to SCANNING.
         switch (afState) {
            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
               state = AfState.INACTIVE;
               break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
               state = AfState.SCANNING;
               break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
               state = AfState.PASSIVE_FOCUSED;
               break;
            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
               state = AfState.LOCKED_FOCUSED;
               break;
            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
               state = AfState.LOCKED_NOT_FOCUSED;
               break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
               state = AfState.PASSIVE_NOT_FOCUSED;
               break;
            default:
               Logger.warn("C2CameraCaptureResult", "Undefined af state: " + afState);
               state = AfState.UNKNOWN;
         }

         return state;
      }
   }

   @Override
   public void onSucceeded(Object result) {
      switch (this.kind) {
         // For kind 6, success also removes the task from the encoder's active set, the same as
         // failure does.
         case 6:
            ((EncoderHolder)this.secondary).encoder.activeTasks.remove((EncoderTask)this.primary);
            break;
         case 9:
            // Kind 9 first checks that the request result code is not 3 and passes that check to
            // Logger.require, then releases the SurfaceTexture held in primary and clears the
            // renderer's pending request if it has one.
            SurfaceResult surfaceResult = (SurfaceResult)result;
            boolean providedOnce;
            if (surfaceResult.code == 3) {
               providedOnce = false;
            } else {
               providedOnce = true;
            }

            Logger.require("Unexpected result from SurfaceRequest. Surface was provided twice.", providedOnce);
            Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
            ((SurfaceTexture)this.primary).release();
            TextureRenderer renderer = ((TextureCallback)this.secondary).owner;
            if (renderer.pendingRequest != null) {
               renderer.pendingRequest = null;
            }
            break;
         // Any other kind releases the Surface in primary and then the SurfaceTexture in
         // secondary.
         default:
            ((Surface)this.primary).release();
            ((SurfaceTexture)this.secondary).release();
            break;
      }
   }

   /**
    * Produces the values for buildSelection's placeholders in the same order: the MIME type, if
    * given, then either the contact id or every non-empty account name in list order. The
    * empty-string account needs no value, because its clause is IS NULL.
    */
   public String[] buildSelectionArgs(String mimeType, Integer contactId) {
      ArrayList<String> args = new ArrayList();
      if (mimeType != null) {
         args.add(mimeType);
      }

      if (contactId != null) {
         args.add(String.valueOf(contactId.intValue()));
      } else {
         ArrayList accounts = (ArrayList)this.secondary;
         Collection namedAccounts = new ArrayList();
         int size = accounts.size();
         int index = 0;
         while (index < size) {
            Object account = accounts.get(index);
            index++;
            if (((String)account).length() > 0) {
               namedAccounts.add(account);
            }
         }

         args.addAll(namedAccounts);
      }

      return args.toArray(new String[0]);
   }

   /**
    * Collects contact groups from the system Groups table when the context passes the permission
    * check, keeping only rows with auto_add and favorites both 0. It then appends the groups from
    * the app's local store, filtered through GroupFilter(20), after the system ones.
    */
   public ArrayList queryGroupIds() {
      ArrayList groups = new ArrayList();
      Context context = (Context)this.primary;
      if (ContextHelpers.hasPermission(context, 5)) {
         Uri uri = ContactsContract.Groups.CONTENT_URI;
         String[] projection = new String[]{"_id", "title", "system_id"};
         String[] selectionArgs = new String[]{"0", "0"};
         Intrinsics.checkNotNull(uri);
         ContextHelpers.queryCursor(
            context, uri, projection, "auto_add = ? AND favorites = ?", selectionArgs, new RowCollector(1, groups), 16
         );
      }

      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      List storedGroups = Logger.filterToList(
         ActivityExtensions.localStore(applicationContext).groupStore().items, true, false, new GroupFilter(20)
      );
      groups.addAll(storedGroups);
      return groups;
   }

   /**
    * Tells the wrapped callback that the mode was destroyed, then cancels any pending popup show.
    * If an action mode view exists, its running fade is cancelled and replaced with a fade to zero
    * alpha whose listener receives this instance. Finally the mode is cleared and the window state
    * refreshed.
    */
   public void finishActionMode(ActionModeBase mode) {
      ActionModeWrapper wrapper = (ActionModeWrapper)this.primary;
      wrapper.callback.onDestroyActionMode(wrapper.wrap(mode));
      WindowDelegate delegate = (WindowDelegate)this.secondary;
      if (delegate.actionModePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showPopup);
      }

      if (delegate.actionModeView != null) {
         PropertyAnimation animation = delegate.fadeAnimation;
         if (animation != null) {
            animation.cancel();
         }

         animation = ViewHelper.animate(delegate.actionModeView);
         animation.alpha(0.0F);
         delegate.fadeAnimation = animation;
         animation.setListener(new FadeOutListener(2, this));
      }

      delegate.actionMode = null;
      ViewGroup subDecor = delegate.subDecor;
      // Insets are requested again once the mode is gone, and the delegate then refreshes its
      // state.
      InsetsRequester.request(subDecor);
      delegate.refreshState();
   }

   /**
    * Requests new insets, then lets the wrapped callback prepare the mode. Each platform menu gets
    * one MenuWrapper, cached in the wrapper's KeyedMap, so repeated prepares of the same menu
    * reuse it.
    */
   public boolean prepareActionMode(ActionModeBase mode, Menu menu) {
      ViewGroup subDecor = ((WindowDelegate)this.secondary).subDecor;
      InsetsRequester.request(subDecor);
      ActionModeWrapper wrapper = (ActionModeWrapper)this.primary;
      ActionMode.Callback callback = wrapper.callback;
      ActionModeAdapter wrappedMode = wrapper.wrap(mode);
      KeyedMap menus = wrapper.menus;
      Menu wrappedMenu = (Menu)menus.get(menu);
      if (wrappedMenu == null) {
         wrappedMenu = new MenuWrapper(wrapper.context, (InternalMenu)menu);
         menus.put(menu, wrappedMenu);
      }

      return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
   }
}
