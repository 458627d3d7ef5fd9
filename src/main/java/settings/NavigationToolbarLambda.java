/*
 * Builds the block-settings header. invoke unboxes its eight arguments and passes them to
 * invokeTyped, which turns the six per-call values into change bits. Unless the call can be
 * skipped, invokeTyped then emits a column node and fills it in order. The per-call colors,
 * interaction source, scroll behavior, status bar color and fraction are combined with the
 * captured selection state and callbacks into a fresh AnimatedListLambda, which goes inside a
 * crossfade keyed on the selection-mode value. The captured switch values and handlers go to two
 * switch rows, followed by a divider.
 */
package settings;

import app.binding.TopAppBarScrollBehavior;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.ObservableValue;
import androidx.compose.runtime.MutableState;
import app.runtime.AttributeMap;
import app.util.ComposeViewHelper;
import lambdas.ComposableLambdaFactory;
import composition.NodeApplier;
import graphics.ColorConstants;
import interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import layouts.Arrangements;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnPolicies;
import modifiers.AlignmentHelper;
import modifiers.ComposeLayoutHelper;
import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;
import org.fossify.camera.R;
import nodes.ComposeAppliers;
import nodes.ComposeNodeFactory;
import nodes.ComposeSetter;
import nodes.NodeFunctions;
import ui.components.ComposeComponentsKt;
import ui.theme.ThemeHelper;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * Lays out a column holding the animated toolbar, two switch rows whose labels depend on isPhoneApp,
 * and a divider.
 */
public final class NavigationToolbarLambda implements Function8 {
    public final boolean isPhoneApp;
    public final boolean blockUnknown;
    public final boolean rowsEnabled;
    public final Function1 onBlockUnknown;
    public final boolean blockHidden;
    public final Function1 onBlockHidden;
    public final ObservableValue selectionMode;
    public final PersistentList entries;
    public final MutableState selection;
    public final Function0 onClearSelection;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function0 onNavigate;
    public final Function0 onAdd;
    public final Function0 onImport;
    public final Function0 onExport;

    public NavigationToolbarLambda(boolean isPhoneApp, boolean blockUnknown, boolean rowsEnabled, Function1 onBlockUnknown,
            boolean blockHidden, Function1 onBlockHidden, ObservableValue selectionMode, PersistentList entries, MutableState selection,
            Function0 onClearSelection, Function1 onEdit, Function1 onDelete,
            Function0 onNavigate, Function0 onAdd, Function0 onImport, Function0 onExport) {
        this.isPhoneApp = isPhoneApp;
        this.blockUnknown = blockUnknown;
        this.rowsEnabled = rowsEnabled;
        this.onBlockUnknown = onBlockUnknown;
        this.blockHidden = blockHidden;
        this.onBlockHidden = onBlockHidden;
        this.selectionMode = selectionMode;
        this.entries = entries;
        this.selection = selection;
        this.onClearSelection = onClearSelection;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onNavigate = onNavigate;
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.onExport = onExport;
    }

    @Override // Function8
    public final Object invoke(Object titleColor, Object sourceArg, Object scrollBehaviorArg, Object statusBarColorArg, Object fractionArg,
            Object containerColor, Object composerArg, Object changedArg) {
        // Each cast throws ClassCastException on a wrong argument type, and a null Integer or
        // Float fails when it is unboxed inside invokeTyped.
        return invokeTyped((ColorConstants) titleColor, sourceArg, scrollBehaviorArg, (Integer) statusBarColorArg, (Float) fractionArg,
                (ColorConstants) containerColor, (Composer) composerArg, (Integer) changedArg);
    }

    /** invoke with its arguments typed. */
    public final Object invokeTyped(ColorConstants titleColor, Object sourceArg, Object scrollBehaviorArg, Integer statusBarColorArg, Float fractionArg,
            ColorConstants containerColor, Composer composer, Integer changedArg) {
        // Both colors are carried as long values, and a null ColorConstants fails here.
        long titleColorValue = titleColor.value;
        MutableInteractionSource interactionSource = (MutableInteractionSource) sourceArg;
        TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) scrollBehaviorArg;
        int statusBarColor = statusBarColorArg.intValue();
        float fraction = fractionArg.floatValue();
        long containerColorValue = containerColor.value;
        int changed = changedArg.intValue();
        // A null interaction source stops the call here, before any change bits are computed.
        Intrinsics.checkNotNullParameter(interactionSource, "navigationInteractionSource");
        int dirty;
        // Each parameter has its own bit pair, shifted up three bits per parameter: 2/4, 16/32,
        // 128/256, 1024/2048, 8192/16384 and 65536/131072, where the lower bit of each pair means
        // unchanged. A pair the caller has already set is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(titleColorValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(interactionSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(scrollBehavior) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInt(statusBarColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedFloat(fraction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedLong(containerColorValue) ? 131072 : 65536;
        }
        // With all six values found unchanged and changed 0, dirty is 74898, and dirty & 599187 is
        // still 74898, not 599186, so the body runs. A skip also needs bit 524288, which only the
        // caller's changed value can supply.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, AlignmentHelper.columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit key hash into an int by xoring its two 32-bit halves.
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            AttributeMap localMap = composer.currentLocalMap();
            ModifierCompanion modifier = ModifierCompanion.instance;
            ComposeModifier materializedModifier = ComposeLayoutHelper.materialize(composer, modifier);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            // Starts the column node. While inserting, a new node is made from the factory;
            // otherwise the existing one is reused. end(true) at the end closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, columnPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keySetter = NodeFunctions.setCompositeKeyHash;
            // The key hash is written when the node is first inserted, and after that only when it
            // differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                NodeApplier.applyCompositeKeyHash(compoundKey, composer, compoundKey, keySetter);
            }
            ComposeRuntime.update(composer, materializedModifier, NodeFunctions.setModifier);
            Boolean value = (Boolean) selectionMode.getValue();
            // This throws NullPointerException if selectionMode holds null, before the crossfade
            // starts.
            value.getClass();
            // A new AnimatedListLambda is built on every run so that it carries this call's
            // colors, scroll behavior and fraction. The crossfade is given both the Boolean value
            // and this lambda.
            ComposeViewHelper.crossfade(value, null, AnimationSpecKt.tween(0, EasingKt.LinearEasing, 3), "toolbar-anim",
                    ComposableLambdaFactory.create(-1174211569,
                    new AnimatedListLambda(entries, selection, onClearSelection, onEdit,
                            onDelete, titleColorValue, interactionSource, onNavigate, scrollBehavior, statusBarColor,
                            fraction, containerColorValue, onAdd, onImport, onExport), composer), composer,
                    27648);
            boolean phoneApp = isPhoneApp;
            int firstLabelRes;
            // Each label branch opens its own group key, and the single end(false) after
            // stringResource closes whichever group was opened.
            if (phoneApp) {
                composer.startReplaceGroup(2030180159);
                firstLabelRes = R.string.block_unknown_calls;
            } else {
                composer.startReplaceGroup(2030181922);
                firstLabelRes = R.string.block_unknown_calls_and_messages;
            }
            String firstLabel = StringResources_androidKt.stringResource(firstLabelRes, composer);
            composer.end(false);
            // Each row builds its modifier through ThemeHelper from the plain companion modifier,
            // not from the materialized column modifier.
            ComposeModifier firstRowModifier = ThemeHelper.rowModifier(composer, modifier);
            boolean blockUnknownChecked = blockUnknown;
            // Both switch rows share the same enabled flag.
            boolean enabled = rowsEnabled;
            // The first row is checked from blockUnknown and toggled through onBlockUnknown.
            ComposeComponentsKt.switchRow(firstRowModifier, firstLabel, blockUnknownChecked, false, enabled, onBlockUnknown,
                    null, composer, 0);
            int secondLabelRes;
            if (phoneApp) {
                composer.startReplaceGroup(2030194622);
                secondLabelRes = R.string.block_hidden_calls;
            } else {
                composer.startReplaceGroup(2030196353);
                secondLabelRes = R.string.block_hidden_calls_and_messages;
            }
            String secondLabel = StringResources_androidKt.stringResource(secondLabelRes, composer);
            composer.end(false);
            // The second row is checked from blockHidden and toggled through onBlockHidden.
            ComposeComponentsKt.switchRow(ThemeHelper.rowModifier(composer, modifier), secondLabel, blockHidden,
                    false, enabled, onBlockHidden, null, composer, 0);
            ComposeComponentsKt.divider(ThemeHelper.rowModifier(composer, modifier), 0L, 0.0f, composer, 0, 6);
            // end(true) closes the column node begun by startReusableNode. It must come after the
            // divider so that the crossfade, both rows and the divider all land inside the column.
            composer.end(true);
        } else {
            // On a skip, the column, the toolbar and the rows keep what the last executed run
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
