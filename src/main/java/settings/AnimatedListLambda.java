package settings;

import app.background.BackgroundTask;
import app.binding.TopAppBarScrollBehavior;
import app.runtime.Composer;
import app.runtime.Defaults;
import app.runtime.DispatchedTask;
import app.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import interaction.ScrollStateHolder;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.PersistentList;

/**
 * Toolbar content that picks the selection toolbar or the navigation toolbar from the boolean it
 * is given.
 */
public final class AnimatedListLambda implements Function3 {
    public final PersistentList entries;
    public final MutableState selection;
    public final Function0 onClearSelection;
    public final Function1 onSelectionAction;
    public final Function1 onSecondarySelectionAction;
    public final long primaryValue;
    public final ScrollStateHolder interactionSource;
    public final Function0 onNavigate;
    public final TopAppBarScrollBehavior style;
    public final int count;
    public final float fraction;
    public final long secondaryValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public AnimatedListLambda(PersistentList entries, MutableState selection, Function0 onClearSelection, Function1 onSelectionAction,
            Function1 onSecondarySelectionAction, long primaryValue, ScrollStateHolder interactionSource, Function0 onNavigate,
            TopAppBarScrollBehavior style, int count, float fraction, long secondaryValue, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction) {
        this.entries = entries;
        this.selection = selection;
        this.onClearSelection = onClearSelection;
        this.onSelectionAction = onSelectionAction;
        this.onSecondarySelectionAction = onSecondarySelectionAction;
        this.primaryValue = primaryValue;
        this.interactionSource = interactionSource;
        this.onNavigate = onNavigate;
        this.style = style;
        this.count = count;
        this.fraction = fraction;
        this.secondaryValue = secondaryValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // s5.f
    public final Object invoke(Object selectionModeArg, Object composerArg, Object changedArg) {
        boolean selectionMode = (Boolean) selectionModeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1–2 carry the argument's change state. When the caller leaves both clear, it is
        // compared here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedBoolean(selectionMode) ? 4 : 2;
        }
        // The body may be skipped only when changed & 19 is exactly 18. Otherwise it runs, and skipToGroupEnd()
        // is reached only on a skip.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Collection collection;
            // A null entry list falls back to the navigation toolbar even in selection mode.
            if (selectionMode && (collection = entries) != null) {
                // Each branch opens its own group key so their remembered slots never mix. Both
                // groups are closed by end(false).
                composer.startReplaceGroup(1571878778);
                MutableState selectionState = selection;
                int selectedCount = ((Collection) selectionState.getValue()).size();
                int totalCount = collection.size();
                Function1 selectionAction = onSelectionAction;
                // Each callback is rebuilt only when one of its captured inputs changed or its
                // slot still holds the empty sentinel. Otherwise the stored instance is reused and
                // the toolbar sees the same object.
                boolean firstChanged = composer.changed(selectionAction) | composer.changed(collection) | composer.changed(selectionState);
                Object firstRemembered = composer.rememberedValue();
                Function0 clearAction = onClearSelection;
                EmptyMarker empty = Defaults.EMPTY_KEY;
                Object firstCallback;
                Function0 clear;
                // clear is assigned on both paths because the second callback and the toolbar also
                // need it.
                if (!firstChanged && firstRemembered != empty) {
                    firstCallback = firstRemembered;
                    clear = clearAction;
                } else {
                    firstCallback = new DispatchedTask(selectionAction, collection, clear = clearAction, selectionState, 2);
                    composer.updateRememberedValue(firstCallback);
                }
                Function0 selectionCallback = (Function0) firstCallback;
                Function1 secondaryAction = onSecondarySelectionAction;
                boolean secondChanged = composer.changed(secondaryAction) | composer.changed(selectionState);
                Object secondRemembered = composer.rememberedValue();
                if (secondChanged || secondRemembered == empty) {
                    secondRemembered = new SelectedIdsAction(secondaryAction, selectionState, clear, 5);
                    composer.updateRememberedValue(secondRemembered);
                }
                Function0 secondaryCallback = (Function0) secondRemembered;
                boolean thirdChanged = composer.changed(selectionState) | composer.changed(collection);
                Object thirdRemembered = composer.rememberedValue();
                if (thirdChanged || thirdRemembered == empty) {
                    thirdRemembered = new BackgroundTask(12, selectionState, collection);
                    composer.updateRememberedValue(thirdRemembered);
                }
                // The counts come from the current set and list, for example "3 of 10" when 3 of
                // 10 entries are selected.
                EntryListComponents.selectionToolbar(null, selectedCount, totalCount, clear, selectionCallback,
                        secondaryCallback, (Function0) thirdRemembered, composer, 3072);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1572762061);
                EntryListComponents.navigationToolbar(primaryValue, interactionSource, onNavigate, style, count,
                        fraction, secondaryValue, firstAction, secondAction, thirdAction, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
