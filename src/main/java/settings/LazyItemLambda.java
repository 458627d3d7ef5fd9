/*
 * Composes one row of a lazy list at a given index. The entry is taken from items, and its id is
 * looked up in the shared selection set. A modifier is then built up step by step: item animations
 * first, then cached semantics, then either tap gestures outside selection mode or a combined
 * click handler inside it. BlockedNumberRow draws the row with that modifier and the selected
 * flag. The selection MutableState is shared with the cached actions, and SetToggleAction writes
 * new sets into it, so later runs read the updated selection.
 */
package settings;

import modifiers.TapGestureModifier;
import components.BlockedNumberRow;
import app.runtime.Composer;
import app.runtime.Defaults;
import androidx.compose.runtime.MutableLongState;
import app.runtime.EmptyMarker;
import app.runtime.ObservableValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import interaction.MutableInteractionSource;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import modifiers.ComposeModifier;
import model.ListEntry;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.IntOffset;
import interaction.InteractionSources;
import kotlinx.collections.immutable.PersistentList;
import semantics.SemanticsBlock;

public final class LazyItemLambda extends Lambda implements Function4 {
    public final List items;
    public final MutableState selection;
    public final Function1 onEntryAction;
    public final Function1 onEntrySecondaryAction;
    public final ObservableValue selectionMode;
    public final PersistentList entries;
    public final Function1 onEntryClick;
    public final MutableState lastClick;
    public final MutableLongState clickDelay;
    public final HapticFeedback haptics;
    public final MutableState dragActive;

    public LazyItemLambda(List items, MutableState selection, Function1 onEntryAction, Function1 onEntrySecondaryAction,
            ObservableValue selectionMode, PersistentList entries, Function1 onEntryClick, MutableState lastClick, MutableLongState clickDelay,
            HapticFeedback haptics, MutableState dragActive) {
        super(4);
        this.items = items;
        this.selection = selection;
        this.onEntryAction = onEntryAction;
        this.onEntrySecondaryAction = onEntrySecondaryAction;
        this.selectionMode = selectionMode;
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.lastClick = lastClick;
        this.clickDelay = clickDelay;
        this.haptics = haptics;
        this.dragActive = dragActive;
    }

    @Override // Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        // List.get throws if index is outside items, so index must fit the list this lambda
        // captured.
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 2 and 4 track the item scope, and bits 16 and 32 track the index. For example,
        // changed 0 with the same scope and a new index gives dirty 2 | 32 = 34, and 34 & 147 is
        // not 146, so the row is recomposed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ListEntry entry = (ListEntry) this.items.get(index);
            composer.startReplaceGroup(-2130115685);
            MutableState selectionState = this.selection;
            // Selection is matched by entry id, so entries that share an id show the same selected
            // state.
            boolean selected = ((Set) selectionState.getValue()).contains(entry.id);
            composer.startReplaceGroup(1316803917);
            composer.startReplaceGroup(1316777620);
            FiniteAnimationSpec fadeInSpec = AnimationSpecKt.spring(0.0f, 400.0f, null, 5);
            // 1L << 32 | 1L packs 1 into both the upper and the lower 32 bits, which gives the
            // placement spring an IntOffset of 1 on each axis.
            FiniteAnimationSpec placementSpec = AnimationSpecKt.spring(0.0f, 400.0f, new IntOffset(1L << 32 | 1L), 1);
            FiniteAnimationSpec fadeOutSpec = AnimationSpecKt.spring(0.0f, 400.0f, null, 5);
            // This throws NullPointerException if itemScope is null, before any element is built.
            itemScope.getClass();
            LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = new LazyLayoutAnimateItemElement(fadeInSpec,
                    placementSpec, fadeOutSpec);
            boolean semanticsChanged = composer.changed(selectionState) | composer.changed(entry);
            Object cachedSemantics = composer.rememberedValue();
            ObservableValue mode = this.selectionMode;
            EmptyMarker empty = Defaults.EMPTY;
            // The semantics block is rebuilt only when the selection state or the entry is
            // reported changed, or when the slot is still empty.
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsBlock(mode, selectionState, entry, 1);
                composer.updateRememberedValue(cachedSemantics);
            }
            ComposeModifier itemModifier = SemanticsModifierKt.semantics(lazyLayoutAnimateItemElement, (Function1) cachedSemantics);
            boolean selecting = (Boolean) mode.getValue();
            PersistentList list = this.entries;
            // Outside selection mode a tap gesture is attached here. Inside selection mode this
            // block adds nothing, and the click handling further down is used instead.
            if (!selecting) {
                boolean clickChanged = composer.changed(entry) | composer.changed(list) | composer.changed(selectionState);
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new TapPairAction(entry, this.lastClick, this.clickDelay, this.entries,
                            this.selection);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 clickAction = (Function0) cachedClick;
                Function1 clickHandler = this.onEntryClick;
                boolean entryActionChanged = composer.changed(clickHandler) | composer.changed(entry);
                Object cachedEntryAction = composer.rememberedValue();
                if (entryActionChanged || cachedEntryAction == empty) {
                    // Kind 1 makes ToggleSetAction call onEntryClick with this entry.
                    cachedEntryAction = new ToggleSetAction(clickHandler, entry, 1);
                    composer.updateRememberedValue(cachedEntryAction);
                }
                Function0 entryAction = (Function0) cachedEntryAction;
                itemModifier = itemModifier.then(new TapGestureModifier(2, clickAction, entryAction));
            }
            // This closes the innermost group, the one opened just before the animation specs. The
            // next two end calls close the outer groups in reverse order, so no early return may
            // be placed between these calls.
            composer.end(false);
            // In selection mode the row gets one combined click handler, which is disabled while
            // dragActive holds true.
            if ((Boolean) mode.getValue()) {
                MutableInteractionSource interactionSource = InteractionSources.rememberInteractionSource(composer);
                boolean enabled = !(Boolean) this.dragActive.getValue();
                boolean moveChanged = composer.changed(list) | composer.changed(selectionState)
                        | ((dirty & 112 ^ 48) > 32 && composer.changedInt(index) || (dirty & 48) == 32);
                HapticFeedback feedback = this.haptics;
                // The haptics object is compared by instance, so a new HapticFeedback object
                // rebuilds the move action.
                boolean moveOrFeedbackChanged = moveChanged | composer.changedInstance(feedback);
                Object cachedMove = composer.rememberedValue();
                if (moveOrFeedbackChanged || cachedMove == empty) {
                    cachedMove = new ExtendSelectionAction(list, index, feedback, selectionState);
                    composer.updateRememberedValue(cachedMove);
                }
                Function0 moveAction = (Function0) cachedMove;
                // The toggle captures selected by value, so it must be rebuilt whenever selected
                // flips. Otherwise it would keep adding or removing in the old direction.
                boolean toggleChanged = composer.changedBoolean(selected) | composer.changed(selectionState) | composer.changed(entry);
                Object cachedToggle = composer.rememberedValue();
                if (toggleChanged || cachedToggle == empty) {
                    cachedToggle = new SetToggleAction(selected, selectionState, entry);
                    composer.updateRememberedValue(cachedToggle);
                }
                itemModifier = ClickableKt.combinedClickable(itemModifier, interactionSource, null, enabled, null,
                        moveAction, (Function0) cachedToggle, 440);
            }
            composer.end(false);
            Function1 secondaryAction = this.onEntrySecondaryAction;
            // The row receives the selected flag and both entry callbacks. The click actions are
            // not passed here; they are already part of the modifier.
            BlockedNumberRow.render(itemModifier, entry, this.onEntryAction, secondaryAction, selected, composer,
                    0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
