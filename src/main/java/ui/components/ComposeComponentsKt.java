/*
 * Composable pieces built on listRow and box or column nodes: a full-width column with an optional
 * header, a padded header box, a divider, clickable rows, a labeled text row, a switch row and a
 * caption. Each function opens a restart group and folds the caller's flags and the composer's
 * change checks into an int with a 3-bit slot per argument above bit 0. It then either emits
 * content or calls skipToGroupEnd. When endRestartGroup yields a scope, the function stores a
 * block holding its arguments, often after default resolution, so it can be called again. Box and
 * column nodes are emitted inline, with setters applied in one fixed order.
 */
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

import interaction.MutableInteractionSource;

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

import surface.SurfaceDefaults;

import androidx.compose.foundation.DarkThemeKt;

import theme.ThemeColors;
import theme.ThemeLocals;

import toggles.ToggleAction;

import units.TextUnits;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import helpers.ComposeHelpers;

public abstract class ComposeComponentsKt {
    /**
     * SwitchContent passes this block to the switch as thumb content only when the row shows its
     * icon and is checked. It is built once, in the static initializer.
     */
    public static final ComposableContent defaultContent;

    static {
        PlaceholderBlock block = new PlaceholderBlock(23);
        defaultContent = new ComposableContent(1576212522, block, false);
    }

    /**
     * Emits a column that fills the maximum width. When topBar is non-null,
     * paddedContainer(topBar) comes first; content then runs in the column scope.
     */
    public static final void contentColumn(ComposeModifier modifier, Function2 topBar, ComposableContent content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-573777798);
        int changed = changedFlags | 6;
        // Bits 1 and 2 are always set here, so the result depends on bit 0 being clear and on bits
        // 4 and 7 (mask 147 = 1+2+16+128) arriving set in changedFlags. For example, changedFlags
        // 144 gives 150, and 150 & 147 = 146, so the second argument is false. changedFlags 0
        // gives 6 & 147 = 2, so it is true.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, AlignmentHelper.columnAlignment, composer, 0);
            // Hash of the composer's current key position. It is written to the node below only
            // when it differs from the remembered value.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            AttributeMap localMap = composer.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(composer, fillElement);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            // emit the column's layout node
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. Otherwise the node
            // already at this position is reused, and only the setters below touch it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters run in this order: measure policy, local map, key hash, modifier.
            // paddedContainer and captionText repeat the same order.
            ComposeRuntime.update(composer, columnPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            // The key hash is applied when inserting, or when the remembered value is not this
            // hash as an Integer, so an unchanged position causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(composer, composed, NodeFunctions.setModifier);
            // The two keys give the header and no-header cases distinct replace groups. The empty
            // group is still opened so that the end(false) below always has a group to close.
            if (topBar != null) {
                composer.startReplaceGroup(1725995525);
                // Passing 48 fills bits 4 and 5, so paddedContainer skips its own changedInstance
                // check. Its flags become 54, and 54 & 19 = 18.
                paddedContainer(null, topBar, composer, 48);
            } else {
                composer.startReplaceGroup(1725255710);
            }
            composer.end(false);
            content.invoke(ColumnScopeImpl.instance, composer, 54);
            // end(true) closes the node opened by startReusableNode. The header and the content
            // were emitted while that node was open.
            composer.end(true);
            // After executing, the restart block receives ModifierCompanion.instance. On the skip
            // path it receives the caller's modifier.
            modifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(modifier, topBar, content, changedFlags, 6);
        }
    }

    /**
     * Emits a full-width box padded by the theme's spacing.inset. Inside it, item is shown under a
     * text style copied from the type scale's headerStyle with the palette's contentColor.
     */
    public static final void paddedContainer(ComposeModifier outerModifier, Function2 item, Composer composer, int changedFlags) {
        ComposeModifier modifier;
        composer.startRestartGroup(394051678);
        int changed = changedFlags | 6;
        // item is compared by instance only when the caller left its change bits
        // (changedFlags & 48) clear.
        if ((changedFlags & 48) == 0) {
            changed |= composer.changedInstance(item) ? 32 : 16;
        }
        // Mask 19 covers bits 0, 1 and 4, and bits 1 and 2 are always set. The result therefore
        // depends on bit 0 and on bit 4, which a same-instance item sets as 16. Example:
        // changedFlags 0 with the same item gives 6 | 16 = 22, and 22 & 19 = 18, so the second
        // argument is false.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The inset is read from the theme dimensions each time the group executes and is
            // passed as the first padding value, with 0 as the second.
            ComposeModifier paddedModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth,
                    ((Dimensions) composer.consume(ThemeLocals.dimensions)).spacing.inset, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentHelper.containerAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            AttributeMap localMap = composer.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(composer, paddedModifier);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, boxPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(composer, composed, NodeFunctions.setModifier);
            // Both the palette and the type scale are read through composer.consume during
            // execution, not cached across calls.
            long contentColor = ((Palette) composer.consume(PaletteLocals.current)).contentColor;
            // item is wrapped as WrappedContent(1, item) and turned into a composable lambda under
            // a fixed key before being provided with the style.
            TextComponents.provideTextStyle(TextStyles.copy(((TypeScale) composer.consume(TypeScaleLocals.current)).headerStyle, contentColor, 0L, null, null, 0L, 0L, null, 16777214),
                    ComposableLambdaFactory.create(544169429, new WrappedContent(1, item), composer), composer, 48);
            composer.end(true);
            modifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
            modifier = outerModifier;
        }
        // ContainerRestart gets ModifierCompanion.instance after execution and outerModifier after
        // a skip.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContainerRestart(modifier, item, changedFlags, 6);
        }
    }

    /**
     * Draws a horizontal divider. When defaults are resolved, color becomes ThemeColors.divider
     * and thickness becomes DividerDefaults.thickness. The modifier becomes
     * ModifierCompanion.instance only if bit 0 of defaultFlags is set.
     */
    public static final void divider(ComposeModifier outerModifier, long color, float thickness, Composer composer, int changedFlags, int defaultFlags) {
        ComposeModifier dividerModifier;
        composer.startRestartGroup(175363734);
        int defaultModifier = defaultFlags & 1;
        // The modifier slot is 3 (from 6) when defaulted, otherwise 2 or 1 from composer.changed
        // (4 or 2). 176 = 16+32+128 puts 3 in slot 1 and 1 in slot 2. With bit 0 clear and mask
        // 147: a defaulted modifier gives (6|176)&147 = 146, an unchanged one gives (2|176)&147 =
        // 146, and a changed one gives (4|176)&147 = 144, which alone passes true.
        int changed = (defaultModifier != 0 ? changedFlags | 6 : (composer.changed(outerModifier) ? 4 : 2) | changedFlags) | 176;
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.startDefaults();
            // If the caller set bit 0 and the composer does not report defaults invalid, the
            // passed modifier, color and thickness are kept as given.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    outerModifier = ModifierCompanion.instance;
                }
                color = ThemeColors.divider;
                thickness = DividerDefaults.thickness;
            }
            // -897 is ~896, which clears bits 7 to 9 (slot 2). Only bits 1 to 3 survive the & 14
            // below, and 384 sets bits 7 and 8 of horizontalDivider's flags.
            int maskedChanged = changed & -897;
            dividerModifier = outerModifier;
            composer.endDefaults();
            // horizontalDivider takes thickness before color, the reverse of this method's order.
            DividerComponents.horizontalDivider(dividerModifier, thickness, color, composer, (maskedChanged & 14) | 384);
        } else {
            composer.skipToGroupEnd();
            dividerModifier = outerModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the executed path DividerRestart receives the resolved color and thickness, so
            // those are the values its next call passes.
            scope.updateBlock = new DividerRestart(dividerModifier, color, thickness, changedFlags, defaultFlags);
        }
    }

    /**
     * Emits a full-width clickable list row. Its action is a remembered SettingsAction, and
     * listRow receives a fixed block plus one built from icon and tint.
     */
    public static final void clickableItem(ComposeModifier outerModifier, Integer icon, ColorConstants tint, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2070282538);
        // Fixed bits are 6 (slot 0) and 27648 = 1024+2048+8192+16384 (value 3 in slots 3 and 4).
        // icon fills slot 2 with 256 or 128, and tint fills slot 5 with 131072 or 65536. Mask
        // 74899 checks bit 0 and the low bit of slots 0 to 5, so bit 4 must come from
        // changedFlags. Example: changedFlags 16 with icon and tint unchanged gives 93334, and
        // 93334 & 74899 = 74898, so the second argument is false.
        int changed = changedFlags | 6 | (composer.changed(icon) ? 256 : 128) | 27648 | (composer.changed(tint) ? 131072 : 65536);
        if (composer.shouldExecute(changed & 1, (74899 & changed) != 74898)) {
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            Object remembered = composer.rememberedValue();
            // The action is created only when the slot still holds Defaults.EMPTY. Later runs
            // reuse the same instance, so clickable gets a stable lambda.
            if (remembered == Defaults.EMPTY) {
                remembered = new SettingsAction(2);
                composer.updateRememberedValue(remembered);
            }
            // The enabled argument is the constant true, so this row is clickable on every
            // composition.
            ComposeModifier clickModifier = ClickableKt.clickable(fillElement, true, null, (Function0) remembered, 6);
            RowComponents.listRow(ComposableLambdaFactory.create(-580662984, new PlaceholderBlock(24), composer), clickModifier, null,
                    ComposableLambdaFactory.create(265087668, new ScreenLambda(18, icon, tint), composer), null, null, 0.0f, 0.0f, composer, 24582, 492);
            outerModifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(outerModifier, icon, tint, changedFlags);
        }
    }

    /**
     * Emits a full-width list row with text as headline, an optional subtitle, and a block built
     * from icon, enabled, tint and text. The row is clickable only when a click handler remains
     * after default resolution.
     */
    public static final void labeledText(ComposeModifier outerModifier, String text, String subtitle, long textSize, int maxLines, int overflow, Integer icon, boolean enabled, Function0 onClick, ColorConstants tint, Composer composer, int changedFlags, int defaultFlags) {
        // A null text throws here, before startRestartGroup is called.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(2121808154);
        // Each argument has a 3-bit slot starting at bit 1. The code writes 1 when the composer
        // reports the value unchanged, 2 when changed and 3 when defaulted, and leaves alone any
        // slot the caller already filled. Slot order: modifier 0, text 1, subtitle 2, textSize 3,
        // maxLines 4, overflow 5, icon 6, enabled 7, onClick 8, tint 9.
        int changed = changedFlags | 6;
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(text) ? 32 : 16;
        }
        // Default bits are 4 subtitle, 8 textSize, 16 maxLines, 32 overflow, 128 enabled and 256
        // onClick. No default bit is read for text, icon or tint.
        int defaultSubtitle = defaultFlags & 4;
        String subtitleValue;
        if (defaultSubtitle != 0) {
            changed |= 384;
            subtitleValue = subtitle;
        } else if ((changedFlags & 384) == 0) {
            subtitleValue = subtitle;
            changed |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        int defaultTextSize = defaultFlags & 8;
        if (defaultTextSize != 0) {
            changed |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            changed |= composer.changedLong(textSize) ? 2048 : 1024;
        }
        int defaultMaxLines = defaultFlags & 16;
        if (defaultMaxLines != 0) {
            changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        int defaultOverflow = defaultFlags & 32;
        if (defaultOverflow != 0) {
            changed |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            changed |= composer.changedInt(overflow) ? 131072 : 65536;
        }
        // icon has no default bit, so its slot is filled from composer.changed unless the caller
        // set bit 19 or 20 (mask 1572864 = 524288 + 1048576).
        int fullChanged = (changedFlags & 1572864) == 0 ? changed | (composer.changed(icon) ? 1048576 : 524288) : changed;
        int defaultEnabled = defaultFlags & 128;
        if (defaultEnabled != 0) {
            fullChanged |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            fullChanged |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        int defaultOnClick = defaultFlags & 256;
        if (defaultOnClick != 0) {
            fullChanged |= 100663296;
        } else if ((changedFlags & 100663296) == 0) {
            fullChanged |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 805306368) == 0) {
            fullChanged |= composer.changed(tint) ? 536870912 : 268435456;
        }
        boolean clickable = false;
        int resolvedOverflow;
        Function0 clickHandler;
        ComposeModifier resultModifier;
        long resolvedSize;
        // 306783379 selects bit 0 and the low bit of slots 0 to 9 (bits 1, 4, 7, …, 28). 306783378
        // is the same set without bit 0. The second argument is false only when bit 0 is clear and
        // every slot has its low bit set. Values 1 (unchanged) and 3 (defaulted) satisfy this; 2
        // (changed) does not.
        if (composer.shouldExecute(fullChanged & 1, (fullChanged & 306783379) != 306783378)) {
            // Defaults are resolved on every execution: subtitle null, textSize
            // TextUnits.unspecified, maxLines Integer.MAX_VALUE, overflow 1, enabled false,
            // onClick null.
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
            // The two keys keep the with-subtitle and without-subtitle paths in separate replace
            // groups. With a null subtitle no lambda is built, and listRow receives null.
            if (subtitleValue == null) {
                composer.startReplaceGroup(1755018068);
                composer.end(false);
                subtitleContent = null;
            } else {
                composer.startReplaceGroup(1755018069);
                subtitleContent = ComposableLambdaFactory.create(2056303732, new LabelText(subtitleValue, 3), composer);
                composer.end(false);
            }
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            // clickable becomes true only for a non-null handler. A defaulted or null onClick
            // passes false as clickable's second argument.
            if (clickHandler != null) {
                clickable = true;
            }
            // 234881024 selects slot 8 (bits 25 to 27). The ClickAction is rebuilt when that slot
            // equals exactly 2, meaning onClick was reported changed, or when nothing is
            // remembered yet. Example: a changed onClick puts 67108864 there and triggers a
            // rebuild; a defaulted one puts 100663296 there and any remembered action is reused.
            int onClickChanged = (fullChanged & 234881024) != 67108864 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (onClickChanged != 0 || remembered == Defaults.EMPTY) {
                remembered = new ClickAction(1, clickHandler);
                composer.updateRememberedValue(remembered);
            }
            ComposeModifier modifier = ClickableKt.clickable(fillElement, clickable, null, (Function0) remembered, 6);
            resolvedSize = sizeValue;
            resolvedOverflow = overflowValue;
            // TextContent takes the resolved size first, then text, the resolved overflow and
            // maxLines, matching its constructor order.
            RowComponents.listRow(ComposableLambdaFactory.create(486997628, new TextContent(resolvedSize, text, resolvedOverflow, maxLines), composer), modifier, subtitleContent,
                    ComposableLambdaFactory.create(-760444424, new LeadingIcon(icon, enabled, tint, text), composer), null, null, 0.0f, 0.0f, composer, 24582, 484);
            resultModifier = ModifierCompanion.instance;
        } else {
            // On skip, the raw arguments go to the restart block. maxLines, enabled and
            // subtitleValue also keep their passed values on this path.
            composer.skipToGroupEnd();
            resultModifier = outerModifier;
            resolvedSize = textSize;
            resolvedOverflow = overflow;
            clickHandler = onClick;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After execution the block stores resolved values, for example subtitle null and
            // maxLines Integer.MAX_VALUE when those were defaulted, together with the original
            // defaultFlags.
            scope.updateBlock = new StyledTextContent(resultModifier, text, subtitleValue, resolvedSize, maxLines, resolvedOverflow, icon, enabled, clickHandler, tint, changedFlags, defaultFlags);
        }
    }

    /**
     * Emits a full-width list row headed by label, with a switch built by SwitchContent. The row
     * click runs a remembered ToggleAction, and both the row and the switch get the same
     * interaction source instance.
     */
    public static final void switchRow(ComposeModifier outerModifier, String label, boolean checked, boolean enabled, boolean showIcon, Function1 onCheckedChange, ToggleColors colors, Composer composer, int changedFlags) {
        ToggleColors resolvedColors;
        Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(1334062056);
        // Fixed bits are 384 (value 3 in slot 2), 24576 (value 3 in slot 4) and 4194304 (value 1
        // in slot 7); every other slot comes from a composer check. Mask 4793491 tests bit 0 and
        // the low bit of slots 0 to 7, so any argument reported changed makes the second argument
        // true.
        int changed = changedFlags | (composer.changed(outerModifier) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | 384 | (composer.changedBoolean(checked) ? 2048 : 1024) | 24576
                | (composer.changedBoolean(showIcon) ? 131072 : 65536) | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288) | 4194304;
        if (composer.shouldExecute(changed & 1, (4793491 & changed) != 4793490)) {
            composer.startDefaults();
            int maskedChanged;
            // If the caller set bit 0 and defaults are valid, the passed colors and enabled are
            // kept. Otherwise colors come from ToggleDefaults and enabled is set to true.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -29360129 is ~29360128, which clears bits 22 to 24 (slot 7) in both branches.
                maskedChanged = changed & -29360129;
                resolvedColors = colors;
            } else {
                resolvedColors = ToggleDefaults.colors(composer);
                maskedChanged = changed & -29360129;
                enabled = true;
            }
            composer.endDefaults();
            // This one instance is passed both to clickable and to SwitchContent.
            MutableInteractionSource interactionSource = SurfaceDefaults.rememberInteraction(composer);
            IndicationSource rippleIndication = (IndicationSource) composer.consume(IndicationKt.LocalIndication);
            ComposeModifier filledModifier = outerModifier.then(SizeKt.FillWholeMaxWidth);
            // 3670016 selects slot 6 (bits 19 to 21), filled from onCheckedChange, and 7168
            // selects slot 3 (bits 10 to 12), filled from checked. The action is rebuilt when
            // either slot equals 2. Example: a flipped checked gives 2048 in slot 3, so a new
            // ToggleAction captures the new value.
            int callbackChanged = ((3670016 & maskedChanged) == 1048576 ? 1 : 0) | ((maskedChanged & 7168) != 2048 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (callbackChanged != 0 || remembered == Defaults.EMPTY) {
                remembered = new ToggleAction(2, onCheckedChange, checked);
                composer.updateRememberedValue(remembered);
            }
            ComposeModifier clickModifier = ClickableKt.clickable(filledModifier, interactionSource, rippleIndication, enabled, null, (Function0) remembered, 24);
            float elevation = RowDefaults.elevation;
            long enabledPrimary;
            // Enabled rows use the palette accent, at full strength here and at 0.6 alpha below.
            // Disabled rows use onDark or onLight, chosen by system dark theme, for both colors.
            // Each branch has its own replace group key, closed by end(false).
            if (enabled) {
                composer.startReplaceGroup(1811709686);
                enabledPrimary = ((Palette) composer.consume(PaletteLocals.current)).accentColor;
            } else {
                composer.startReplaceGroup(1811710174);
                enabledPrimary = DarkThemeKt.isSystemInDarkTheme(composer) ? ColorConstants.onDark : ColorConstants.onLight;
            }
            composer.end(false);
            long enabledSecondary;
            if (enabled) {
                composer.startReplaceGroup(707660476);
                enabledSecondary = ColorConstants.withAlpha(0.6f, ((Palette) composer.consume(PaletteLocals.current)).accentColor);
            } else {
                composer.startReplaceGroup(707661243);
                enabledSecondary = DarkThemeKt.isSystemInDarkTheme(composer) ? ColorConstants.onDark : ColorConstants.onLight;
            }
            composer.end(false);
            RowColors rowColors = RowDefaults.colors(0L, enabledPrimary, enabledSecondary, 0L, composer, 493);
            RowComponents.listRow(ComposableLambdaFactory.create(-521079738, new LabelText(label, 4), composer), clickModifier,
                    ComposableLambdaFactory.create(-1051700983, new PlaceholderBlock(25), composer), null,
                    ComposableLambdaFactory.create(1457863051, new SwitchContent(checked, onCheckedChange, showIcon, enabled, resolvedColors, interactionSource, 0), composer),
                    rowColors, 0.0f, 0.0f, composer, 199686, 404);
        } else {
            composer.skipToGroupEnd();
            // On skip, the passed colors are handed to the restart block unchanged.
            resolvedColors = colors;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledSwitchContent(outerModifier, label, checked, enabled, showIcon, onCheckedChange, resolvedColors, changedFlags);
        }
    }

    /**
     * Emits a box with top padding of the theme's spacing.gap, aligned by captionAlignment,
     * holding a 14 sp text. outerModifier is applied to the text, not to the box.
     */
    public static final void captionText(ComposeModifier outerModifier, String text, long color, int maxLines, int overflow, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-441700653);
        // 27776 = 128+1024+2048+8192+16384 puts 1 in slot 2 and 3 in slots 3 and 4. Slot 0 is not
        // set here, so bit 1 must come from changedFlags. Example: changedFlags 2 with unchanged
        // text gives 27794, and 27794 & 9363 = 9362, so the second argument is false.
        int changed = changedFlags | (composer.changed(text) ? 32 : 16) | 27776;
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            composer.startDefaults();
            int maskedChanged;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                maskedChanged = changed & -897;
            } else {
                // Defaults are the palette's contentColor, one line, and overflow 2.
                color = ((Palette) composer.consume(PaletteLocals.current)).contentColor;
                maskedChanged = changed & -897;
                maxLines = 1;
                overflow = 2;
            }
            composer.endDefaults();
            // Only the second of the four padding values, the theme gap, is nonzero.
            float topPadding = ((Dimensions) composer.consume(ThemeLocals.dimensions)).spacing.gap;
            ComposeModifier paddedModifier = PaddingKt.padding(ModifierCompanion.instance, 0.0f, topPadding, 0.0f, 0.0f, 13);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentHelper.captionAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            AttributeMap localMap = composer.currentLocalMap();
            ComposeModifier composed = ComposeLayoutHelper.materialize(composer, paddedModifier);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory nodeFactory = NodeFunctions.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, boxPolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, NodeFunctions.setLocalMap);
            ComposeSetter keyHashSetter = NodeFunctions.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeApplier.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposeRuntime.update(composer, composed, NodeFunctions.setModifier);
            // (maskedChanged >> 3) & 14 moves the text slot (bits 4 to 6) into the first-argument
            // slot (bits 1 to 3) of TextComponents.text. For example, an unchanged text's 16
            // becomes 2.
            TextComponents.text(text, outerModifier, color, ComposeHelpers.sp(14), null, 0L, 0L, overflow, false, maxLines, 0, null, composer,
                    ((maskedChanged >> 3) & 14) | 24624, 24960, 241640);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the executed path CaptionContent receives the resolved color, maxLines and
            // overflow.
            scope.updateBlock = new CaptionContent(outerModifier, text, color, maxLines, overflow, changedFlags);
        }
    }
}
