package ui.components;

import layouts.Arrangements;
import layouts.BoxMeasure;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnPolicies;
import layouts.ColumnScopeImpl;

import measure.MeasurePolicy;

import nodes.ComposeAppliers;
import nodes.ComposeNodeFactory;
import nodes.ComposeSetter;
import nodes.NodeFunctions;

import typography.TextStyles;

import app.binding.ContainerRestart;
import app.binding.DividerComponents;
import app.binding.DividerDefaults;
import app.binding.DividerRestart;
import app.binding.Palette;
import app.binding.PaletteLocals;
import app.binding.RowColors;
import app.binding.RowComponents;
import app.binding.RowDefaults;
import app.binding.ScreenLambda;
import app.binding.TextComponents;
import app.binding.ToggleColors;
import app.binding.ToggleDefaults;
import app.binding.TypeScale;
import app.binding.TypeScaleLocals;

import app.runtime.AttributeMap;
import app.runtime.Composer;
import app.runtime.ComposeRuntime;
import app.runtime.Defaults;
import app.runtime.RecomposeScope;

import androidx.compose.foundation.layout.FillElement;

import placeholder.PlaceholderBlock;
import blocks.WrappedContent;

import common.RestartLambda;

import composition.NodeApplier;

import dimens.Dimensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import graphics.ColorConstants;

import indication.IndicationSource;

import interaction.ScrollStateHolder;

import kotlin.jvm.internal.Intrinsics;

import labels.LabelText;

import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;

import modifiers.AlignmentHelper;
import modifiers.ComposeLayoutHelper;
import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import rows.LeadingIcon;

import settings.ClickAction;
import settings.SettingsAction;
import settings.SettingsLambdas;

import surface.SurfaceDefaults;

import coercion.CoercionHelper;

import theme.ThemeColors;
import theme.ThemeLocals;

import toggles.ToggleAction;

import units.TextUnits;

/**
 * Settings-screen building blocks. Each function opens a restart group and skips its body when
 * shouldExecute finds nothing to redo. On exit it stores a restart block that calls it again with
 * the values it last used.
 */
public abstract class ComposeComponentsKt {
    /**
     * SwitchContent uses this as the switch's icon content, and only while the switch is both
     * checked and set to show its icon.
     */
    public static final ComposableContent defaultContent;

    static {
        PlaceholderBlock block = new PlaceholderBlock(23);
        defaultContent = new ComposableContent(1576212522, block, false);
    }

    /**
     * Column that fills the available space. It shows an optional padded top bar and then the
     * content.
     */
    public static final void contentColumn(ComposeModifier modifier, Function2 topBar, ComposableContent content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-573777798);
        int changed = changedFlags | 6;
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, AlignmentHelper.columnAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            AttributeMap localMap = composer.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(composer, fillElement);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            // emit the column's layout node
            composer.startReusableNode();
            // The first composition creates the node; later compositions reuse the node already at
            // this position.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, columnPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(composer, composed, NodeFunctions.setModifier);
            // Both branches open a replace group under different keys, so adding or removing the
            // top bar swaps the group instead of misaligning slots. The single end(false) below
            // closes whichever group was opened.
            if (topBar != null) {
                composer.startReplaceGroup(1725995525);
                paddedContainer(null, topBar, composer, 48);
            } else {
                composer.startReplaceGroup(1725255710);
            }
            composer.end(false);
            // Content runs before end(true) so its children are emitted inside this column node.
            content.invoke(ColumnScopeImpl.instance, composer, 54);
            // Closes the node opened by startReusableNode.
            composer.end(true);
            modifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        ComposeModifier safeModifier = modifier;
        RecomposeScope rememberData = composer.endRestartGroup();
        // A restart block is stored only when a scope came back. It calls this function again with
        // the same topBar and content.
        if (rememberData != null) {
            rememberData.updateBlock = new RestartLambda(safeModifier, topBar, content, changedFlags, 6);
        }
    }

    /**
     * Box padded by the theme's spacing inset. The item is shown with the type scale's header
     * style, recoloured to the palette's content colour.
     */
    public static final void paddedContainer(ComposeModifier outerModifier, Function2 itemModifier, Composer content, int changedFlags) {
        ComposeModifier modifier;
        content.startRestartGroup(394051678);
        int changed = changedFlags | 6;
        // itemModifier is compared by instance only when the caller left its change bits
        // (changedFlags & 48) clear.
        if ((changedFlags & 48) == 0) {
            changed |= content.changedInstance(itemModifier) ? 32 : 16;
        }
        if (content.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                    ((Dimensions) content.consume(ThemeLocals.dimensions)).spacing.inset, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentHelper.containerAlignment, false);
            int compositeKeyHash = Long.hashCode(content.compoundKeyHash);
            AttributeMap localMap = content.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(content, paddedModifier);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            content.startReusableNode();
            if (content.inserting) {
                content.createNode(nodeFactory);
            } else {
                content.useNode();
            }
            ComposeRuntime.update(content, boxPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(content, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            if (content.inserting || !Intrinsics.areEqual(content.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, content, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(content, composed, NodeFunctions.setModifier);
            long j = ((Palette) content.consume(PaletteLocals.current)).contentColor;
            // The item is wrapped so that it reads this copied header style as its current text
            // style.
            TextComponents.provideTextStyle(TextStyles.copy(((TypeScale) content.consume(TypeScaleLocals.current)).headerStyle, j, 0L, null, null, 0L, 0L, null, 16777214),
                    ComposableLambdaFactory.create(544169429, new WrappedContent(1, itemModifier), content), content, 48);
            content.end(true);
            modifier = ModifierCompanion.instance;
        } else {
            content.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for the restart block; after the body runs,
            // the companion modifier is stored instead.
            modifier = outerModifier;
        }
        RecomposeScope borderModifier = content.endRestartGroup();
        if (borderModifier != null) {
            borderModifier.updateBlock = new ContainerRestart(modifier, itemModifier, changedFlags, 6);
        }
    }

    /**
     * Horizontal divider. Bit 1 of defaultFlags marks outerModifier as left out, and it then
     * becomes ModifierCompanion.instance.
     */
    public static final void divider(ComposeModifier outerModifier, long color, float thickness, Composer content, int changedFlags, int defaultFlags) {
        ComposeModifier dividerModifier;
        content.startRestartGroup(175363734);
        int defaultModifier = defaultFlags & 1;
        int changed = (defaultModifier != 0 ? changedFlags | 6 : (content.changed(outerModifier) ? 4 : 2) | changedFlags) | 176;
        if (content.shouldExecute(changed & 1, (changed & 147) != 146)) {
            content.startDefaults();
            // When bit 0 of changedFlags is set and the defaults are still valid, this is a
            // restart whose defaults were already resolved, so that section is skipped.
            if ((changedFlags & 1) != 0 && !content.getDefaultsInvalid()) {
                content.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    outerModifier = ModifierCompanion.instance;
                }
                // Whenever defaults are evaluated, color and thickness come from the theme and
                // DividerDefaults, replacing the values passed in.
                color = ThemeColors.divider;
                thickness = DividerDefaults.thickness;
            }
            int changed2 = changed & -897;
            dividerModifier = outerModifier;
            content.endDefaults();
            DividerComponents.horizontalDivider(dividerModifier, thickness, color, content, (changed2 & 14) | 384);
        } else {
            content.skipToGroupEnd();
            dividerModifier = outerModifier;
        }
        RecomposeScope rememberData = content.endRestartGroup();
        if (rememberData != null) {
            rememberData.updateBlock = new DividerRestart(dividerModifier, color, thickness, changedFlags, defaultFlags);
        }
    }

    /**
     * Full-width clickable list row. The icon and tint are handed to the row's content lambda.
     */
    public static final void clickableItem(ComposeModifier outerModifier, Integer icon, ColorConstants tint, Composer content, int changedFlags) {
        ComposableContent rowContent = SettingsLambdas.rowContent;
        content.startRestartGroup(-2070282538);
        int changed = changedFlags | 6 | (content.changed(icon) ? 256 : 128) | 27648 | (content.changed(tint) ? 131072 : 65536);
        if (content.shouldExecute(changed & 1, (74899 & changed) != 74898)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Object remembered = content.rememberedValue();
            // The click action is created once for this slot and reused afterwards; no argument
            // causes it to be rebuilt.
            if (remembered == Defaults.EMPTY_KEY) {
                remembered = new SettingsAction(2);
                content.updateRememberedValue(remembered);
            }
            ComposeModifier clickModifier = androidx.compose.foundation.a_2.d(fillElement, true, null, (Function0) remembered, 6);
            RowComponents.listRow(ComposableLambdaFactory.create(-580662984, new PlaceholderBlock(24), content), clickModifier, null,
                    ComposableLambdaFactory.create(265087668, new ScreenLambda(18, icon, tint), content), null, null, 0.0f, 0.0f, content, 24582, 492);
            outerModifier = ModifierCompanion.instance;
        } else {
            content.skipToGroupEnd();
        }
        RecomposeScope modifierValue = content.endRestartGroup();
        if (modifierValue != null) {
            modifierValue.updateBlock = new RestartLambda(outerModifier, icon, tint, changedFlags);
        }
    }

    /**
     * text is required and checked for null. The other arguments can be defaulted through
     * defaultFlags bits: subtitle 4, text size 8, maxLines 16, overflow 32, enabled 128, onClick
     * 256.
     */
    public static final void labeledText(ComposeModifier outerModifier, String text, String subtitle, long textSize, int maxLines, int overflow, Integer icon, boolean enabled, Function0 onClick, ColorConstants tint, Composer content, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(text, "text");
        content.startRestartGroup(2121808154);
        int changed = changedFlags | 6;
        if ((changedFlags & 48) == 0) {
            changed |= content.changed(text) ? 32 : 16;
        }
        int defaultSubtitle = defaultFlags & 4;
        String subtitleValue;
        // A defaulted argument gets its change bits set outright, so it is never compared.
        // Caller-supplied values are compared only when the caller left their bits clear.
        if (defaultSubtitle != 0) {
            changed |= 384;
            subtitleValue = subtitle;
        } else if ((changedFlags & 384) == 0) {
            subtitleValue = subtitle;
            changed |= content.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        int defaultTextSize = defaultFlags & 8;
        if (defaultTextSize != 0) {
            changed |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            changed |= content.changedLong(textSize) ? 2048 : 1024;
        }
        int defaultMaxLines = defaultFlags & 16;
        if (defaultMaxLines != 0) {
            changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed |= content.changedInt(maxLines) ? 16384 : 8192;
        }
        int defaultOverflow = defaultFlags & 32;
        if (defaultOverflow != 0) {
            changed |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            changed |= content.changedInt(overflow) ? 131072 : 65536;
        }
        // icon and tint have no default bit, so they are compared whenever the caller gives no
        // bits for them.
        int changed2 = (changedFlags & 1572864) == 0 ? changed | (content.changed(icon) ? 1048576 : 524288) : changed;
        int defaultEnabled = defaultFlags & 128;
        if (defaultEnabled != 0) {
            changed2 |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            changed2 |= content.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        int defaultOnClick = defaultFlags & 256;
        if (defaultOnClick != 0) {
            changed2 |= 100663296;
        } else if ((changedFlags & 100663296) == 0) {
            changed2 |= content.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 805306368) == 0) {
            changed2 |= content.changed(tint) ? 536870912 : 268435456;
        }
        boolean clickable = false;
        int resolvedOverflow;
        Function0 clickHandler;
        ComposeModifier resultModifier;
        long resolvedSize;
        // Defaults are subtitle null, unspecified text size, maxLines Integer.MAX_VALUE, overflow
        // 1, enabled false and onClick null. For example, defaultFlags = 4 | 16 gives a row with
        // no subtitle and unlimited lines.
        if (content.shouldExecute(changed2 & 1, (changed2 & 306783379) != 306783378)) {
            if (defaultSubtitle != 0) {
                subtitleValue = null;
            }
            long sizeValue = defaultTextSize != 0 ? TextUnits.unspecified : textSize;
            if (defaultMaxLines != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            int overflowValue = defaultOverflow != 0 ? 1 : overflow;
            if (defaultEnabled != 0) {
                enabled = false;
            }
            if (defaultOnClick != 0) {
                clickHandler = null;
            } else {
                clickHandler = onClick;
            }
            ComposableContent subtitleContent;
            // Separate keys keep the subtitle and no-subtitle shapes in different groups. A null
            // subtitle passes no subtitle slot to the row.
            if (subtitleValue == null) {
                content.startReplaceGroup(1755018068);
                content.end(false);
                subtitleContent = null;
            } else {
                content.startReplaceGroup(1755018069);
                subtitleContent = ComposableLambdaFactory.create(2056303732, new LabelText(subtitleValue, 3), content);
                content.end(false);
            }
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The row is clickable only when an onClick handler is present.
            if (clickHandler != null) {
                clickable = true;
            }
            // This is 1 only when changedInstance reported onClick as different (67108864 above).
            // The remembered action is then rebuilt so that clicks reach the new handler.
            int onClickChanged = (changed2 & 234881024) != 67108864 ? 0 : 1;
            Object remembered = content.rememberedValue();
            if (onClickChanged != 0 || remembered == Defaults.EMPTY_KEY) {
                remembered = new ClickAction(1, clickHandler);
                content.updateRememberedValue(remembered);
            }
            ComposeModifier modifier = androidx.compose.foundation.a_2.d(fillElement, clickable, null, (Function0) remembered, 6);
            resolvedSize = sizeValue;
            resolvedOverflow = overflowValue;
            // TextContent takes the size, text, overflow and max lines in that order.
            RowComponents.listRow(ComposableLambdaFactory.create(486997628, new TextContent(resolvedSize, text, resolvedOverflow, maxLines), content), modifier, subtitleContent,
                    ComposableLambdaFactory.create(-760444424, new LeadingIcon(icon, enabled, tint, text), content), null, null, 0.0f, 0.0f, content, 24582, 484);
            resultModifier = ModifierCompanion.instance;
        } else {
            content.skipToGroupEnd();
            resultModifier = outerModifier;
            resolvedSize = textSize;
            resolvedOverflow = overflow;
            clickHandler = onClick;
        }
        RecomposeScope modifier_3 = content.endRestartGroup();
        if (modifier_3 != null) {
            // Stores the resolved values together with the original defaultFlags, so a restart
            // resolves the defaulted arguments again.
            modifier_3.updateBlock = new StyledTextContent(resultModifier, text, subtitleValue, resolvedSize, maxLines, resolvedOverflow, icon, enabled, clickHandler, tint, changedFlags, defaultFlags);
        }
    }

    /**
     * Row with a label and a trailing switch. label must be non-null. The row's click action is
     * built from onCheckedChange and checked.
     */
    public static final void checkboxRow(ComposeModifier outerModifier, String label, boolean checked, boolean enabled, boolean showIcon, Function1 onCheckedChange, ToggleColors colors, Composer content, int changedFlags) {
        ToggleColors resolvedColors;
        Intrinsics.checkNotNullParameter(label, "label");
        content.startRestartGroup(1334062056);
        int changed = changedFlags | (content.changed(outerModifier) ? 4 : 2) | (content.changed(label) ? 32 : 16) | 384 | (content.changedBoolean(checked) ? 2048 : 1024) | 24576
                | (content.changedBoolean(showIcon) ? 131072 : 65536) | (content.changedInstance(onCheckedChange) ? 1048576 : 524288) | 4194304;
        if (content.shouldExecute(changed & 1, (4793491 & changed) != 4793490)) {
            content.startDefaults();
            int changed2;
            // A restart with valid defaults keeps the caller's colors. Otherwise colors come from
            // ToggleDefaults and enabled is forced to true.
            if ((changedFlags & 1) != 0 && !content.getDefaultsInvalid()) {
                content.skipToGroupEnd();
                changed2 = changed & -29360129;
                resolvedColors = colors;
            } else {
                resolvedColors = ToggleDefaults.colors(content);
                changed2 = changed & -29360129;
                enabled = true;
            }
            content.endDefaults();
            // The same interaction source is given to the row's clickable and to the switch.
            ScrollStateHolder interactionSource = SurfaceDefaults.rememberInteraction(content);
            IndicationSource rippleIndication = (IndicationSource) content.consume(androidx.compose.foundation.c_2.a);
            ComposeModifier filledModifier = outerModifier.then(androidx.compose.foundation.layout.c_2.a);
            // The row action is rebuilt when onCheckedChange (1048576) or checked (2048) was
            // reported changed, because the action is built from both.
            int callbackChanged = ((3670016 & changed2) == 1048576 ? 1 : 0) | ((changed2 & 7168) != 2048 ? 0 : 1);
            Object remembered = content.rememberedValue();
            if (callbackChanged != 0 || remembered == Defaults.EMPTY_KEY) {
                remembered = new ToggleAction(2, onCheckedChange, checked);
                content.updateRememberedValue(remembered);
            }
            ComposeModifier clickModifier = androidx.compose.foundation.a_2.c(filledModifier, interactionSource, rippleIndication, enabled, null, (Function0) remembered, 24);
            float elevation = RowDefaults.elevation;
            long enabledPrimary;
            // An enabled row uses the palette accent colour and a 0.6-alpha copy of it. A disabled
            // row uses onDark or onLight depending on the theme. Each choice has its own group
            // key, so toggling enabled swaps groups.
            if (enabled) {
                content.startReplaceGroup(1811709686);
                enabledPrimary = ((Palette) content.consume(PaletteLocals.current)).accentColor;
            } else {
                content.startReplaceGroup(1811710174);
                enabledPrimary = CoercionHelper.isDark(content) ? ColorConstants.onDark : ColorConstants.onLight;
            }
            content.end(false);
            long enabledSecondary;
            if (enabled) {
                content.startReplaceGroup(707660476);
                enabledSecondary = ColorConstants.withAlpha(0.6f, ((Palette) content.consume(PaletteLocals.current)).accentColor);
            } else {
                content.startReplaceGroup(707661243);
                enabledSecondary = CoercionHelper.isDark(content) ? ColorConstants.onDark : ColorConstants.onLight;
            }
            content.end(false);
            RowColors rowColors = RowDefaults.colors(0L, enabledPrimary, enabledSecondary, 0L, content, 493);
            RowComponents.listRow(ComposableLambdaFactory.create(-521079738, new LabelText(label, 4), content), clickModifier,
                    ComposableLambdaFactory.create(-1051700983, new PlaceholderBlock(25), content), null,
                    ComposableLambdaFactory.create(1457863051, new SwitchContent(checked, onCheckedChange, showIcon, enabled, resolvedColors, interactionSource, 0), content),
                    rowColors, 0.0f, 0.0f, content, 199686, 404);
        } else {
            content.skipToGroupEnd();
            resolvedColors = colors;
        }
        RecomposeScope checkbox = content.endRestartGroup();
        if (checkbox != null) {
            checkbox.updateBlock = new LabeledSwitchContent(outerModifier, label, checked, enabled, showIcon, onCheckedChange, resolvedColors, changedFlags);
        }
    }

    public static final void captionText(ComposeModifier outerModifier, String text, long color, int maxLines, int overflow, Composer content, int changedFlags) {
        Intrinsics.checkNotNullParameter(text, "text");
        content.startRestartGroup(-441700653);
        int changed = changedFlags | (content.changed(text) ? 32 : 16) | 27776;
        if (content.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            content.startDefaults();
            int changed2;
            // A restart with valid defaults keeps the stored color, maxLines and overflow.
            // Otherwise they become the palette content colour, 1 line and overflow 2, whatever
            // was passed in.
            if ((changedFlags & 1) != 0 && !content.getDefaultsInvalid()) {
                content.skipToGroupEnd();
                changed2 = changed & -897;
            } else {
                color = ((Palette) content.consume(PaletteLocals.current)).contentColor;
                changed2 = changed & -897;
                maxLines = 1;
                overflow = 2;
            }
            content.endDefaults();
            float topPadding = ((Dimensions) content.consume(ThemeLocals.dimensions)).spacing.gap;
            // Only the top padding is set, taken from the theme's gap.
            ComposeModifier startPoint = androidx.compose.foundation.layout.b_2.i(ModifierCompanion.instance, 0.0f, topPadding, 0.0f, 0.0f, 13);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentHelper.captionAlignment, false);
            int compositeKeyHash = Long.hashCode(content.compoundKeyHash);
            AttributeMap localMap = content.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(content, startPoint);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            content.startReusableNode();
            if (content.inserting) {
                content.createNode(nodeFactory);
            } else {
                content.useNode();
            }
            ComposeRuntime.update(content, boxPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(content, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            if (content.inserting || !Intrinsics.areEqual(content.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, content, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(content, composed, NodeFunctions.setModifier);
            // outerModifier is applied to the text, not to the padded box around it.
            TextComponents.text(text, outerModifier, color, com.bumptech.glide.e_2.x(14), null, 0L, 0L, overflow, false, maxLines, 0, null, content,
                    ((changed2 >> 3) & 14) | 24624, 24960, 241640);
            content.end(true);
        } else {
            content.skipToGroupEnd();
        }
        RecomposeScope rememberData = content.endRestartGroup();
        if (rememberData != null) {
            rememberData.updateBlock = new CaptionContent(outerModifier, text, color, maxLines, overflow, changedFlags);
        }
    }
}
