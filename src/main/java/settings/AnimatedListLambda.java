package settings;

import Q0.Y0_2;
import U0.U_2;
import U0.a0_2;
import java.util.Collection;

/**
 * Toolbar content that picks the selection toolbar or the navigation toolbar from the boolean it
 * is given.
 */
public final class AnimatedListLambda implements s5.f {
    public final D5.b_2 entries;
    public final a0_2 selection;
    public final s5.a_2 onClearSelection;
    public final s5.c_2 onSelectionAction;
    public final s5.c_2 onSecondarySelectionAction;
    public final long primaryValue;
    public final y0.j interactionSource;
    public final s5.a_2 onNavigate;
    public final Y0_2 style;
    public final int count;
    public final float fraction;
    public final long secondaryValue;
    public final s5.a_2 firstAction;
    public final s5.a_2 secondAction;
    public final s5.a_2 thirdAction;

    public AnimatedListLambda(D5.b_2 entries, a0_2 selection, s5.a_2 onClearSelection, s5.c_2 onSelectionAction,
            s5.c_2 onSecondarySelectionAction, long primaryValue, y0.j interactionSource, s5.a_2 onNavigate,
            Y0_2 style, int count, float fraction, long secondaryValue, s5.a_2 firstAction, s5.a_2 secondAction,
            s5.a_2 thirdAction) {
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
    public final Object c(Object selectionModeArg, Object composerArg, Object changedArg) {
        boolean selectionMode = (Boolean) selectionModeArg;
        U0.q_2 composer = (U0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1–2 carry the argument's change state. When the caller leaves both clear, it is
        // compared here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.g(selectionMode) ? 4 : 2;
        }
        // The body may be skipped only when changed & 19 is exactly 18. Otherwise it runs, and T()
        // is reached only on a skip.
        if (composer.Q(changed & 1, (changed & 19) != 18)) {
            Collection collection;
            // A null entry list falls back to the navigation toolbar even in selection mode.
            if (selectionMode && (collection = entries) != null) {
                // Each branch opens its own group key so their remembered slots never mix. Both
                // groups are closed by q(false).
                composer.Y(1571878778);
                a0_2 selectionState = selection;
                int selectedCount = ((Collection) selectionState.getValue()).size();
                int totalCount = collection.size();
                s5.c_2 selectionAction = onSelectionAction;
                // Each callback is rebuilt only when one of its captured inputs changed or its
                // slot still holds the empty sentinel. Otherwise the stored instance is reused and
                // the toolbar sees the same object.
                boolean firstChanged = composer.f(selectionAction) | composer.f(collection) | composer.f(selectionState);
                Object firstRemembered = composer.L();
                s5.a_2 clearAction = onClearSelection;
                U_2 empty = U0.k.a;
                Object firstCallback;
                s5.a_2 clear;
                // clear is assigned on both paths because the second callback and the toolbar also
                // need it.
                if (!firstChanged && firstRemembered != empty) {
                    firstCallback = firstRemembered;
                    clear = clearAction;
                } else {
                    firstCallback = new U0.l_2(selectionAction, collection, clear = clearAction, selectionState, 2);
                    composer.i0(firstCallback);
                }
                s5.a_2 selectionCallback = (s5.a_2) firstCallback;
                s5.c_2 secondaryAction = onSecondarySelectionAction;
                boolean secondChanged = composer.f(secondaryAction) | composer.f(selectionState);
                Object secondRemembered = composer.L();
                if (secondChanged || secondRemembered == empty) {
                    secondRemembered = new R0.d_2(secondaryAction, selectionState, clear, 5);
                    composer.i0(secondRemembered);
                }
                s5.a_2 secondaryCallback = (s5.a_2) secondRemembered;
                boolean thirdChanged = composer.f(selectionState) | composer.f(collection);
                Object thirdRemembered = composer.L();
                if (thirdChanged || thirdRemembered == empty) {
                    thirdRemembered = new R0.g_2(12, selectionState, collection);
                    composer.i0(thirdRemembered);
                }
                // The counts come from the current set and list, for example "3 of 10" when 3 of
                // 10 entries are selected.
                EntryListComponents.selectionToolbar(null, selectedCount, totalCount, clear, selectionCallback,
                        secondaryCallback, (s5.a_2) thirdRemembered, composer, 3072);
                composer.q(false);
            } else {
                composer.Y(1572762061);
                EntryListComponents.navigationToolbar(primaryValue, interactionSource, onNavigate, style, count,
                        fraction, secondaryValue, firstAction, secondAction, thirdAction, composer, 0);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        return e5.o_2.a;
    }
}
