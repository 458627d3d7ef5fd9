package app.binding;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.BlockedNumberContract;
import android.text.Annotation;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import actions.ActionOwner;
import adapters.BlockedNumbersAction;
import back.BackCallbackOwner;
import back.OnBackCallbackBuilder;
import callbacks.DialogListener;
import camera.CameraController;
import clicks.OnClickAction;
import clipboard.ClipboardHolder;
import clipboard.ClipboardProvider;
import clipboard.ParcelWriter;
import collections.SpanDefaults;
import compat.AlertDialog;
import app.ui.binding.ViewBinder;
import config.BaseConfig;
import app.databinding.SettingsBinding;
import dialogviews.DialogConfig;
import databinding.IconDialogBinding;
import compose.DispatchLambda;
import drawing.TextNode;
import entries.AccountEntry;
import entries.ContactMatch;
import entries.Query;
import events.Event;
import util.CollectionUtils;
import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.PackedFloats;
import graphics.BaselineShift;
import graphics.ColorConstants;
import graphics.ColorConverter;
import graphics.TextLayoutFactory;
import helpers.ThemeHelper;
import items.ItemChange;
import items.ItemState;
import kotlin.Unit;
import layout.MeasureScope;
import listeners.Listener;
import app.camera.CameraSelectionHelper;
import model.ListEntry;
import models.Item;
import app.models.ThemeSnapshot;

import org.fossify.camera.activities.MainActivity;
import org.fossify.camera.activities.SettingsActivity;
import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.views.Breadcrumbs;
import org.fossify.commons.views.MyScrollView;

import pickers.DialogClickListener;
import pickers.PickerState;
import pickers.TabsHolder;
import prefs.PrefsUtils;
import repositories.ContactRepository;
import repositories.DaoHolder;
import results.BlockedNumbersCallback;
import runtime.Job;
import U0.a0_2;
import app.runtime.ObservableValue;
import runtime.Reactor;
import runtime.RuntimeState;
import runtime.Scheduler;
import screen.EventHandler;
import screen.ScreenStateHolder;
import sorting.ComparatorFactory;
import sqlite.DbConnection;
import styles.AnnotatedText;
import styles.SpanRange;
import styles.SpanStyleData;
import tabs.TabListener;
import tabs.TabState;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import textstyle.ColorValue;
import textstyle.TextDecoration;
import textstyle.TextGeometry;
import textstyle.TextShadow;
import units.TextUnits;

/**
 * Each instance is one callback whose behaviour is picked by kind. The types of first, second and
 * the argument to invoke depend on kind, and each branch casts them without checks, so a
 * mismatched pairing fails with ClassCastException at call time.
 */
public final class CallbackAction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds the kind 2 zoom/pan callback. first is read as the zoom factor and second
     * receives the scaled offset.
     */
    public CallbackAction(ActionSource msgName, ActionOwner sendVal, a0_2 activity) {
        this.kind = 2;
        this.first = sendVal;

        this.second = activity;
    }

    /**
     * kind must match the casts in the branch it selects. Any value outside 0..23, including
     * negatives, runs the default branch.
     */
    public CallbackAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        // Every branch returns Unit.INSTANCE except 3, 23 and default, which return the result of
        // the call they delegate to.
        switch (this.kind) {
            case 0 -> {
                ScreenStateHolder flingAnimation = (ScreenStateHolder) this.first;
                ItemState parOffset = (ItemState) this.second;
                ItemState parScrollOffset = (ItemState) it;

                // Pairs the held state with the incoming one, so observers of state see both
                // values of the change.
                ItemChange itemdata = new ItemChange(parOffset, parScrollOffset);
                flingAnimation.state.setValue(itemdata);

                return Unit.INSTANCE;

            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) this.first;
                Session session = (Session) this.second;
                Event event = (Event) it;

                // The handler is launched on scope, so invoke returns before the event has been
                // handled.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventHandler(event, session, null));

                return Unit.INSTANCE;
            }

            case 2 -> {
                ObservableValue observableValue = (ObservableValue) this.first;
                a0_2 activity = (a0_2) this.second;
                PackedFloats it2 = (PackedFloats) it;
                float zoom = ((Number) observableValue.getValue()).floatValue();
                // The packed long holds x as float bits in the high 32 bits and y in the low 32.
                // Both are multiplied by the current zoom.
                float x = Float.intBitsToFloat((int) (it2.packedValue >> 32)) * zoom;
                float y = Float.intBitsToFloat((int) (it2.packedValue & 0xffffffffL)) * zoom;
                PackedFloats packedPanOffset = (PackedFloats) activity.getValue();
                // Writes only when a coordinate changed, so observers are not notified for an
                // equal offset. A NaN coordinate never compares equal, so it is written every
                // time.
                if (Float.intBitsToFloat((int) (packedPanOffset.packedValue >> 32L)) != x || Float.intBitsToFloat((int) (packedPanOffset.packedValue & 4294967295L)) != y) {
                    // The mask on y is required because a negative float has a negative int bit
                    // pattern, which sign-extends into the high half. Example: zoom 2 and input
                    // (3.0, -1.5) give (6.0, -3.0); without the mask the bits of -3.0 would
                    // overwrite x.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
                    activity.setValue(new PackedFloats(packed));
                }

                return Unit.INSTANCE;
            }

            case 3 -> {
                TextLayoutFactory innerOffset = (TextLayoutFactory) this.first;
                DensityHolder geometry = (DensityHolder) this.second;
                MeasureScope previousY = (MeasureScope) it;
                // The converter is created from the node's current constraints and layout
                // direction. The result is then applied by a kind 4 callback inside runWith, and
                // that call's result is returned.
                ColorConverter constraints = innerOffset.create(previousY.node.getConstraints(), previousY.node.getLayoutDirection(), previousY);

                return previousY.runWith(new DispatchLambda(24, new CallbackAction(4, constraints, geometry)));
            }

            case 4 -> {
                ColorConverter modifier = (ColorConverter) this.first;
                DensityHolder density = (DensityHolder) this.second;

                // Density is read when the callback runs, not when it is created.
                ColorConverter.applyTo((TextNode) it, modifier, density.getDensity());
                return Unit.INSTANCE;
            }

            case 5 -> {
                Reactor visible = (Reactor) this.first;
                Listener onResult = (Listener) this.second;
                Object value = it;

                // The value is emitted before the optional listener sees it.
                visible.emit(value);
                if (onResult != null) {
                    onResult.onResult(value);
                }
                return Unit.INSTANCE;
            }

            case 6 -> {
                Job job = (Job) this.first;
                Throwable throwable = (Throwable) this.second;
                Throwable value = (Throwable) it;

                // Both the suppressed-exception merge and the shutdown transition run under
                // job.lock, so callers see them together.
                synchronized (job.lock) {
                    Throwable filtered = null;
                    // The incoming throwable is only attached as suppressed to the stored one, and
                    // only when both are non-null. A CancellationException is dropped. The
                    // incoming value itself is never stored.
                    if (throwable != null && value != null) {
                        if (value instanceof CancellationException) {
                            filtered = null;
                        } else {
                            filtered = value;
                        }

                        if (filtered != null) {
                            ExceptionsKt.addSuppressed(throwable, filtered);
                        }
                    }


                    // failure is set even when throwable is null, and the channel moves to
                    // ShutDown in every case.
                    job.failure = throwable;
                    job.channel.transition((Object) null, (RuntimeState) RuntimeState.ShutDown);

                    return Unit.INSTANCE;


                }
            }

            case 7 -> {
                TabState orientationAngle = (TabState) this.first;
                MainActivity layoutInflater = (MainActivity) this.second;

                boolean refreshEvent = ((Boolean) it).booleanValue();
                if (refreshEvent) {
                    // Only tab positions 0 and 1 map to a controller tab; any other position
                    // throws. With no controller, nothing is selected.
                    switch (orientationAngle.position) {
                        case 0 -> {
                            CameraController cameraController = layoutInflater.cameraController;
                            if (cameraController != null) {
                                cameraController.select(cameraController.tabOne);
                            }
                        }
                        case 1 -> {
                            CameraController cameraController = layoutInflater.cameraController;
                            if (cameraController != null) {
                                cameraController.select(cameraController.tabTwo);
                            }
                        }
                        default -> throw new IllegalStateException("Unsupported tab position " + orientationAngle.position);

                    }
                } else {
                    com.bumptech.glide.d_2.g0(layoutInflater, 2131886870, 0);

                    // The listener is detached so that selecting tab 1 in code does not trigger
                    // it.
                    TabListener tabListener = layoutInflater.tabListener;
                    layoutInflater.getBinding().modeTabs.selectedListeners.remove(tabListener);
                    TabState tab = layoutInflater.getBinding().modeTabs.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }

                    // Re-register the listener after selecting the tab
                    ArrayList list2 = layoutInflater.getBinding().modeTabs.selectedListeners;
                    // The listener is re-added only when absent, so repeated calls never register
                    // it twice.
                    if (!list2.contains(tabListener)) {
                        list2.add(tabListener);
                    }

                    if (layoutInflater.shouldFinish()) {
                        layoutInflater.finish();
                    }

                }
                return Unit.INSTANCE;
            }


            case 8 -> {
                SettingsActivity activity = (SettingsActivity) this.first;
                SettingsBinding binding = (SettingsBinding) this.second;
                String key = (String) it;

                // The handler is built for this key, so each change gets its own handler.
                activity.onSettingChanged(key, new SettingsItemHandler(activity, key, binding, 3));


                return Unit.INSTANCE;
            }

            case 9 -> {
                MainActivity mainActivity = (MainActivity) this.first;
                CameraController cameraController = (CameraController) this.second;

                // Without location permission, the save-location preference is switched off and
                // location updates are not started.
                if (!CollectionUtils.hasLocationPermission(mainActivity)) {

                    PrefsUtils.putBoolean(CollectionUtils.config(mainActivity).prefs, "save_photo_video_location", false);

                    return Unit.INSTANCE;

                }
                CameraSelectionHelper cameraSelectionHelper = cameraController.selectionHelper;
                // Location updates start only when the controller has a selection helper.
                if (cameraSelectionHelper != null)


                    cameraSelectionHelper.startLocationUpdates();


                return Unit.INSTANCE;
            }

            case 10 -> {
                ClipboardHolder clipboardManager = (ClipboardHolder) this.first;
                DonationActivity activity = (DonationActivity) this.second;
                String text = (String) it;

                CharSequence charSequence = text;

                // Null spans are treated as an empty list, so text without styles is copied as a
                // plain string.
                List emptyList = SpanDefaults.EMPTY;

                AnnotatedText spannableString = new AnnotatedText(text);


                ClipboardManager clipboardManager2 = ((ClipboardProvider) clipboardManager).clipboard;
                ArrayList spanStyles = spannableString.spans;
                List parentStyle;
                if (spanStyles != null) {
                    parentStyle = spanStyles;
                } else {
                    parentStyle = emptyList;
                }
                // Each span style is written into a parcel and attached as an annotation
                if (!parentStyle.isEmpty()) {
                    SpannableString spannablestring = new SpannableString(charSequence);
                    // The clipboard text carries one Annotation per span. Its value is the Base64
                    // of a parcel holding that span's style.
                    ParcelWriter writer = new ParcelWriter(0);
                    writer.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        emptyList = spanStyles;
                    }

                    int size = emptyList.size();
                    for (int i = 0; i < size; i++) {
                        SpanRange content12 = (SpanRange) emptyList.get(i);
                        SpanStyleData spanStyle = (SpanStyleData) content12.item;
                        int start = content12.start;
                        int end = content12.end;
                        // A new parcel is used for each span, so each annotation holds only its
                        // own style fields.
                        writer.parcel.recycle();
                        writer.parcel = Parcel.obtain();
                        ColorValue textColor = spanStyle.color;

                        long background = spanStyle.background;
                        long letterSpacing = spanStyle.letterSpacing;
                        long fontSize = spanStyle.fontSize;
                        long packedColor = textColor.getPacked();
                        long unspecifiedColor = ColorConstants.UNSPECIFIED;
                        // Each field is preceded by a one-byte tag (1 to 12) and written only when
                        // it is set. A reader depends on these tags and on the order of bytes
                        // after each tag, so both must stay unchanged.
                        if (!ColorConstants.same(packedColor, unspecifiedColor)) {
                            writer.writeByte((byte) 1);
                            writer.writeSpanLong(spanStyle.color.getPacked());
                        }
                        long unspecifiedUnit = TextUnits.UNSPECIFIED;
                        if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                            writer.writeByte((byte) 2);
                            writer.writeLong(fontSize);
                        }
                        FontWeight fontWeight = spanStyle.fontWeight;
                        if (fontWeight != null) {
                            writer.writeByte((byte) 3);
                            int weight = fontWeight.weight;
                            writer.parcel.writeInt(weight);
                        }
                        FontStyle fontStyle = spanStyle.fontStyle;
                        if (fontStyle != null) {
                            int styleValue = fontStyle.value;
                            writer.writeByte((byte) 4);

                            byte styleByte;
                            // Style values other than 0 and 1 are written as 0, the same as value
                            // 0.
                            switch (styleValue) {
                                case 0 -> styleByte = (byte) 0;
                                case 1 -> styleByte = (byte) 1;
                                default -> styleByte = (byte) 0;
                            }
                            writer.writeByte(styleByte);
                        }
                        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                        if (fontSynthesis != null) {
                            int synthesisValue = fontSynthesis.value;
                            writer.writeByte((byte) 5);

                            byte synthesisByte;
                            // Synthesis values map 0→0, 65535→1, 1→2 and 2→3. Any other value is
                            // written as 0.
                            switch (synthesisValue) {
                                case 0 -> synthesisByte = (byte) 0;
                                case 65535 -> synthesisByte = (byte) 1;
                                case 1 -> synthesisByte = (byte) 2;
                                case 2 -> synthesisByte = (byte) 3;
                                default -> synthesisByte = (byte) 0;
                            }
                            writer.writeByte(synthesisByte);
                        }

                        String fontFeatureSettings = spanStyle.fontFeatureSettings;
                        if (fontFeatureSettings != null) {
                            writer.writeByte((byte) 6);
                            writer.parcel.writeString(fontFeatureSettings);
                        }
                        // Letter spacing is compared against the same unspecified text unit used
                        // for font size.
                        if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                            writer.writeByte((byte) 7);
                            writer.writeLong(letterSpacing);
                        }
                        TextGeometry geometry = spanStyle.geometry;
                        if (geometry != null) {
                            float multiplier = geometry.multiplier;
                            writer.writeByte((byte) 8);
                            writer.writeFloat(multiplier);
                        }
                        TextShadow shadow5 = spanStyle.textShadow;
                        if (shadow5 != null) {
                            writer.writeByte((byte) 9);
                            writer.writeFloat(shadow5.scaleX);
                            writer.writeFloat(shadow5.skewX);
                        }
                        if (!ColorConstants.same(background, unspecifiedColor)) {
                            writer.writeByte((byte) 10);
                            writer.writeSpanLong(background);
                        }
                        TextDecoration text88 = spanStyle.decoration;
                        if (text88 != null) {
                            writer.writeByte((byte) 11);
                            int mask = text88.mask;
                            writer.parcel.writeInt(mask);
                        }

                        // Tag 12 writes a color, then the high and low float halves of offset,
                        // then blurRadius, in that order.
                        BaselineShift modifiers = spanStyle.baselineShift;
                        if (modifiers != null) {
                            writer.writeByte((byte) 12);
                            writer.writeSpanLong(modifiers.color);
                            long offset = modifiers.offset;
                            writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            writer.writeFloat(modifiers.blurRadius);
                        }

                        // The Base64 flag 0 is Base64.DEFAULT, so the encoded value may contain
                        // line breaks.
                        Annotation content11 = new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.parcel.marshall(), 0));

                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of the span does not take on the style.
                        spannablestring.setSpan(content11, start, end, 33);

                    }
                    charSequence = spannablestring;
                }
                ClipData clipData = ClipData.newPlainText("plain text", charSequence);
                clipboardManager2.setPrimaryClip(clipData);
                com.bumptech.glide.d_2.g0(activity, 2131887391, 0);


                return Unit.INSTANCE;
            }

            case 11 -> {
                BlockedNumbersAction blockedNumbersAdapter = (BlockedNumbersAction) this.first;
                a0_2 activity = (a0_2) this.second;

                ListEntry contactBlockedNumber = (ListEntry) it;

                // The selected number is stored before the adapter refreshes, so the refresh sees
                // it.
                activity.setValue(contactBlockedNumber);

                blockedNumbersAdapter.refresh();

                return Unit.INSTANCE;
            }

            case 12 -> {
                a0_2 activity = (a0_2) this.first;
                Scheduler scheduler = (Scheduler) this.second;

                Boolean activity2 = (Boolean) it;
                // The value is stored before scheduling.
                activity.setValue(activity2);


                scheduler.schedule(1L);
                return Unit.INSTANCE;
            }

            case 13 -> {
                DialogConfig parent = (DialogConfig) this.first;
                DialogListener activity = (DialogListener) this.second;

                AlertDialog alertDialog = (AlertDialog) it;

                com.bumptech.glide.c_2.I(alertDialog, parent.root);
                Button button = alertDialog.getButton(-1);


                // The click listener gets the config, the listener and this dialog.
                DialogClickListener window = new DialogClickListener(parent, activity, alertDialog);


                button.setOnClickListener(window);

                return Unit.INSTANCE;

            }

            case 14 -> {
                ViewBinder window = (ViewBinder) this.first;
                IconDialogBinding wifiText = (IconDialogBinding) this.second;

                AlertDialog alertDialog = (AlertDialog) it;

                // The dialog is stored on the binder before the positive button's click action,
                // built on the same binder, is attached.
                window.secondary = alertDialog;

                TextView textView = wifiText.textView;
                textView.setText(Html.fromHtml(((Activity) window.primary).getString(2131886444)));
                // Without LinkMovementMethod, links in the HTML text would not respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                Button button = alertDialog.getButton(-1);


                OnClickAction activity = new OnClickAction(7, window);

                button.setOnClickListener(activity);


                return Unit.INSTANCE;

            }

            case 15 -> {
                PickerState msgId = (PickerState) this.first;
                Object parentId = this.second;

                // The selection changes only when the argument is true.
                if (((Boolean) it).booleanValue()) {
                    msgId.selected = ((Item) parentId).path;
                    msgId.update();
                }


                return Unit.INSTANCE;
            }

            case 16 -> {
                PickerState firstItem = (PickerState) this.first;
                BackCallbackOwner lastItem = (AlertDialog) this.second;

                OnBackCallbackBuilder callbackBuilder = (OnBackCallbackBuilder) it;

                Breadcrumbs breadcrumbs = (Breadcrumbs) firstItem.breadcrumbsHolder.primary;

                // With more than one breadcrumb, back pops the last crumb and moves to the crumb
                // that is now last.
                if (breadcrumbs.getItemCount() > 1) {
                    // Remove the last breadcrumb
                    ViewGroup viewBreadcrumbs = breadcrumbs.a0;
                    viewBreadcrumbs.removeView(viewBreadcrumbs.getChildAt(viewBreadcrumbs.getChildCount() - 1));

                    // Continue from the path of the breadcrumb that is now last
                    firstItem.selected = StringsKt.trimEnd(breadcrumbs.getLastItem().path, new char[]{'/'});
                    firstItem.update();

                } else {
                    // The callback is disabled before back is dispatched again, so that dispatch
                    // is not handled by this callback a second time.
                    callbackBuilder.setEnabled(false);
                    lastItem.backDispatcher.handleBack();
                }

                return Unit.INSTANCE;
            }

            case 17 -> {
                TabsHolder tabsHolder = (TabsHolder) this.first;
                ViewBinder viewBinder = (ViewBinder) this.second;

                TabState tab = (TabState) it;

                // Pick the page whose label matches the selected tab
                tabsHolder.pager.setCurrentItem(String.valueOf(tab.text)
                        .equalsIgnoreCase(((MyScrollView) viewBinder.primary).getContext().getResources().getString(2131886936))
                        ? 0
                        : String.valueOf(tab.text)
                        .equalsIgnoreCase(((MyScrollView) viewBinder.primary).getContext().getResources().getString(2131886961))
                        ? 1 : 2);
                tabsHolder.update();

                return Unit.INSTANCE;
            }

            case 18 -> {
                Context context = (Context) this.first;
                BlockedNumbersCallback callback = (BlockedNumbersCallback) this.second;

                HashMap extraDrawables = (HashMap) it;

                ArrayList formattedNumbers = new ArrayList();


                if (!com.bumptech.glide.d_2.K(context)) {
                    callback.invoke(formattedNumbers);
                    return Unit.INSTANCE;
                }

                Uri blockedContentUri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                String[] strArr = {
                        "_id", "original_number", "e164_number",

                };

                // Each cursor row is handed to a kind 19 callback, which appends one entry to
                // formattedNumbers. The split below reads the list after this call returns.
                com.bumptech.glide.d_2.T(context, blockedContentUri, strArr, null, null, new CallbackAction(19, extraDrawables, formattedNumbers), 60);


                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();

                // Numbers with a contact name come first and unnamed ones after. Each group is
                // sorted with its own comparator.
                for (Object obj : formattedNumbers) {
                    if (((ListEntry) obj).contactName != null) {
                        arrayList.add(obj);
                        continue;
                    }
                    arrayList2.add(obj);
                }
                List sortedWith = CollectionsKt.sortedWith(arrayList, new ComparatorFactory(8));
                List sortedWith2 = CollectionsKt.sortedWith(arrayList2, new ComparatorFactory(9));

                ArrayList<ListEntry> arrayList3 = new ArrayList<>(CollectionsKt.plus(sortedWith, sortedWith2));

                callback.invoke(arrayList3);

                return Unit.INSTANCE;
            }

            case 19 -> {
                HashMap contacts = (HashMap) this.first;
                ArrayList formattedNumbers = (ArrayList) this.second;

                Cursor cursor = (Cursor) it;

                long id = com.bumptech.glide.f.t(cursor, "_id");

                String string = com.bumptech.glide.f.w(cursor, "original_number");

                // A null original number becomes "".
                String stringNonNull = string == null ? "" : string;


                String string2 = com.bumptech.glide.f.w(cursor, "e164_number");

                // The E.164 form is preferred and falls back to the original number when absent.
                String rawNumber = string2 == null ? stringNonNull : string2;

                String normalizedNumber = ThemeHelper.normalize(rawNumber);


                // Names are looked up by the normalized number. No match leaves the name null,
                // which puts the entry in the unnamed group of kind 18.
                String name = (String) contacts.get(normalizedNumber);


                formattedNumbers.add(new ListEntry(id, stringNonNull, rawNumber, normalizedNumber, name));


                return Unit.INSTANCE;
            }

            case 20 -> {
                Context context = (Context) this.first;
                Function0 listener = (Function0) this.second;


                ThemeSnapshot themeSettings = (ThemeSnapshot) it;

                // Null settings skip every preference write, but the listener still runs.
                if (themeSettings != null) {
                    int type = themeSettings.themeType;
                    int displayId = themeSettings.appIconColor;
                    BaseConfig config = com.bumptech.glide.d_2.t(context);
                    SharedPreferences prefs = config.prefs;

                    PrefsUtils.putBoolean(prefs, "show_checkmarks_on_switches", themeSettings.showCheckmarks);
                    // themeType 0 changes only the checkmark preference. Any other type writes the
                    // custom colors, and type 1 also marks the system theme as in use.
                    if (type != 0) {
                        config.setCustomTheme(true);

                        PrefsUtils.putBoolean(prefs, "is_using_system_theme", type == 1);

                        PrefsUtils.putInt(prefs, "text_color", themeSettings.textColor);
                        PrefsUtils.putInt(prefs, "background_color", themeSettings.backgroundColor);
                        PrefsUtils.putInt(prefs, "primary_color_2", themeSettings.primaryColor);

                        int accentColor = themeSettings.accentColor;
                        prefs.edit().putInt("accent_color", accentColor).apply();

                        // The icon color is written, and the follow-up call runs, only when the
                        // color actually differs.
                        if (com.bumptech.glide.d_2.t(context).getAppIconColor() != displayId) {
                            com.bumptech.glide.d_2.t(context).setAppIconColor(displayId);
                            com.bumptech.glide.e_2.h(context);
                        }
                    }
                }

                if (listener != null) {
                    listener.invoke();
                }


                return Unit.INSTANCE;

            }

            case 21 -> {
                ViewBinder context = (ViewBinder) this.first;
                HashSet accountsWithContacts = (HashSet) this.second;

                Cursor cursor = (Cursor) it;
                String accountName;
                String string = com.bumptech.glide.f.w(cursor, "account_name");


                // Null account name and type become "", so every row yields an entry.
                accountName = string == null ? "" : string;


                String accountType;

                String string2 = com.bumptech.glide.f.w(cursor, "account_type");


                accountType = string2 == null ? "" : string2;


                String displayName = accountName;
                // This account type is shown under a string resource instead of its account name.
                if (accountType.equals("org.telegram.messenger")) {

                    displayName = ((Context) context.primary).getString(2131887206);
                }
                // Entries are collected into a set shared across rows.
                accountsWithContacts.add(new AccountEntry(accountName, accountType, displayName));


                return Unit.INSTANCE;
            }

            case 22 -> {
                ArrayList emails = (ArrayList) this.first;
                SparseArray accountEntries = (SparseArray) this.second;

                Cursor cursor = (Cursor) it;

                int contactId = com.bumptech.glide.f.s(cursor, "contact_id");

                long dataId = com.bumptech.glide.f.t(cursor, "data1");

                // Finds the first email whose id equals the row's data1 value. Entries with a null
                // id never match.
                Iterator iterator = emails.iterator();
                Object element;
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    Long it2 = ((ContactMatch) element).id;

                    if (it2 != null && it2.longValue() == dataId) {
                        break;
                    }
                }

                ContactMatch anyEmail = (ContactMatch) element;
                if (anyEmail != null) {
                    String value = anyEmail.value;

                    // A data entry is added only when a match was found and its value is non-null.
                    if (value != null) {
                        ContactMatch dataEntry = new ContactMatch(dataId, value, 0);

                        // Each contact's list is created on first use and keyed by the int
                        // contact_id.
                        if (accountEntries.get(contactId) == null) {
                            accountEntries.put(contactId, new ArrayList());
                        }
                        Object contact = accountEntries.get(contactId);
                        ((ArrayList) contact).add(dataEntry);
                    }
                }
                return Unit.INSTANCE;
            }

            case 23 -> {
                ContactRepository persistenceDatabaseManager = (ContactRepository) this.first;
                Query dataQuery = (Query) this.second;

                DbConnection connection = (DbConnection) it;

                // The query runs on the given connection and its result is returned to the caller.
                return persistenceDatabaseManager.dao.execute(connection, dataQuery);

            }

            default -> {
                DaoHolder composablesHolder = (DaoHolder) this.first;
                ContactMatch composableBlocksOfThisPart = (ContactMatch) this.second;

                DbConnection connection = (DbConnection) it;

                // Same as kind 23, but runs the DAO held by DaoHolder with a ContactMatch
                // argument.
                return composablesHolder.dao.execute(connection, composableBlocksOfThisPart);

            }
        }

    }


}
