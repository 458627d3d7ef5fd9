package settings;

import Q0.Y0_2;
import U0.V0_2;
import U0.a0_2;
import U0.n0_2;
import ui.components.ComposeComponentsKt;
import ui.theme.ThemeHelper;

/**
 * Lays out a column holding the animated toolbar, two checkbox rows whose labels depend on active,
 * and a divider.
 */
public final class NavigationToolbarLambda implements s5.h_2 {
    public final boolean active;
    public final boolean firstChecked;
    public final boolean rowsEnabled;
    public final s5.c_2 onFirstToggle;
    public final boolean secondChecked;
    public final s5.c_2 onSecondToggle;
    public final V0_2 selectionMode;
    public final D5.b_2 entries;
    public final a0_2 selection;
    public final s5.a_2 onClearSelection;
    public final s5.c_2 onSelectionAction;
    public final s5.c_2 onSecondarySelectionAction;
    public final s5.a_2 onNavigate;
    public final s5.a_2 firstAction;
    public final s5.a_2 secondAction;
    public final s5.a_2 thirdAction;

    public NavigationToolbarLambda(boolean active, boolean firstChecked, boolean rowsEnabled, s5.c_2 onFirstToggle,
            boolean secondChecked, s5.c_2 onSecondToggle, V0_2 selectionMode, D5.b_2 entries, a0_2 selection,
            s5.a_2 onClearSelection, s5.c_2 onSelectionAction, s5.c_2 onSecondarySelectionAction,
            s5.a_2 onNavigate, s5.a_2 firstAction, s5.a_2 secondAction, s5.a_2 thirdAction) {
        this.active = active;
        this.firstChecked = firstChecked;
        this.rowsEnabled = rowsEnabled;
        this.onFirstToggle = onFirstToggle;
        this.secondChecked = secondChecked;
        this.onSecondToggle = onSecondToggle;
        this.selectionMode = selectionMode;
        this.entries = entries;
        this.selection = selection;
        this.onClearSelection = onClearSelection;
        this.onSelectionAction = onSelectionAction;
        this.onSecondarySelectionAction = onSecondarySelectionAction;
        this.onNavigate = onNavigate;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // s5.h_2
    public final Object j(n1.o_2 primary, Object sourceArg, Object styleArg, Integer countArg, Float fractionArg,
            n1.o_2 secondary, U0.q_2 composer, Integer changedArg) {
        long primaryValue = primary.a;
        y0.j interactionSource = (y0.j) sourceArg;
        Y0_2 style = (Y0_2) styleArg;
        int count = countArg.intValue();
        float fraction = fractionArg.floatValue();
        long secondaryValue = secondary.a;
        int changed = changedArg.intValue();
        t5.k.e(interactionSource, "navigationInteractionSource");
        int dirty;
        // Each argument has a 3-bit slot in dirty, with masks 6, 48, 384, 3072, 24576 and 196608.
        // The lower flag (2, 16, 128, …) marks unchanged and the higher one (4, 32, 256, …) marks
        // changed. Slots the caller already filled are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.e(primaryValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(interactionSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(count) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.c(fraction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.e(secondaryValue) ? 131072 : 65536;
        }
        // 599186 is the "unchanged" flag of seven slots (2, 16, 128, 1024, 8192, 65536, 524288).
        // The seventh comes from the caller untouched. Skipping is allowed only when all seven are
        // set and bit 0 is clear.
        if (composer.Q(dirty & 1, (dirty & 599187) != 599186)) {
            A0.u_2 columnPolicy = A0.s_2.a(A0.j.c, g1.c_2.i0, composer, 0);
            // Built from the composer's current key. It is written below only when inserting or
            // when the stored key differs.
            int compoundKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            g1.o_2 modifier = g1.o_2.a;
            g1.r_2 materializedModifier = g1.a_2.c(composer, modifier);
            E1.k.a.getClass();
            E1.i_2 nodeFactory = E1.j.b;
            // Starts the column node. While inserting (S), a new node is made from the factory;
            // otherwise the existing one is reused. q(true) at the end closes it.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // The policy, locals, key and modifier must be written after the node is started and
            // before any child content.
            U0.y_2.w(composer, columnPolicy, E1.j.f);
            U0.y_2.w(composer, localMap, E1.j.e);
            E1.h_2 keySetter = E1.j.g;
            if (composer.S || !t5.k.a(composer.L(), compoundKey)) {
                d0.K_2.m(compoundKey, composer, compoundKey, keySetter);
            }
            U0.y_2.w(composer, materializedModifier, E1.j.d);
            Boolean value = (Boolean) selectionMode.getValue();
            // Throws if the state holds null, before the value is handed to the animation.
            value.getClass();
            // The selection-mode value drives the switch, and AnimatedListLambda receives that
            // boolean to choose the toolbar.
            M.d_2.c(value, null, u0.e_2.l(0, u0.x_2.b, 3), "toolbar-anim",
                    c1.i_2.d(-1174211569,
                    new AnimatedListLambda(entries, selection, onClearSelection, onSelectionAction,
                            onSecondarySelectionAction, primaryValue, interactionSource, onNavigate, style, count,
                            fraction, secondaryValue, firstAction, secondAction, thirdAction), composer), composer,
                    27648);
            boolean isActive = active;
            int firstLabelRes;
            // The label group is closed only after the string lookup, so the lookup stays inside
            // the branch's group.
            if (isActive) {
                composer.Y(2030180159);
                firstLabelRes = 2131886208;
            } else {
                composer.Y(2030181922);
                firstLabelRes = 2131886209;
            }
            String firstLabel = b5.f.y(firstLabelRes, composer);
            composer.q(false);
            g1.r_2 firstRowModifier = ThemeHelper.rowModifier(composer, modifier);
            boolean isFirstChecked = firstChecked;
            // Both checkbox rows share the same enabled flag.
            boolean enabled = rowsEnabled;
            ComposeComponentsKt.checkboxRow(firstRowModifier, firstLabel, isFirstChecked, false, enabled, onFirstToggle,
                    null, composer, 0);
            int secondLabelRes;
            if (isActive) {
                composer.Y(2030194622);
                secondLabelRes = 2131886204;
            } else {
                composer.Y(2030196353);
                secondLabelRes = 2131886205;
            }
            String secondLabel = b5.f.y(secondLabelRes, composer);
            composer.q(false);
            ComposeComponentsKt.checkboxRow(ThemeHelper.rowModifier(composer, modifier), secondLabel, secondChecked,
                    false, enabled, onSecondToggle, null, composer, 0);
            ComposeComponentsKt.divider(ThemeHelper.rowModifier(composer, modifier), 0L, 0.0f, composer, 0, 6);
            // Closes the column node opened before the layout setters.
            composer.q(true);
        } else {
            composer.T();
        }
        return e5.o_2.a;
    }
}
