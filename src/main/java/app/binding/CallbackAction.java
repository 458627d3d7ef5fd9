/*
 * Bundles many small one-argument callbacks into one Function1. The kind field picks a branch in
 * invoke, and first and second carry that branch's captured values, cast to the types the branch
 * expects. The branches cover screen state updates, coroutine launch, zoom-scaled pan offsets,
 * outline drawing, job shutdown, camera permission results, settings and location preferences,
 * clipboard copy with styled spans, dialog and picker wiring, cursor rows for blocked numbers and
 * contacts, theme import and DAO calls. Some branches build further CallbackAction instances: kind
 * 3 hands drawing to a kind 4 instance, and kind 18 feeds cursor rows to a kind 19 instance that
 * fills a shared list.
 */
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
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import drawing.DrawScope;
import entries.AccountEntry;
import entries.ContactMatch;
import entries.Query;
import events.Event;
import util.ViewAndContextExtensions;
import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.PackedFloats;
import graphics.Shadow;
import graphics.ColorConstants;
import graphics.ColorConverter;
import graphics.Shape;
import helpers.PhoneNumberHelpers;
import items.ItemChange;
import items.ItemState;
import kotlin.Unit;
import layout.CacheDrawScope;
import listeners.Listener;
import app.camera.CameraSelectionHelper;
import model.ListEntry;
import models.Item;
import app.models.ThemeSnapshot;

import org.fossify.camera.R;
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
import androidx.compose.runtime.MutableState;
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
import textstyle.BaselineShift;
import textstyle.TextGeometricTransform;
import units.TextUnits;
import helpers.ComposeHelpers;
import helpers.ContextHelpers;
import helpers.CursorHelpers;
import helpers.DocumentHelpers;

public final class CallbackAction implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke; each value from 0 to 23 has its own case, and any other value
     * reaches the default case.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, and invoke casts them without checks, so a
     * pair that does not match the kind fails with ClassCastException only when the callback runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 2, the pan offset branch, and stores zoom and panOffset as first and second;
     * the source argument is not stored.
     */
    public CallbackAction(ActionSource source, ActionOwner zoom, MutableState panOffset) {
        this.kind = 2;
        this.first = zoom;

        this.second = panOffset;
    }

    /**
     * General constructor; the caller must pair kind with first and second values of the types
     * that this kind's branch casts to.
     */
    public CallbackAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch chosen by kind with the single argument it, whose type also depends on kind;
     * most branches return Unit, while kinds 3, 23 and the default return the result of the call
     * they delegate to.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0 -> {
                ScreenStateHolder holder = (ScreenStateHolder) this.first;
                ItemState previous = (ItemState) this.second;
                ItemState current = (ItemState) it;

                // Stores the previous and the new ItemState together as one ItemChange, so readers
                // of holder.state get both values in a single update.
                ItemChange change = new ItemChange(previous, current);
                holder.state.setValue(change);

                return Unit.INSTANCE;

            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) this.first;
                Session session = (Session) this.second;
                Event event = (Event) it;

                // Launches the EventHandler coroutine in the given scope and returns Unit at once,
                // without waiting for the event to be handled.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventHandler(event, session, null));

                return Unit.INSTANCE;
            }

            case 2 -> {
                ObservableValue zoomState = (ObservableValue) this.first;
                MutableState panOffset = (MutableState) this.second;
                PackedFloats offset = (PackedFloats) it;
                // The zoom state holds a Number, and each offset component is multiplied by it;
                // for example, an offset of (10, -4) at zoom 2 gives (20, -8).
                float zoom = ((Number) zoomState.getValue()).floatValue();
                // PackedFloats keeps x in the high 32 bits and y in the low 32 bits as raw float
                // bits.
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32)) * zoom;
                float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)) * zoom;
                PackedFloats packedPanOffset = (PackedFloats) panOffset.getValue();
                // The new value is set only when a component differs, so repeating the same scaled
                // offset sets no new value on panOffset.
                if (Float.intBitsToFloat((int) (packedPanOffset.packedValue >> 32L)) != x || Float.intBitsToFloat((int) (packedPanOffset.packedValue & 4294967295L)) != y) {
                    // Repacks the scaled pair in the same layout; masking y's bits stops the sign
                    // extension of a negative int from overwriting x in the high half.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
                    panOffset.setValue(new PackedFloats(packed));
                }

                return Unit.INSTANCE;
            }

            case 3 -> {
                Shape shape = (Shape) this.first;
                DensityHolder densityHolder = (DensityHolder) this.second;
                CacheDrawScope scope = (CacheDrawScope) it;
                // The outline is created from the node's current constraints and layout
                // direction. The result is then applied by a kind 4 callback inside runWith, and
                // that call's result is returned.
                ColorConverter outline = shape.create(scope.node.getConstraints(), scope.node.getLayoutDirection(), scope);

                return scope.runWith(new DispatchLambda(24, new CallbackAction(4, outline, densityHolder)));
            }

            case 4 -> {
                ColorConverter outline = (ColorConverter) this.first;
                DensityHolder densityHolder = (DensityHolder) this.second;

                // Draws the outline built in kind 3 onto the draw scope, reading the density when
                // this branch runs.
                ColorConverter.applyTo((DrawScope) it, outline, densityHolder.getDensity());
                return Unit.INSTANCE;
            }

            case 5 -> {
                Reactor reactor = (Reactor) this.first;
                Listener listener = (Listener) this.second;

                // The value is emitted to the reactor first, and then the optional listener
                // receives the same value; a null listener only skips that second step.
                reactor.emit(it);
                if (listener != null) {
                    listener.onResult(it);
                }
                return Unit.INSTANCE;
            }

            case 6 -> {
                Job job = (Job) this.first;
                Throwable throwable = (Throwable) this.second;
                Throwable value = (Throwable) it;

                // The whole update runs under the job's lock, so the failure field and the channel
                // transition change together for any other code that holds that lock.
                synchronized (job.lock) {
                    Throwable filtered = null;
                    // Example: if throwable is an IOException and value is an
                    // IllegalStateException, value is added to the IOException as suppressed; if
                    // value is a CancellationException, or either one is null, nothing is added.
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


                    // The failure field is set to throwable even when it is null, and the channel
                    // always moves to ShutDown, whatever value was passed.
                    job.failure = throwable;
                    job.channel.transition(null, RuntimeState.ShutDown);

                    return Unit.INSTANCE;


                }
            }

            case 7 -> {
                TabState tab = (TabState) this.first;
                MainActivity activity = (MainActivity) this.second;

                // The argument is the permission result; when it is granted, the camera mode is
                // chosen from the tab's position.
                boolean granted = ((Boolean) it).booleanValue();
                if (granted) {
                    // Position 0 selects the controller's video tab and position 1 its photo tab;
                    // a null controller leaves the selection unchanged, and any other position
                    // throws.
                    switch (tab.position) {
                        case 0 -> {
                            CameraController cameraController = activity.cameraController;
                            if (cameraController != null) {
                                cameraController.select(cameraController.videoTab);
                            }
                        }
                        case 1 -> {
                            CameraController cameraController = activity.cameraController;
                            if (cameraController != null) {
                                cameraController.select(cameraController.photoTab);
                            }
                        }
                        default -> throw new IllegalStateException("Unsupported tab position " + tab.position);

                    }
                } else {
                    // When permission is denied, a toast reports the missing audio permission and
                    // the mode tabs fall back to index 1.
                    ContextHelpers.toast(activity, R.string.no_audio_permissions, Toast.LENGTH_SHORT);

                    TabListener tabListener = activity.tabListener;
                    // The tab listener is detached while index 1 is selected in code, so this
                    // selection is not reported to it.
                    activity.getBinding().modeTabs.selectedListeners.remove(tabListener);
                    TabState photoTab = activity.getBinding().modeTabs.getTabAt(1);
                    if (photoTab != null) {
                        photoTab.select();
                    }

                    // Re-register the listener after selecting the tab
                    ArrayList listeners = activity.getBinding().modeTabs.selectedListeners;
                    // The contains check keeps the listener from being registered twice.
                    if (!listeners.contains(tabListener)) {
                        listeners.add(tabListener);
                    }

                    // The activity closes only when shouldFinish returns true; otherwise it stays
                    // on the tab selected above.
                    if (activity.shouldFinish()) {
                        activity.finish();
                    }

                }
                return Unit.INSTANCE;
            }


            case 8 -> {
                SettingsActivity activity = (SettingsActivity) this.first;
                SettingsBinding binding = (SettingsBinding) this.second;
                String path = (String) it;

                // The handler is built for this path, so each change gets its own handler.
                activity.checkFolderWritable(path, new SettingsItemHandler(activity, path, binding, 3));


                return Unit.INSTANCE;
            }

            case 9 -> {
                MainActivity mainActivity = (MainActivity) this.first;
                CameraController cameraController = (CameraController) this.second;

                // Without location permission, the saved "save_photo_video_location" option is
                // switched off and no location updates start.
                if (!ViewAndContextExtensions.hasLocationPermission(mainActivity)) {

                    PrefsUtils.putBoolean(ViewAndContextExtensions.config(mainActivity).prefs, "save_photo_video_location", false);

                    return Unit.INSTANCE;

                }
                // With permission, updates start only when the controller has a location helper; a
                // null helper makes this branch do nothing.
                CameraSelectionHelper cameraSelectionHelper = cameraController.locationHelper;
                if (cameraSelectionHelper != null)


                    cameraSelectionHelper.startLocationUpdates();


                return Unit.INSTANCE;
            }

            case 10 -> {
                ClipboardHolder clipboardHolder = (ClipboardHolder) this.first;
                DonationActivity activity = (DonationActivity) this.second;
                String text = (String) it;

                // The sequence starts as the plain text and is replaced by a SpannableString only
                // when there are spans to attach.
                CharSequence charSequence = text;

                List spanRanges = SpanDefaults.EMPTY;

                AnnotatedText annotatedText = new AnnotatedText(text);


                ClipboardManager clipboardManager = ((ClipboardProvider) clipboardHolder).clipboard;
                ArrayList spanStyles = annotatedText.spans;
                List spans;
                // A null spans list on the AnnotatedText falls back to the empty default, so plain
                // text is copied without annotations.
                if (spanStyles != null) {
                    spans = spanStyles;
                } else {
                    spans = spanRanges;
                }
                // Each span style is written into a parcel and attached as an annotation
                if (!spans.isEmpty()) {
                    SpannableString spannable = new SpannableString(charSequence);
                    // The writer's parcel is recycled and replaced at the start of every span, so
                    // the parcel obtained here is released before anything is written to it.
                    ParcelWriter writer = new ParcelWriter(0);
                    writer.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        spanRanges = spanStyles;
                    }

                    int size = spanRanges.size();
                    for (int i = 0; i < size; i++) {
                        SpanRange range = (SpanRange) spanRanges.get(i);
                        SpanStyleData spanStyle = (SpanStyleData) range.item;
                        int start = range.start;
                        int end = range.end;
                        // Each span gets a fresh parcel, so every annotation's bytes hold only
                        // that span's own style.
                        writer.parcel.recycle();
                        writer.parcel = Parcel.obtain();
                        ColorValue textColor = spanStyle.color;

                        long background = spanStyle.background;
                        long letterSpacing = spanStyle.letterSpacing;
                        long fontSize = spanStyle.fontSize;
                        // Each attribute that is set is written as a tag byte from 1 to 12,
                        // followed by its data, and unset attributes are left out. For example, a
                        // span with only a font weight gives tag 3 followed by the weight int.
                        long packedColor = textColor.getPacked();
                        long unspecifiedColor = ColorConstants.UNSPECIFIED;
                        if (!ColorConstants.same(packedColor, unspecifiedColor)) {
                            writer.writeByte((byte) 1);
                            writer.writeColor(spanStyle.color.getPacked());
                        }
                        // Font size (tag 2) and letter spacing (tag 7) are both compared against
                        // the same unspecified unit value.
                        long unspecifiedUnit = TextUnits.UNSPECIFIED;
                        if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                            writer.writeByte((byte) 2);
                            writer.writeTextUnit(fontSize);
                        }
                        FontWeight fontWeight = spanStyle.fontWeight;
                        if (fontWeight != null) {
                            writer.writeByte((byte) 3);
                            writer.parcel.writeInt(fontWeight.weight);
                        }
                        FontStyle fontStyle = spanStyle.fontStyle;
                        if (fontStyle != null) {
                            int styleValue = fontStyle.value;
                            writer.writeByte((byte) 4);

                            // A font style value of 1 is written as 1, and every other value is
                            // written as 0.
                            byte styleByte;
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
                            // Synthesis values map as follows: 0 to 0, 65535 to 1, 1 to 2 and 2 to
                            // 3; any other value is written as 0.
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
                        if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                            writer.writeByte((byte) 7);
                            writer.writeTextUnit(letterSpacing);
                        }
                        BaselineShift baselineShift = spanStyle.baselineShift;
                        if (baselineShift != null) {
                            float multiplier = baselineShift.multiplier;
                            writer.writeByte((byte) 8);
                            writer.writeFloat(multiplier);
                        }
                        TextGeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
                        if (textGeometricTransform != null) {
                            writer.writeByte((byte) 9);
                            writer.writeFloat(textGeometricTransform.scaleX);
                            writer.writeFloat(textGeometricTransform.skewX);
                        }
                        // The background (tag 10) is checked against the same unspecified color
                        // constant as the text color.
                        if (!ColorConstants.same(background, unspecifiedColor)) {
                            writer.writeByte((byte) 10);
                            writer.writeColor(background);
                        }
                        TextDecoration decoration = spanStyle.decoration;
                        if (decoration != null) {
                            writer.writeByte((byte) 11);
                            writer.parcel.writeInt(decoration.mask);
                        }

                        Shadow shadow = spanStyle.shadow;
                        if (shadow != null) {
                            writer.writeByte((byte) 12);
                            writer.writeColor(shadow.color);
                            // The shadow offset is unpacked like PackedFloats, high 32 bits first
                            // and then low, and the two floats are written before the blur radius.
                            long offset = shadow.offset;
                            writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            writer.writeFloat(shadow.blurRadius);
                        }

                        // With Base64.DEFAULT the encoded value may contain line breaks.
                        Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.parcel.marshall(), Base64.DEFAULT));

                        // Text inserted at either edge of the span does not take on the style.
                        spannable.setSpan(annotation, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    charSequence = spannable;
                }
                // The clip is labelled as plain text even when the sequence carries annotation
                // spans; the toast confirms the copy only after the primary clip is set.
                ClipData clipData = ClipData.newPlainText("plain text", charSequence);
                clipboardManager.setPrimaryClip(clipData);
                ContextHelpers.toast(activity, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT);


                return Unit.INSTANCE;
            }

            case 11 -> {
                BlockedNumbersAction showDialog = (BlockedNumbersAction) this.first;
                MutableState selectedNumber = (MutableState) this.second;

                ListEntry entry = (ListEntry) it;

                // The selected number is stored before the dialog is shown, so the dialog sees it.
                selectedNumber.setValue(entry);

                showDialog.refresh();

                return Unit.INSTANCE;
            }

            case 12 -> {
                MutableState state = (MutableState) this.first;
                Scheduler scheduler = (Scheduler) this.second;

                Boolean value = (Boolean) it;
                // The boolean is stored first, so it is already in the state when
                // scheduler.schedule(1L) runs.
                state.setValue(value);


                scheduler.schedule(1L);
                return Unit.INSTANCE;
            }

            case 13 -> {
                DialogConfig config = (DialogConfig) this.first;
                DialogListener listener = (DialogListener) this.second;

                AlertDialog alertDialog = (AlertDialog) it;

                // The keyboard is requested for the dialog's name field before the positive button
                // is rewired.
                DocumentHelpers.showKeyboard(alertDialog, config.nameField);
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);


                // The positive button's listener holds the config, the caller's listener and the
                // dialog itself, so all three are available when the button is clicked.
                DialogClickListener clickListener = new DialogClickListener(config, listener, alertDialog);


                button.setOnClickListener(clickListener);

                return Unit.INSTANCE;

            }

            case 14 -> {
                ViewBinder binder = (ViewBinder) this.first;
                IconDialogBinding dialogBinding = (IconDialogBinding) this.second;

                AlertDialog alertDialog = (AlertDialog) it;

                // The dialog is stored in binder.secondary before the click action is built from
                // binder, so the kind 7 OnClickAction can reach both the activity in primary and
                // this dialog.
                binder.secondary = alertDialog;

                TextView textView = dialogBinding.textView;
                // The upgrade text is parsed as HTML, and LinkMovementMethod makes its links
                // respond to taps.
                textView.setText(Html.fromHtml(((Activity) binder.primary).getString(R.string.upgrade_dialog_text)));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);


                OnClickAction clickAction = new OnClickAction(7, binder);

                button.setOnClickListener(clickAction);


                return Unit.INSTANCE;

            }

            case 15 -> {
                PickerState picker = (PickerState) this.first;
                Object item = this.second;

                // Only a true result changes anything: the item's path becomes the picker's
                // selected path and the picker updates; false leaves the selection as it was.
                if (((Boolean) it).booleanValue()) {
                    picker.selected = ((Item) item).path;
                    picker.update();
                }


                return Unit.INSTANCE;
            }

            case 16 -> {
                PickerState picker = (PickerState) this.first;
                BackCallbackOwner dialog = (AlertDialog) this.second;

                OnBackCallbackBuilder callbackBuilder = (OnBackCallbackBuilder) it;

                Breadcrumbs breadcrumbs = (Breadcrumbs) picker.breadcrumbsHolder.primary;

                // With more than one breadcrumb, back moves up one level instead of leaving the
                // dialog.
                if (breadcrumbs.getItemCount() > 1) {
                    // Remove the last breadcrumb
                    ViewGroup viewBreadcrumbs = breadcrumbs.crumbs;
                    viewBreadcrumbs.removeView(viewBreadcrumbs.getChildAt(viewBreadcrumbs.getChildCount() - 1));

                    // Continue from the path of the breadcrumb that is now last
                    picker.selected = StringsKt.trimEnd(breadcrumbs.getLastItem().path, new char[]{'/'});
                    // Trailing slashes are trimmed before update runs; for example, a last item
                    // path of /storage/DCIM/ gives /storage/DCIM.
                    picker.update();

                } else {
                    // At the root crumb, the callback disables itself first, so handleBack passes
                    // this back press on to other handlers instead of routing it here again.
                    callbackBuilder.setEnabled(false);
                    dialog.backDispatcher.handleBack();
                }

                return Unit.INSTANCE;
            }

            case 17 -> {
                TabsHolder tabsHolder = (TabsHolder) this.first;
                ViewBinder viewBinder = (ViewBinder) this.second;

                TabState tab = (TabState) it;

                // Pick the page whose label matches the selected tab
                tabsHolder.pager.setCurrentItem(String.valueOf(tab.text)
                        .equalsIgnoreCase(((MyScrollView) viewBinder.primary).getContext().getResources().getString(R.string.pattern))
                        ? 0
                        : String.valueOf(tab.text)
                        .equalsIgnoreCase(((MyScrollView) viewBinder.primary).getContext().getResources().getString(R.string.pin))
                        ? 1 : 2);
                // The label "pattern" gives page 0, "pin" gives page 1, and any other label gives
                // page 2, compared without case; update runs after the page is set.
                tabsHolder.update();

                return Unit.INSTANCE;
            }

            case 18 -> {
                Context context = (Context) this.first;
                BlockedNumbersCallback callback = (BlockedNumbersCallback) this.second;

                HashMap contactNames = (HashMap) it;

                // The kind 19 callback fills this list with one ListEntry per blocked-number row;
                // when blocking is not available, the callback receives the list empty.
                ArrayList formattedNumbers = new ArrayList();


                if (!ContextHelpers.canBlockNumbers(context)) {
                    callback.invoke(formattedNumbers);
                    return Unit.INSTANCE;
                }

                Uri blockedContentUri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                // Only these three columns are queried, and kind 19 reads each one by name.
                String[] projection = {
                        "_id", "original_number", "e164_number",

                };

                // The list is read right after this call, so every row's entry must already be
                // added by the time queryCursor returns.
                ContextHelpers.queryCursor(context, blockedContentUri, projection, null, null, new CallbackAction(19, contactNames, formattedNumbers), 60);


                ArrayList named = new ArrayList();
                ArrayList unnamed = new ArrayList();

                // Entries with a contact name go to the named group and the rest to the unnamed
                // group; each group is sorted with its own comparator, and the named group comes
                // first in the combined result.
                for (Object entry : formattedNumbers) {
                    if (((ListEntry) entry).contactName != null) {
                        named.add(entry);
                        continue;
                    }
                    unnamed.add(entry);
                }
                List sortedNamed = CollectionsKt.sortedWith(named, new ComparatorFactory(8));
                List sortedUnnamed = CollectionsKt.sortedWith(unnamed, new ComparatorFactory(9));

                ArrayList<ListEntry> blockedNumbers = new ArrayList<>(CollectionsKt.plus(sortedNamed, sortedUnnamed));

                callback.invoke(blockedNumbers);

                return Unit.INSTANCE;
            }

            case 19 -> {
                HashMap contactNames = (HashMap) this.first;
                ArrayList formattedNumbers = (ArrayList) this.second;

                Cursor cursor = (Cursor) it;

                long id = CursorHelpers.getLongValue(cursor, "_id");

                String original = CursorHelpers.getStringValue(cursor, "original_number");

                // A null original number becomes an empty string, so each entry's original is
                // non-null.
                String originalNumber = original == null ? "" : original;


                String e164Number = CursorHelpers.getStringValue(cursor, "e164_number");

                // The E.164 form is preferred when present; for example, an original of "555 0100"
                // with no E.164 value keeps "555 0100" as the number.
                String number = e164Number == null ? originalNumber : e164Number;

                String normalizedNumber = PhoneNumberHelpers.normalize(number);


                // Names are looked up by the normalized number; a miss leaves the name null, which
                // puts the entry in kind 18's unnamed group.
                String name = (String) contactNames.get(normalizedNumber);


                formattedNumbers.add(new ListEntry(id, originalNumber, number, normalizedNumber, name));


                return Unit.INSTANCE;
            }

            case 20 -> {
                Context context = (Context) this.first;
                Function0 listener = (Function0) this.second;


                ThemeSnapshot themeSettings = (ThemeSnapshot) it;

                // A null snapshot saves nothing, but the listener below still runs.
                if (themeSettings != null) {
                    int themeType = themeSettings.themeType;
                    int iconColor = themeSettings.appIconColor;
                    BaseConfig config = ContextHelpers.getBaseConfig(context);
                    SharedPreferences prefs = config.prefs;

                    PrefsUtils.putBoolean(prefs, "show_checkmarks_on_switches", themeSettings.showCheckmarks);
                    // Theme type 0 stores only the checkmark option. Any other type turns on the
                    // custom theme and writes all of the colors, with the system theme flag set to
                    // true only for type 1.
                    if (themeType != 0) {
                        config.setCustomTheme(true);

                        PrefsUtils.putBoolean(prefs, "is_using_system_theme", themeType == 1);

                        PrefsUtils.putInt(prefs, "text_color", themeSettings.textColor);
                        PrefsUtils.putInt(prefs, "background_color", themeSettings.backgroundColor);
                        PrefsUtils.putInt(prefs, "primary_color_2", themeSettings.primaryColor);

                        int accentColor = themeSettings.accentColor;
                        prefs.edit().putInt("accent_color", accentColor).apply();

                        // The icon color is written, and checkAppIconColor runs, only when it
                        // differs from the saved color, so an unchanged color changes nothing.
                        if (ContextHelpers.getBaseConfig(context).getAppIconColor() != iconColor) {
                            ContextHelpers.getBaseConfig(context).setAppIconColor(iconColor);
                            ComposeHelpers.checkAppIconColor(context);
                        }
                    }
                }

                if (listener != null) {
                    // The listener runs whether or not anything was saved.
                    listener.invoke();
                }


                return Unit.INSTANCE;

            }

            case 21 -> {
                ViewBinder binder = (ViewBinder) this.first;
                HashSet accountsWithContacts = (HashSet) this.second;

                Cursor cursor = (Cursor) it;
                String accountName;
                String name = CursorHelpers.getStringValue(cursor, "account_name");


                // A null account name or type becomes an empty string.
                accountName = name == null ? "" : name;


                String accountType;

                String type = CursorHelpers.getStringValue(cursor, "account_type");


                accountType = type == null ? "" : type;


                String displayName = accountName;
                // An account of type "org.telegram.messenger" is shown with the telegram string
                // resource; any other account shows its account name.
                if (accountType.equals("org.telegram.messenger")) {

                    displayName = ((Context) binder.primary).getString(R.string.telegram);
                }
                accountsWithContacts.add(new AccountEntry(accountName, accountType, displayName));


                return Unit.INSTANCE;
            }

            case 22 -> {
                ArrayList emails = (ArrayList) this.first;
                SparseArray dataByContact = (SparseArray) this.second;

                Cursor cursor = (Cursor) it;

                int contactId = CursorHelpers.getIntValue(cursor, "contact_id");

                long dataId = CursorHelpers.getLongValue(cursor, "data1");

                // A linear search finds the first ContactMatch whose id equals the row's data1
                // value; a null id never matches, and when nothing matches, element ends up null.
                Iterator iterator = emails.iterator();
                Object element;
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    Long matchId = ((ContactMatch) element).id;

                    if (matchId != null && matchId.longValue() == dataId) {
                        break;
                    }
                }

                ContactMatch match = (ContactMatch) element;
                // Example: a row with contact_id 7 and data1 42 that matches an entry with id 42
                // adds ContactMatch(42, that entry's value, 0) to the list stored under key 7,
                // creating that list on first use.
                if (match != null) {
                    String value = match.value;

                    // A match with a null value is skipped, and no entry is added.
                    if (value != null) {
                        ContactMatch dataEntry = new ContactMatch(dataId, value, 0);

                        if (dataByContact.get(contactId) == null) {
                            dataByContact.put(contactId, new ArrayList());
                        }
                        ((ArrayList) dataByContact.get(contactId)).add(dataEntry);
                    }
                }
                return Unit.INSTANCE;
            }

            case 23 -> {
                ContactRepository repository = (ContactRepository) this.first;
                Query query = (Query) this.second;

                DbConnection connection = (DbConnection) it;

                // Unlike most branches, this one returns the DAO's result to the caller instead of
                // Unit.
                return repository.dao.execute(connection, query);

            }

            // Any kind that is not listed above, including negative values, lands here and runs
            // the DAO call with the ContactMatch.
            default -> {
                DaoHolder daoHolder = (DaoHolder) this.first;
                ContactMatch match = (ContactMatch) this.second;

                DbConnection connection = (DbConnection) it;

                return daoHolder.dao.execute(connection, match);

            }
        }

    }


}
