/*
 * Composes the blocked-numbers screen on each invocation. Each time it reads the four states held
 * by the activity and keeps a remembered dialog state and clicked-entry state across
 * recompositions. It builds the screen's callbacks, hands them to
 * EntryListComponents.blockedNumbersScreen, then installs the number editor as the dialog's
 * content. The editor's save and every deletion write to the system's blocked-number provider and
 * then ask the activity's view model to reload the list.
 */
package app.binding;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.BlockedNumberContract;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import adapters.BlockedNumbersAction;
import app.background.BackgroundTask;
import app.dialogs.DialogState;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import static surface.SurfaceDefaults.remember;
import androidx.compose.runtime.MutableState;
import config.BaseConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import model.ListEntry;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.dialogs.ExportBlockedNumbersDialog;
import settings.EntryListComponents;
import helpers.ContextHelpers;
import kotlinx.collections.immutable.PersistentList;

/**
 * The blocked-numbers screen's scaffold content: the list and the two blocking checkboxes read
 * from their states, checkbox changes saved to preferences, the add/edit dialog, deletions made in
 * the system's blocked numbers (then the list is read again), and the import and export pickers
 * (their results go to the activity with the request codes below; without a document app, export asks for a path).
 */
public final class BlockedNumbersContent implements Function2 {
    /** Request code of the import file picker (ACTION_OPEN_DOCUMENT). */
    public static final int PICK_IMPORT_SOURCE = 11;
    /** Request code of the export file creator (ACTION_CREATE_DOCUMENT). */
    public static final int PICK_EXPORT_FILE = 21;
    public final ManageBlockedNumbersActivity activity;
    public final boolean isPhoneApp;
    public final boolean canBlock;
    /**
     * Read on every invoke and cast to a PersistentList; blockUnknown and blockHidden are cast to
     * Boolean.
     */
    public final MutableState numbers;
    public final MutableState blockUnknown;
    public final MutableState showCheckmarks;
    public final MutableState blockHidden;

    public BlockedNumbersContent(ManageBlockedNumbersActivity activity, boolean isPhoneApp, boolean canBlock,
            MutableState numbers, MutableState blockUnknown, MutableState showCheckmarks,
            MutableState blockHidden) {
        this.activity = activity;
        this.isPhoneApp = isPhoneApp;
        this.canBlock = canBlock;
        this.numbers = numbers;
        this.blockUnknown = blockUnknown;
        this.showCheckmarks = showCheckmarks;
        this.blockHidden = blockHidden;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed flags are not used; the screen is rebuilt every time this runs.
        Composer composer = (Composer) composerArg;
        BaseConfig config = ContextHelpers.getBaseConfig(this.activity);
        // A null value means the editor is adding a new number; saveNumber then only adds.
        MutableState clicked = (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(null));
        DialogState dialog = (DialogState) remember(composer, DialogState::new);
        // This method reference lets the dialog's show be passed wherever a BlockedNumbersAction
        // is expected.
        BlockedNumbersAction showDialog = dialog::show;
        // Each checkbox writes its own preference key and then its state, so the screen shows the
        // new value without re-reading preferences.
        Function1 onBlockUnknown = checked -> save(config, "block_unknown_numbers", this.blockUnknown, checked);
        Function1 onBlockHidden = checked -> save(config, "block_hidden_numbers", this.blockHidden, checked);
        Function0 onNavigate = () -> {
            this.activity.finish();
            return Unit.INSTANCE;
        };
        // Every id is removed on its own, and each removal reloads the list: deleting 3 numbers
        // makes 3 provider deletes and 3 reloads.
        Function1 onDelete = ids -> {
            for (Object id : (Set) ids) {
                delete((Long) id);
            }
            return Unit.INSTANCE;
        };
        Function0 onImport = () -> {
            // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams; the
            // chosen file comes back to the activity under PICK_IMPORT_SOURCE.
            this.activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("text/plain"), PICK_IMPORT_SOURCE);
            return Unit.INSTANCE;
        };
        Function0 onExport = () -> {
            // The name is timestamped to the second, and Locale.US keeps the digits ASCII whatever
            // the device language.
            String name = "blocked-numbers_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()) + ".txt";
            try {
                // startActivityForResult throws ActivityNotFoundException when no activity handles
                // the intent, which leads to the fallback below.
                this.activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("text/plain").putExtra(Intent.EXTRA_TITLE, name), PICK_EXPORT_FILE);
            } catch (ActivityNotFoundException e) {
                // No app creates documents: the path is asked for, and the file written there.
                new ExportBlockedNumbersDialog(this.activity, name, file -> {
                    OutputStream out;
                    try {
                        // If the file has no parent directory, getParentFile returns null and the
                        // resulting exception is caught like an IO failure, leaving out null.
                        file.getParentFile().mkdirs();
                        out = new FileOutputStream(file);
                    } catch (IOException | RuntimeException unwritable) {
                        out = null;
                    }
                    // The kind 6 task receives the stream, or null when it could not be opened.
                    new BackgroundTask(6, this.activity, out).invoke();
                });
            }
            return Unit.INSTANCE;
        };
        // Both the kind 7 task and the kind 11 action get the remembered clicked state, which the
        // editor below reads as the entry being edited.
        EntryListComponents.blockedNumbersScreen((PersistentList) this.numbers.getValue(), this.isPhoneApp,
                (Boolean) this.blockUnknown.getValue(), (Boolean) this.blockHidden.getValue(), this.canBlock,
                onBlockUnknown, onBlockHidden, onNavigate, new BackgroundTask(7, dialog, clicked), onImport, onExport,
                new CallbackAction(11, showDialog, clicked), onDelete, composer, 0);
        dialog.showContent(ComposableLambdaFactory.create(-1145311036, (Function2) (c, f) -> {
            // The clicked entry is read again when Save is pressed, so the save uses the entry
            // that is current at that moment, not the one seen when this content was built.
            EntryListComponents.numberEditor((ListEntry) clicked.getValue(), text -> {
                saveNumber((ListEntry) clicked.getValue(), (String) text);
                dialog.hide();
                return Unit.INSTANCE;
            }, () -> {
                dialog.hide();
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        return Unit.INSTANCE;
    }

    /** Stores checked under key and shows it at once. */
    private static Object save(BaseConfig config, String key, MutableState state, Object checked) {
        // apply() writes in the background, so the state is updated right away without waiting for
        // the write.
        config.prefs.edit().putBoolean(key, (Boolean) checked).apply();
        state.setValue(checked);
        return Unit.INSTANCE;
    }

    /** Blocks number, replacing edited when it is a different number; an empty number changes nothing. */
    private void saveNumber(ListEntry edited, String number) {
        // If the text is empty or the number is unchanged, nothing is written: editing 123 to 123
        // returns here, and editing it to 456 goes on.
        if (number.isEmpty() || edited != null && edited.number.equals(number)) {
            return;
        }
        if (edited != null) {
            // The old row is deleted before the new number is added, so an edit replaces the entry
            // instead of adding a second one.
            this.activity.getContentResolver().delete(
                    ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, edited.id), null, null);
        }
        ContextHelpers.addBlockedNumber(this.activity, number);
        ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) this.activity.viewModelLazy.getValue()).updateBlockedNumbers();
    }

    /** Removes the blocked number with id from the system, then reads the list again. */
    private void delete(long id) {
        // withAppendedId appends the id as the last path segment of the provider's URI, which
        // addresses that one row.
        this.activity.getContentResolver().delete(
                ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, id), null, null);
        ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) this.activity.viewModelLazy.getValue()).updateBlockedNumbers();
    }
}
