/*
 * Builds the blocked-numbers screen from ViewEmitter calls inside composer groups.
 * blockedNumbersScreen owns the remembered selection state and derives selection mode from it. It
 * passes that state, together with the clear and select callbacks, to the toolbar lambda and to
 * one item lambda invoked for each entry. Every startReplaceGroup or startRow is matched by an end
 * before a method returns, so group nesting stays balanced. numberEditor stands apart and keeps
 * its own typed text.
 */
package settings;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Set;

import app.binding.TopAppBarScrollBehavior;
import app.binding.TextComponents;
import app.runtime.Composer;
import static surface.SurfaceDefaults.remember;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.runtime.ComposeRuntime;
import app.runtime.ViewEmitter;
import graphics.ColorConstants;
import interaction.MutableInteractionSource;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;
import model.ListEntry;
import modifiers.ComposeModifier;
import org.fossify.camera.R;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.binding.ScreenLambda;
import interaction.InteractionSources;
import kotlinx.collections.immutable.PersistentList;

/**
 * The blocked-numbers list screen: its two toolbars (navigation and selection), and the screen
 * that puts them together with the two blocking switches and the rows of blocked numbers.
 */
public final class EntryListComponents {
    private EntryListComponents() {
    }

    /**
     * The selection toolbar: close (clears the selection), the "selected of total" count, edit
     * (only with one entry selected), delete and select all.
     */
    public static void selectionToolbar(ComposeModifier modifier, int selectedCount, int totalCount, Function0 onClose,
            Function0 onEdit, Function0 onDelete, Function0 onSelectAll, Composer composer, int changed) {
        // The fixed key identifies this toolbar's group; the last end call closes it.
        composer.startReplaceGroup(-1760843401);
        // Opens the row that holds every control below; it stays open until end(true).
        LinearLayout bar = ViewEmitter.startRow(composer, false, null);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.back, composer), onClose, true);
        // With 2 of 7 selected, the string gets 2 and then 7 as its format arguments.
        ViewEmitter.text(composer, composer.context.getString(R.string.selected_count, selectedCount, totalCount));
        // Keys 1 and 2 give the one-selected case and every other count separate groups, so the
        // edit button appears or goes away cleanly when the count moves to or from 1.
        composer.startReplaceGroup(selectedCount == 1 ? 1 : 2);
        if (selectedCount == 1) {
            ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.edit, composer), onEdit, true);
        }
        // Closed in both cases, even when no edit button was emitted.
        composer.end(false);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.delete, composer), onDelete, true);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.select_all, composer), onSelectAll, true);
        // The modifier is applied after the children are added; a null modifier leaves the row as
        // it is.
        if (modifier != null) {
            modifier.applyTo(bar);
        }
        // These two ends balance the two opens above, the row and the replace group.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The navigation toolbar: back (onNavigate), the screen title in the given colours, then add,
     * import and export.
     */
    public static void navigationToolbar(long titleColor, MutableInteractionSource interactionSource, Function0 onNavigate,
            TopAppBarScrollBehavior scrollBehavior, int statusBarColor, float fraction, long containerColor, Function0 onAdd,
            Function0 onImport, Function0 onExport, Composer composer, int changed) {
        composer.startReplaceGroup(-1248003467);
        LinearLayout bar = ViewEmitter.startRow(composer, false, null);
        // Both 0 and UNSPECIFIED mean no colour here and leave the row's default background; any
        // other packed value is converted to ARGB.
        if (containerColor != 0L && containerColor != ColorConstants.UNSPECIFIED) {
            bar.setBackgroundColor(ColorConstants.toArgb(containerColor));
        }
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.back, composer), onNavigate, true);
        TextView title = ViewEmitter.text(composer, StringResources_androidKt.stringResource(R.string.manage_blocked_numbers, composer));
        // Same rule as the background: only a real packed colour recolours the title.
        if (titleColor != 0L && titleColor != ColorConstants.UNSPECIFIED) {
            title.setTextColor(ColorConstants.toArgb(titleColor));
        }
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.add_a_blocked_number, composer), onAdd, true);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.import_blocked_numbers, composer), onImport, true);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.export_blocked_numbers, composer), onExport, true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The whole screen: the toolbar (selection toolbar while entries are selected), the two
     * blocking switches, then the list of blocked numbers or a note when there are none.
     * A tap on a row calls onEdit(contact), a long press starts a selection with it; onDelete
     * gets the set of selected ids.
     */
    public static void blockedNumbersScreen(PersistentList numbers, boolean isPhoneApp, boolean blockUnknown, boolean blockHidden,
            boolean rowsEnabled, Function1 onBlockUnknown, Function1 onBlockHidden, Function0 onNavigate,
            Function0 onAdd, Function0 onImport, Function0 onExport, Function1 onEdit, Function1 onDelete,
            Composer composer, int changed) {
        composer.startReplaceGroup(1181094307);
        // Set of selected entry ids; an empty set means nothing is selected.
        MutableState selection = (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(SetsKt.emptySet()));
        MutableState selectionMode = (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(Boolean.FALSE));
        // Time and entry of the pending tap; -1 with null means none, which is the form
        // TapPairAction checks.
        MutableState lastClick = (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(new Pair(-1L, null)));
        // Delay in milliseconds that TapPairAction writes back, set to 250 after a first tap.
        MutableLongState clickDelay = (MutableLongState) remember(composer, () -> new MutableLongState(0L));
        MutableState dragActive = (MutableState) remember(composer, () -> ComposeRuntime.mutableStateOf(Boolean.FALSE));
        HapticFeedback haptics = (HapticFeedback) remember(composer, () -> new HapticFeedback(composer.currentNode()));
        MutableInteractionSource interactionSource = InteractionSources.rememberInteractionSource(composer);
        // Selection mode follows the selection: on while anything is selected.
        selectionMode.setValue(!((Set) selection.getValue()).isEmpty());
        // Clearing the set is enough, because selectionMode is recomputed from the set on each
        // run.
        Function0 clear = () -> {
            selection.setValue(SetsKt.emptySet());
            return kotlin.Unit.INSTANCE;
        };
        // Adds one entry's id; an id that is already selected leaves the set unchanged.
        Function1 onSelect = contact -> {
            selection.setValue(SetsKt.plus((Set) selection.getValue(), ((ListEntry) contact).id));
            return kotlin.Unit.INSTANCE;
        };
        // Draws the toolbar part with unspecified title and container colours, no scroll
        // behaviour, and a zero status-bar colour and fraction, handing it the selection state,
        // selectionMode and every callback.
        new NavigationToolbarLambda(isPhoneApp, blockUnknown, rowsEnabled, onBlockUnknown, blockHidden, onBlockHidden,
                selectionMode, numbers, selection, clear, onEdit, onDelete, onNavigate, onAdd, onImport, onExport)
                .invoke(new ColorConstants(ColorConstants.UNSPECIFIED), interactionSource, null, 0, 0.0F,
                        new ColorConstants(ColorConstants.UNSPECIFIED), composer, 1);
        // A null list is treated like an empty one and shows the not-blocking-anyone note.
        if (numbers == null || numbers.isEmpty()) {
            // Keys 2 and 1 separate the empty-note branch from the list branch.
            composer.startReplaceGroup(2);
            TextComponents.text(StringResources_androidKt.stringResource(R.string.not_blocking_anyone, composer), null, 0L, 0L, null, 0L, 0L, 0,
                    true, 0, 0, null, composer, 0, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1);
            // The item content is created once and reused for every index; it receives the list,
            // the selection state, the tap state and the selection callbacks.
            ComposableContent item = ComposableLambdaFactory.create(-1423906043, new LazyItemLambda(numbers, selection, onEdit,
                    onSelect, selectionMode, numbers, onSelect, lastClick, clickDelay, haptics, dragActive), composer);
            for (int i = 0; i < numbers.size(); i++) {
                // Each row's group is keyed by the entry's id, not by its index i.
                composer.startGroup(((ListEntry) numbers.get(i)).id, 1, null, 0);
                // Only the index i is passed to the item content.
                item.invoke(LazyItemScope.INSTANCE, i, composer, 0);
                composer.end(false);
            }
            composer.end(false);
        }
        // Closes the group started with key 1181094307.
        composer.end(false);
    }

    /**
     * The add/edit dialog's content: the text-input field (ScreenLambda's default kind, showing the
     * edited number, empty when adding), save (calls onSave(text)) and cancel.
     */
    public static void numberEditor(ListEntry edited, Function1 onSave, Function0 onCancel, Composer composer) {
        composer.startReplaceGroup(-1972016390);
        LinearLayout box = ViewEmitter.startRow(composer, true, null);
        FocusRequester focus = (FocusRequester) remember(composer, FocusRequester::new);
        MutableState text = (MutableState) remember(composer,
                () -> ComposeRuntime.mutableStateOf(new TextFieldValue(edited == null ? "" : edited.number)));
        // The field shares focus and text with this method, so save reads the same state the field
        // edits.
        new ScreenLambda(focus, text, 0, 22).invoke(composer, 0);
        // The text is read when save is tapped, not when the button is built, so onSave gets the
        // current input.
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.ok, composer),
                () -> onSave.invoke(((TextFieldValue) text.getValue()).text), true);
        ViewEmitter.button(composer, StringResources_androidKt.stringResource(R.string.cancel, composer), onCancel, true);
        // These two ends balance the row and the replace group opened above.
        composer.end(true);
        composer.end(false);
    }
}
