/*
 * Packs 21 small actions into one Function0, so each can be handed around as a no-argument
 * callback. kind picks the branch in invoke(), and first and second supply that branch's two
 * inputs. The branches launch a coroutine, run composition content, walk a hashed set's occupied
 * slots, show dialogs, and import or export blocked numbers as comma-separated text. Others search
 * a slot table, set a task description icon, open a URL, write and read theme rows through a
 * content resolver, unregister a preference listener or check camera stream use cases. The fields
 * are final, so an instance always runs the same branch. Kinds 0 and the default return a Boolean,
 * kind 8 returns a collection, and every other branch returns Unit.INSTANCE.
 */
package app.background;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.applock.SecurityTabsAdapter;
import app.applock.TabHolder;
import app.binding.TextTransform;
import app.camera.SurfaceConfig;
import app.camera2.CameraDetails;
import app.cameracompat.CharacteristicsCompat;
import app.collection.HashedSet;
import app.color.ColorState;
import app.colorpicker.ColorPickerUtils;
import app.colorpicker.FabVisibility;
import app.context.ActivityFinder;
import app.dialogs.DialogState;
import util.ViewAndContextExtensions;
import app.helpers.ExportResult;
import app.helpers.ImportResult;
import app.helpers.ThemeProvider;
import app.inspection.CompositionInspector;
import app.inspection.SlotLocation;
import app.models.SelectableItem;
import app.models.ThemeSnapshot;
import app.numbers.NumberChecks;
import app.observers.ThemeObserver;
import app.os.CancelHandle;
import app.prompts.DialogCallbacks;
import app.query.ThemeQuery;
import app.runtime.Composer;
import app.runtime.CompositionTracker;
import app.runtime.ContentReference;
import androidx.compose.runtime.MutableState;
import app.runtime.ObservableValue;
import app.runtime.SlotCursor;
import app.runtime.SlotMath;
import app.runtime.SlotStore;
import app.runtime.ValueHolder;
import app.support.PreferenceListener;
import app.support.SlotQueries;
import app.tasks.ResultCallback;
import app.views.SecurityTab;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import config.BaseConfig;
import model.ListEntry;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.fossify.camera.R;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.views.MyFloatingActionButton;
import helpers.ContextHelpers;
import helpers.CursorHelpers;
import kotlinx.collections.immutable.PersistentList;

/**
 * A single Function0 whose invoke() dispatches on kind. The types of first and second depend on
 * kind, and a mismatched pair fails with ClassCastException inside invoke().
 */
public final class BackgroundTask implements Function0 {

    /**
     * Selects the branch of invoke(); any value outside 0 to 19 falls through to the camera
     * use-case check in the default branch.
     */
    public final int kind;

    /**
     * Each branch casts these to the types it needs; for example, kind 16 expects a String URL in
     * first and an Activity in second.
     */
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 18, the theme-query branch; onResult later receives a ThemeSnapshot or null,
     * and the branch takes its context and URI from themeQuery.
     */
    public BackgroundTask(Function1 onResult,
                          Context context,
                          ThemeQuery themeQuery) {
        this.kind = 18;
        this.first = onResult;
        this.second = themeQuery;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function0 action = (Function0) this.second;
                // launch only schedules the coroutine, so TRUE may be returned before action has
                // run; any failure inside action surfaces through the coroutine, not through this
                // call.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSuspendLambda(action, null));
                return Boolean.TRUE;
            }

            case 1: {
                Composer composer = (Composer) this.first;
                ContentReference reference = (ContentReference) this.second;
                composer.invokeContent(reference.content, reference.locals, reference.parameter, true);
                return Unit.INSTANCE;
            }

            case 2: {
                HashedSet set = (HashedSet) this.first;
                CompositionTracker tracker = (CompositionTracker) this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastWordIndex = metadata.length - 2;
                // With fewer than 2 metadata words, lastWordIndex is negative and no element is tracked.
                // The final word is never visited, since wordIndex stops at metadata.length - 2.
                if (lastWordIndex >= 0) {
                    int wordIndex = 0;
                    // walk the metadata words and visit every occupied slot
                    while (true) {
                        // Each long packs eight one-byte slot markers, lowest byte first, which is
                        // why the loop shifts right by 8 after each check.
                        long word = metadata[wordIndex];
                        // Only a word that fails this equality test is scanned byte by byte; a
                        // word that passes is skipped without reading any of its bytes.
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every word but the last visited one (wordIndex == lastWordIndex),
                            // where it is 7. For example, with 3 metadata words, lastWordIndex is 1: word
                            // 0 scans 8 bytes and word 1 scans 7.
                            int slotCount = 8 - ((~(wordIndex - lastWordIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A marker byte below 128 means the slot holds an element; a byte
                                // of 128 or more is passed over.
                                if ((255 & word) < 128) {
                                    // The element index is wordIndex * 8 + slot; for example, word
                                    // 1, slot 3 reads elements[11].
                                    tracker.track(elements[(wordIndex << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A short scan happens only on the last visited word, so leaving the
                            // loop here ends the walk.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (wordIndex == lastWordIndex) {
                            break;
                        }
                        wordIndex++;
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                AboutActivity aboutActivity = (AboutActivity) this.first;
                DialogState dialogState = (DialogState) this.second;
                // The flag is written before the dialog is shown, so the FAQ dialog appears at
                // most once. Every later call goes to aboutActivity.openEmail().
                if (aboutActivity.getIntent().getBooleanExtra("show_faq_before_mail", false)
                        && (!ContextHelpers.getBaseConfig(aboutActivity).prefs.getBoolean("was_before_asking_shown", false))) {
                    ContextHelpers.getBaseConfig(aboutActivity).prefs.edit().putBoolean("was_before_asking_shown", true).apply();
                    dialogState.show();
                } else {
                    aboutActivity.openEmail();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                SecurityTabsAdapter adapter = (SecurityTabsAdapter) this.first;
                AppLockActivity appLockActivity = (AppLockActivity) this.second;
                // A fixed count of three positions is visited, 0 through 2, each looked up as a
                // tab in the pager.
                int position = 0;
                do {
                    // Only the position equal to the pager's current item gets true, so at most
                    // one tab is told it is selected and the rest get false.
                    boolean selected = appLockActivity.binding.viewPager.getCurrentItem() == position;
                    // Holders are found through the pager's first child when that child is a
                    // RecyclerView; a position with no bound TabHolder is skipped.
                    View firstChild = adapter.viewPager.getChildAt(0);
                    RecyclerView recyclerView = firstChild instanceof RecyclerView ? (RecyclerView) firstChild : null;
                    RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
                    TabHolder tabHolder = holder instanceof TabHolder ? (TabHolder) holder : null;
                    if (tabHolder != null) {
                        View view = tabHolder.itemView;
                        if (view != null) {
                            ((SecurityTab) view).onSelectionChanged(selected);
                        }
                    }
                    position++;
                } while (position < 3);
                return Unit.INSTANCE;
            }

            case 5: {
                ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) this.first;
                String path = (String) this.second;
                int messageId;
                // Starts as failure and becomes IMPORT_OK only when at least one valid number was
                // found and added; any exception keeps it as failure after an error toast.
                ImportResult importResult = ImportResult.IMPORT_FAIL;
                try {
                    // The file at path is read as UTF-8; a missing or unreadable file throws into
                    // the outer catch, which shows the error and then the no-new-entries message.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), Charsets.UTF_8), 8192);
                    List numbers;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] buffer = new char[8192];
                        // The whole file is read into memory in chunks of up to 8192 chars until
                        // read() returns -1.
                        int read = bufferedReader.read(buffer);
                        while (read >= 0) {
                            stringWriter.write(buffer, 0, read);
                            read = bufferedReader.read(buffer);
                        }
                        String content = stringWriter.toString();
                        // drop trailing whitespace only
                        int end = content.length() - 1;
                        while (end >= 0 && CharsKt.isWhitespace(content.charAt(end))) {
                            end--;
                        }
                        // For example, content "123,abc,456\n" is trimmed to "123,abc,456" and
                        // split into three parts, and only the parts NumberChecks.isValidNumber
                        // accepts are kept.
                        Iterable parts = StringsKt.split(content.subSequence(0, end + 1).toString(), new String[]{","}, false, 0);
                        Collection validNumbers = new ArrayList();
                        for (Object part : parts) {
                            if (NumberChecks.isValidNumber((String) part)) {
                                validNumbers.add(part);
                            }
                        }
                        numbers = (List) validNumbers;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable rethrown) {
                            CloseableKt.closeFinally(bufferedReader, th);
                            throw rethrown;
                        }
                    }
                    bufferedReader.close();
                    // Numbers are added one at a time; if an add throws, the earlier ones stay
                    // added while the result stays a failure.
                    if (!numbers.isEmpty()) {
                        Iterator it = numbers.iterator();
                        while (it.hasNext()) {
                            ContextHelpers.addBlockedNumber(activity, (String) it.next());
                        }
                        importResult = ImportResult.IMPORT_OK;
                    }
                } catch (Exception e) {
                    ContextHelpers.showErrorToast(activity, e);
                }
                // Ordinal 0 picks the no-new-entries message and ordinal 1 the success message;
                // any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = importResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageId = R.string.importing_successful;
                } else {
                    messageId = R.string.no_new_entries_for_importing;
                }
                // The toast and the list refresh run whether the import succeeded or failed.
                ContextHelpers.toast(activity, messageId, Toast.LENGTH_SHORT);
                ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) activity.viewModelLazy.getValue()).updateBlockedNumbers();
                return Unit.INSTANCE;
            }

            case 6: {
                ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) this.first;
                OutputStream outputStream = (OutputStream) this.second;
                ArrayList blockedNumbers = ContextHelpers.getBlockedNumbers(activity);
                // With nothing to export, a message is shown and outputStream is closed unwritten.
                if (blockedNumbers.isEmpty()) {
                    ContextHelpers.toast(activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                    CloseableKt.closeFinally(outputStream, null);
                } else {
                    ResultCallback resultCallback = new ResultCallback(activity, 3);
                    ExportResult exportFail = ExportResult.EXPORT_FAIL;
                    // A null stream reports failure at once, without writing anything.
                    if (outputStream == null) {
                        resultCallback.accept(exportFail);
                    } else {
                        try {
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, Charsets.UTF_8), 8192);
                            try {
                                // Numbers are joined with commas, with no prefix or suffix and no
                                // limit (-1), so the "..." marker never appears; each element
                                // passes through TextTransform(18) first.
                                bufferedWriter.write(CollectionsKt.joinToString(blockedNumbers, ",", "", "", -1, "...", new TextTransform(18)));
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(bufferedWriter, th);
                                    throw rethrown;
                                }
                            }
                            // Closing the writer flushes it and closes outputStream, and EXPORT_OK
                            // is reported only after that succeeds.
                            bufferedWriter.close();
                            resultCallback.accept(ExportResult.EXPORT_OK);
                        } catch (Exception e) {
                            resultCallback.accept(exportFail);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                DialogState dialogState = (DialogState) this.first;
                MutableState mutableStateHolder = (MutableState) this.second;
                mutableStateHolder.setValue(null);
                dialogState.show();
                return Unit.INSTANCE;
            }

            case 8: {
                CompositionInspector inspector = (CompositionInspector) this.first;
                Object target = this.second;
                Composer composer = inspector.composer;
                SlotStore slotStore = composer.slots;
                // Stays empty when the composer is not collecting data or the target is not found.
                Collection result = EmptyList.INSTANCE;
                if (composer.collectingData) {
                    SlotLocation location = null;
                    SlotCursor cursor = slotStore.openCursor();
                    try {
                        // find the first group node or slot holding the target
                        search:
                        for (int group = 0; group < slotStore.groupsSize; group++) {
                            if (cursor.isNode(group)) {
                                Object node = cursor.node(group);
                                // A match is either the node itself or a ValueHolder whose value
                                // is the target, both compared by identity.
                                if (node == target
                                        || (node instanceof ValueHolder ? ((ValueHolder) node).value : null) == target) {
                                    // A null slot marks the match as the group's node rather than
                                    // one of its slots.
                                    location = new SlotLocation(group, null);
                                    break search;
                                }
                            }
                            int[] groups = cursor.groups;
                            int start = SlotMath.slotStart(groups, group);
                            int next = group + 1;
                            // A group's slot count is the next group's start, read at index
                            // next*5+4 of groups, minus this group's start; the last group runs to
                            // slotsSize. For example, start 10 and next entry 14 give 4 slots.
                            int count = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotsSize) - start;
                            for (int slot = 0; slot < count; slot++) {
                                Object value = cursor.slot(group, slot);
                                if (value == target
                                        || (value instanceof ValueHolder ? ((ValueHolder) value).value : null) == target) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The cursor is closed even when the search throws.
                        cursor.close();
                    }
                    if (location != null) {
                        int group = location.group;
                        Integer slot = location.slot;
                        // collectingData is checked again before a second cursor is opened; if it
                        // is now false, result stays empty.
                        if (composer.collectingData) {
                            SlotCursor secondCursor = slotStore.openCursor();
                            try {
                                result = SlotQueries.collectAt(secondCursor, group, slot);
                            } finally {
                                secondCursor.close();
                            }
                        }
                        // The composer's current entries are appended after the slot results, and
                        // this happens only when the target was found.
                        result = CollectionsKt.plus(result, composer.currentEntries());
                    }
                }
                return result;
            }

            case 9: {
                // first holds a Function0; it is invoked now and its return value is stored into
                // second.
                ObservableValue observableValue = (MutableState) this.first;
                ((MutableState) this.second).setValue(((Function0) observableValue.getValue()).invoke());
                return Unit.INSTANCE;
            }

            // The callback receives false before the dialog's dismiss action runs.
            case 10: {
                ((Function1) this.first).invoke(Boolean.FALSE);
                ((DialogCallbacks) this.second).dismissAction.invoke();
                return Unit.INSTANCE;
            }

            // The callback receives the item's value, not the item itself.
            case 11: {
                ((Function1) this.first).invoke(((SelectableItem) this.second).value);
                return Unit.INSTANCE;
            }

            case 12: {
                MutableState selection = (MutableState) this.first;
                Iterable iterable = (PersistentList) this.second;
                // Presized to the list's size, or to 10 when the iterable is not a Collection.
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ListEntry entry : (Iterable<ListEntry>) iterable) {
                    ids.add(Long.valueOf(entry.id));
                }
                // Duplicate ids collapse to one entry in the stored set.
                selection.setValue(CollectionsKt.toSet(ids));
                return Unit.INSTANCE;
            }

            case 13: {
                BaseConfig baseConfig = (BaseConfig) this.first;
                Context context = (Context) this.second;
                // Nothing happens unless the modified-icon preference is set.
                if (baseConfig.prefs.getBoolean("is_using_modified_app_icon", false)) {
                    Activity activity = ActivityFinder.activityOf(context);
                    Collection iconIdsExtra = activity.getIntent().getIntegerArrayListExtra("app_icon_ids");
                    if (iconIdsExtra == null) {
                        // A missing extra becomes an empty list, which makes the size check below
                        // skip setting the task description.
                        iconIdsExtra = EmptyList.INSTANCE;
                    }
                    ArrayList iconIds = new ArrayList(iconIdsExtra);
                    int appIconColor = baseConfig.getAppIconColor();
                    int[] colorArray = context.getResources().getIntArray(R.array.md_app_icon_colors);
                    ArrayList colors = new ArrayList();
                    ArraysKt.toCollection(colorArray, colors);
                    Iterator it = colors.iterator();
                    // index stays 0 when no listed color equals appIconColor, so the first icon id
                    // is used in that case.
                    int index = 0;
                    int position = 0;
                    while (it.hasNext()) {
                        Object color = it.next();
                        int nextPosition = position + 1;
                        // Guards against the position counter overflowing past Integer.MAX_VALUE.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // For example, colors [A, B, C] with appIconColor equal to C give index 2,
                        // so iconIds.get(2) is decoded.
                        if (((Number) color).intValue() == appIconColor) {
                            index = position;
                            break;
                        }
                        position = nextPosition;
                    }
                    // The icon id list must reach index; otherwise no task description is set.
                    if (iconIds.size() - 1 >= index) {
                        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), ((Number) iconIds.get(index)).intValue());
                        Activity launcherActivity = ActivityFinder.activityOf(context);
                        String launcherName = launcherActivity.getIntent().getStringExtra("app_launcher_name");
                        // A missing launcher name becomes an empty label.
                        if (launcherName == null) {
                            launcherName = "";
                        }
                        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(launcherName, icon, baseConfig.getPrimaryColor());
                        ActivityFinder.activityOf(context).setTaskDescription(taskDescription);
                    }
                }
                return Unit.INSTANCE;
            }

            case 14: {
                ColorState colorState = (ColorState) this.first;
                float[] values = (float[]) this.second;
                // Both calls read the same values array, with hue applied first.
                ColorPickerUtils.applyHue(colorState, values);
                ColorPickerUtils.applyValues(colorState, values);
                return Unit.INSTANCE;
            }

            case 15: {
                MyFloatingActionButton myFloatingActionButton = (MyFloatingActionButton) this.first;
                FabVisibility fabVisibility = (FabVisibility) this.second;
                // Throws if the button is null, before it is hidden or the flag is changed.
                Intrinsics.checkNotNull(myFloatingActionButton);
                ViewAndContextExtensions.hide(myFloatingActionButton);
                fabVisibility.hidden = true;
                fabVisibility.update();
                return Unit.INSTANCE;
            }

            case 16: {
                String url = (String) this.first;
                Activity activity = (Activity) this.second;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // NEW_TASK lets the viewing app start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Raised when no installed app can handle the VIEW intent for this URL; any
                    // other failure shows the exception instead.
                    ContextHelpers.toast(activity, R.string.no_app_found, Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    ContextHelpers.showErrorToast(activity, e);
                }
                return Unit.INSTANCE;
            }

            case 17: {
                ContentValues contentValues = (ContentValues) this.first;
                CustomizationActivity customizationActivity = (CustomizationActivity) this.second;
                try {
                    // The passed ContentValues is changed in place and stamped in whole seconds;
                    // for example, 12,345 ms becomes 12.
                    contentValues.put("last_updated_ts", Long.valueOf(System.currentTimeMillis() / 1000));
                    // No selection or arguments are passed, so the provider decides which rows
                    // change; any failure becomes an error toast.
                    customizationActivity.getApplicationContext().getContentResolver().update(ThemeProvider.CONTENT_URI, contentValues, null, null);
                } catch (Exception e) {
                    ContextHelpers.showErrorToast(customizationActivity, e);
                }
                return Unit.INSTANCE;
            }

            case 18: {
                Function1 onResult = (Function1) this.first;
                ThemeQuery themeQuery = (ThemeQuery) this.second;
                // The handle is set under the query's lock, so it can be read under the same lock
                // while the query runs.
                synchronized (themeQuery) {
                    themeQuery.cancellation = new CancelHandle();
                }
                Cursor cursor;
                try {
                    ContentResolver contentResolver = ((Context) themeQuery.context).getContentResolver();
                    Uri uri = (Uri) themeQuery.uri;
                    CancelHandle cancelHandle = (CancelHandle) themeQuery.cancellation;
                    // Without a handle, the query runs with no cancellation signal.
                    CancellationSignal signal = cancelHandle != null ? (CancellationSignal) cancelHandle.signal() : null;
                    try {
                        cursor = contentResolver.query(uri, null, null, null, null, signal);
                    } catch (Exception e) {
                        if (e instanceof OperationCanceledException) {
                            // The framework's cancellation is rethrown as the androidx
                            // OperationCanceledException; other exceptions pass through unchanged.
                            throw new androidx.core.os.OperationCanceledException();
                        }
                        throw e;
                    }
                    if (cursor != null) {
                        try {
                            // Called only for its effect; the count itself is discarded.
                            cursor.getCount();
                            cursor.registerContentObserver((ThemeObserver) themeQuery.observer);
                        } catch (RuntimeException e) {
                            // If counting or registering fails, the cursor is closed before the
                            // exception is rethrown.
                            cursor.close();
                            throw e;
                        }
                    }
                } finally {
                    // The handle is cleared whether the query succeeded or threw, so it never
                    // outlives this query.
                    synchronized (themeQuery) {
                        themeQuery.cancellation = null;
                    }
                }
                ThemeSnapshot theme = null;
                if (cursor != null) {
                    try {
                        // An empty cursor leaves theme null.
                        if (cursor.moveToFirst()) {
                            try {
                                // show_checkmarks_on_switches becomes true for any non-zero value,
                                // and any failure while reading a column yields null rather than a
                                // partial snapshot.
                                theme = new ThemeSnapshot(CursorHelpers.getIntValue(cursor, "theme_type"),
                                        CursorHelpers.getIntValue(cursor, "text_color"),
                                        CursorHelpers.getIntValue(cursor, "background_color"),
                                        CursorHelpers.getIntValue(cursor, "primary_color"),
                                        CursorHelpers.getIntValue(cursor, "accent_color"),
                                        CursorHelpers.getIntValue(cursor, "app_icon_color"),
                                        CursorHelpers.getIntValue(cursor, "show_checkmarks_on_switches") != 0,
                                        CursorHelpers.getIntValue(cursor, "last_updated_ts"));
                            } catch (Exception e) {
                                theme = null;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursor, th);
                        }
                    }
                    cursor.close();
                }
                // onResult gets null when there was no cursor, no row or an unreadable row; if the
                // query itself threw, onResult is not called.
                onResult.invoke(theme);
                return Unit.INSTANCE;
            }

            case 19: {
                ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((PreferenceListener) this.second);
                return Unit.INSTANCE;
            }

            // Returns true only when every surface config's use case appears among the camera's
            // advertised stream use cases.
            default: {
                CameraDetails cameraDetails = (CameraDetails) this.first;
                List surfaceConfigs = (List) this.second;
                CharacteristicsCompat characteristics = cameraDetails.characteristics;
                boolean available = false;
                // Below API 33 (TIRAMISU), the result is always false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    long[] useCases = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A missing or empty use-case array also gives false.
                    if (useCases != null && useCases.length != 0) {
                        HashSet useCaseSet = new HashSet();
                        for (long useCase : useCases) {
                            useCaseSet.add(Long.valueOf(useCase));
                        }
                        Iterator it = surfaceConfigs.iterator();
                        while (true) {
                            // Reaching the end without a miss means every config matched, so an
                            // empty surfaceConfigs list gives true whenever the camera lists any
                            // use case.
                            if (!it.hasNext()) {
                                available = true;
                                break;
                            }
                            // For example, a camera listing {1, 4} gives true for configs using 1
                            // and 4, but stops at 3 and gives false for configs using 1 and 3.
                            if (!useCaseSet.contains(((SurfaceConfig) it.next()).useCase.value)) {
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(available);
            }
        }
    }
}
