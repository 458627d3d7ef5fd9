package settings;

import H0.u0_2;
import U0.U_2;
import U0.V0_2;
import U0.a0_2;
import U0.h0;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import java.util.List;
import java.util.Set;
import model.ListEntry;

/**
 * Content for one lazy-list item: an animated, selectable or clickable entry row.
 */
public final class LazyItemLambda extends t5.l_2 implements s5.g_2 {
    public final List items;
    public final a0_2 selection;
    public final s5.c_2 onEntryAction;
    public final s5.c_2 onEntrySecondaryAction;
    public final V0_2 selectionMode;
    public final D5.b_2 entries;
    public final s5.c_2 onEntryClick;
    public final a0_2 lastClick;
    public final h0 clickDelay;
    public final u1.a_2 haptics;
    public final a0_2 dragActive;

    public LazyItemLambda(List items, a0_2 selection, s5.c_2 onEntryAction, s5.c_2 onEntrySecondaryAction,
            V0_2 selectionMode, D5.b_2 entries, s5.c_2 onEntryClick, a0_2 lastClick, h0 clickDelay,
            u1.a_2 haptics, a0_2 dragActive) {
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

    @Override // s5.g_2
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        C0.c_2 itemScope = (C0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        U0.q_2 composer = (U0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Slot masks are 6 for the scope and 48 for the index. A flag of 4 or 32 means changed,
        // and 2 or 16 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        boolean forcedChange = true;
        // 146 is 2|16|128, the "unchanged" flags of three slots. The body may be skipped only when
        // all three are set and bit 0 is clear.
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            ListEntry entry = (ListEntry) this.items.get(index);
            composer.Y(-2130115685);
            a0_2 selectionState = this.selection;
            boolean selected = ((Set) selectionState.getValue()).contains(entry.id);
            composer.Y(1316803917);
            composer.Y(1316777620);
            u0.K_2 fadeInSpec = u0.e_2.k(0.0f, 400.0f, null, 5);
            long one = 1;
            // Packs 1 into both 32-bit halves, giving 0x0000000100000001.
            u0.K_2 placementSpec = u0.e_2.k(0.0f, 400.0f, new b2.j(one << 32 | one & 0xffffffffL), 1);
            u0.K_2 fadeOutSpec = u0.e_2.k(0.0f, 400.0f, null, 5);
            itemScope.getClass();
            LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = new LazyLayoutAnimateItemElement(fadeInSpec,
                    placementSpec, fadeOutSpec);
            boolean semanticsChanged = composer.f(selectionState) | composer.f(entry);
            Object cachedSemantics = composer.L();
            V0_2 mode = this.selectionMode;
            U_2 empty = U0.k.a;
            // The semantics callback is rebuilt when the selection state or entry changes.
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new U0.e_2(mode, selectionState, entry, 1);
                composer.i0(cachedSemantics);
            }
            g1.r_2 itemModifier = M1.l_2.a(lazyLayoutAnimateItemElement, (s5.c_2) cachedSemantics);
            boolean selecting = (Boolean) mode.getValue();
            D5.b_2 list = this.entries;
            // Click and tap pairing are attached only outside selection mode.
            if (!selecting) {
                boolean clickChanged = composer.f(entry) | composer.f(list) | composer.f(selectionState);
                Object cachedClick = composer.L();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new DebounceAction(entry, this.lastClick, this.clickDelay, this.entries,
                            this.selection);
                    composer.i0(cachedClick);
                }
                s5.a_2 clickAction = (s5.a_2) cachedClick;
                s5.c_2 clickHandler = this.onEntryClick;
                boolean entryActionChanged = composer.f(clickHandler) | composer.f(entry);
                Object cachedEntryAction = composer.L();
                if (entryActionChanged || cachedEntryAction == empty) {
                    cachedEntryAction = new ToggleSetAction(clickHandler, entry, 1);
                    composer.i0(cachedEntryAction);
                }
                s5.a_2 entryAction = (s5.a_2) cachedEntryAction;
                itemModifier = g1.a_2.a(itemModifier, new u0_2(2, clickAction, entryAction));
            }
            // Closes the group opened with key 1316777620.
            composer.q(false);
            if ((Boolean) mode.getValue()) {
                y0.j interactionSource = w1.c_2.E(composer);
                // The item cannot be interacted with while a drag is active.
                boolean enabled = !(Boolean) this.dragActive.getValue();
                boolean moveChanged = composer.f(list) | composer.f(selectionState)
                        | (((dirty & 112 ^ 48) <= 32 || !composer.d(index)) && (dirty & 48) != 32 ? false
                                : forcedChange);
                u1.a_2 feedback = this.haptics;
                boolean moveOrFeedbackChanged = moveChanged | composer.h(feedback);
                Object cachedMove = composer.L();
                if (moveOrFeedbackChanged || cachedMove == empty) {
                    cachedMove = new MoveItemAction(list, index, feedback, selectionState);
                    composer.i0(cachedMove);
                }
                s5.a_2 moveAction = (s5.a_2) cachedMove;
                boolean toggleChanged = composer.g(selected) | composer.f(selectionState) | composer.f(entry);
                Object cachedToggle = composer.L();
                if (toggleChanged || cachedToggle == empty) {
                    cachedToggle = new SetToggleAction(selected, selectionState, entry);
                    composer.i0(cachedToggle);
                }
                itemModifier = androidx.compose.foundation.a_2.f(itemModifier, interactionSource, null, enabled, null,
                        moveAction, (s5.a_2) cachedToggle, 440);
            }
            // Closes the group opened with key 1316803917.
            composer.q(false);
            s5.c_2 secondaryAction = this.onEntrySecondaryAction;
            EntryListComponents.entryRow(itemModifier, entry, this.onEntryAction, secondaryAction, selected, composer,
                    0);
            // Closes the group opened with key -2130115685.
            composer.q(false);
        } else {
            composer.T();
        }
        return e5.o_2.a;
    }
}
