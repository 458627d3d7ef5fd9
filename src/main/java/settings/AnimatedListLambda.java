/*
 * Draws the top bar for one value of a selection-mode flag. When the flag is true and entries is
 * not null, it shows a selection toolbar with the selected and total counts and three callbacks
 * cached in the composition. Otherwise it shows the navigation toolbar with the captured colors,
 * scroll behavior, interaction source and the add, import and export actions. Every input is fixed
 * at construction. NavigationToolbarLambda builds a new instance on each run and hands it to a
 * crossfade together with the selection-mode value.
 */
package settings;

import app.background.BackgroundTask;
import app.binding.TopAppBarScrollBehavior;
import app.runtime.Composer;
import app.runtime.Defaults;
import app.runtime.DispatchedTask;
import app.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import interaction.MutableInteractionSource;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.PersistentList;

public final class AnimatedListLambda implements Function3 {
    public final PersistentList entries;
    /**
     * Its value is read as a Collection. The size of that collection is the selected count, and
     * the state object is a change key for all three cached callbacks.
     */
    public final MutableState selection;
    public final Function0 onClearSelection;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final long titleColor;
    public final MutableInteractionSource interactionSource;
    public final Function0 onNavigate;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int statusBarColor;
    public final float fraction;
    public final long containerColor;
    public final Function0 onAdd;
    public final Function0 onImport;
    public final Function0 onExport;

    public AnimatedListLambda(PersistentList entries, MutableState selection, Function0 onClearSelection, Function1 onEdit,
            Function1 onDelete, long titleColor, MutableInteractionSource interactionSource, Function0 onNavigate,
            TopAppBarScrollBehavior scrollBehavior, int statusBarColor, float fraction, long containerColor, Function0 onAdd, Function0 onImport,
            Function0 onExport) {
        this.entries = entries;
        this.selection = selection;
        this.onClearSelection = onClearSelection;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.titleColor = titleColor;
        this.interactionSource = interactionSource;
        this.onNavigate = onNavigate;
        this.scrollBehavior = scrollBehavior;
        this.statusBarColor = statusBarColor;
        this.fraction = fraction;
        this.containerColor = containerColor;
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.onExport = onExport;
    }

    @Override // Function3
    public final Object invoke(Object selectionModeArg, Object composerArg, Object changedArg) {
        boolean selectionMode = (Boolean) selectionModeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 record whether selectionMode was known to be unchanged or changed, and when
        // the caller set neither, the composer is asked. For example, changed 0 with an unchanged
        // flag becomes 2, and 2 & 19 is not 18, so the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.changedBoolean(selectionMode) ? 4 : 2;
        }
        // The body may be skipped only when changed & 19 is exactly 18. Otherwise it runs, and skipToGroupEnd()
        // is reached only on a skip.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Collection collection;
            // A null entries list falls through to the navigation toolbar, even in selection mode.
            if (selectionMode && (collection = entries) != null) {
                // Each branch opens its own group key so their remembered slots never mix. Both
                // groups are closed by end(false).
                composer.startReplaceGroup(1571878778);
                MutableState selectionState = selection;
                int selectedCount = ((Collection) selectionState.getValue()).size();
                int totalCount = collection.size();
                Function1 editAction = onEdit;
                // The non-short-circuit | makes every changed call run on each pass, so the
                // composer compares the same inputs in the same order every time.
                boolean editChanged = composer.changed(editAction) | composer.changed(collection) | composer.changed(selectionState);
                // Each rememberedValue call reads the next cached slot, so the edit, delete and
                // select-all callbacks must keep this order.
                Object editRemembered = composer.rememberedValue();
                EmptyMarker empty = Defaults.EMPTY;
                Object editValue;
                if (!editChanged && editRemembered != empty) {
                    editValue = editRemembered;
                } else {
                    editValue = new DispatchedTask(editAction, collection, onClearSelection, selectionState, 2);
                    composer.updateRememberedValue(editValue);
                }
                Function0 editCallback = (Function0) editValue;
                Function1 deleteAction = onDelete;
                boolean deleteChanged = composer.changed(deleteAction) | composer.changed(selectionState);
                Object deleteRemembered = composer.rememberedValue();
                // This is the same test as for the edit callback, written the other way round: the
                // callback is rebuilt when an input changed or when the slot is still empty.
                if (deleteChanged || deleteRemembered == empty) {
                    deleteRemembered = new SelectedIdsAction(deleteAction, selectionState, onClearSelection, 5);
                    composer.updateRememberedValue(deleteRemembered);
                }
                Function0 deleteCallback = (Function0) deleteRemembered;
                // Select-all depends only on the selection and the full list, not on any callback
                // from the caller.
                boolean selectAllChanged = composer.changed(selectionState) | composer.changed(collection);
                Object selectAllRemembered = composer.rememberedValue();
                if (selectAllChanged || selectAllRemembered == empty) {
                    selectAllRemembered = new BackgroundTask(12, selectionState, collection);
                    composer.updateRememberedValue(selectAllRemembered);
                }
                // Both counts are taken fresh on each run; for example, 3 selected of 10 entries
                // passes 3 and 10.
                EntryListComponents.selectionToolbar(null, selectedCount, totalCount, onClearSelection, editCallback,
                        deleteCallback, (Function0) selectAllRemembered, composer, 3072);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1572762061);
                // The navigation branch caches nothing and passes the captured values on
                // unchanged.
                EntryListComponents.navigationToolbar(titleColor, interactionSource, onNavigate, scrollBehavior, statusBarColor,
                        fraction, containerColor, onAdd, onImport, onExport, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
