/*
 * Static helpers and abstract hooks for a camera app's Compose and View layer. The static methods
 * cover several jobs: building and caching a vector icon, checking capture ratios and applying
 * them to rates, mapping layout bounds through a coordinate transform, setting up themed Compose
 * content from stored config colors, crossfading between values, remembering a scroll flag,
 * converting durations and packing size constraints. setScaffoldContent wraps its content and
 * calls setContentView, and crossfade builds a Transition and hands it to transitionCrossfade.
 * resolveSizeConstraints builds its result through packMinMax. The icon cache is the only static
 * state that the shown methods read and write.
 */
package app.util;

import app.camera.background.SequenceBuilderIterator;

import layout.LayoutUtils;
import measure.MeasurePolicy;
import layout.LayoutCoordinates;

import content.ItemContent;

import nodes.ComposeAppliers;
import nodes.ComposeNodeFactory;
import nodes.ComposeSetter;
import node.ListIteratorWrapper;
import nodes.NodeFunctions;

import provider.LayoutInfoProvider;

import drawing.LayoutHost;
import drawing.MeasureScope;
import paths.PathBuilder;

import app.binding.ParamLambda;
import app.binding.ScreenLambda;

import app.runtime.AttributeMap;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.runtime.CompositionLocalKey;
import app.runtime.Defaults;
import app.runtime.DispatchedTask;
import app.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.runtime.ObservableValue;
import app.runtime.RecomposeScope;
import app.runtime.ValueHolder;

import host.HostActivity;

import composition.NodeApplier;

import modifiers.AlignmentHelper;
import modifiers.ComposeLayoutHelper;
import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import java.util.List;
import java.util.ListIterator;

import kotlin.KotlinNothingValueException;

import graphics.ColorConstants;
import graphics.SolidColorPainter;

import theme.ColorScheme;
import theme.ThemeColors;

import org.fossify.commons.activities.AppLockActivity;

import collection.MutableScatterMap;

import vector.ImageVector;
import vector.VectorBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.Transition;

import filterlist.ItemPredicate;
import filterlist.KeyExtractor;
import filterlist.ListUpdateBlock;
import filterlist.CrossfadeRestartBlock;

import snapshot.ObservableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import config.DeviceChecker;
import config.BaseConfig;
import config.SecurityState;

import scroll.ScrollEffect;
import interaction.MutableInteractionSource;

import surface.SurfaceDefaults;

import placeholder.EmptyPlaceholder;

import drawables.ButtonIconDrawable;

import constraints.ConstraintsPacker;
import constraints.ConstraintsUtil;

import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;

import placeholder.PlaceholderBlock;

import geometry.Rect;

import theme.MaterialTheme;

import layouts.BoxMeasure;

import duration.DurationUnit;

import logging.Logger;

import themeutil.ThemeHelper;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleEvent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import org.fossify.camera.R;
import androidx.compose.animation.core.FiniteAnimationSpec;
import helpers.ComposeHelpers;
import helpers.ContextHelpers;

/**
 * Implements both LayoutInfoProvider and LayoutHost, but every helper here is static and needs no
 * instance; subclasses supply the abstract measuring, offset and dragging hooks.
 */
public abstract class ComposeViewHelper implements LayoutInfoProvider, LayoutHost {
    /**
     * Declared volatile, so a reference written by one thread is seen by reads on other threads.
     */
    public static volatile SharedState sharedState;
    /**
     * Null until getMoreVertIcon first runs, then holds the built icon for every later call.
     */
    public static ImageVector moreVertIcon;

    /**
     * Returns the cached icon when there is one; otherwise it builds the vector, stores it in
     * moreVertIcon and returns it.
     */
    public static final ImageVector getMoreVertIcon() {
        ImageVector cachedIcon = moreVertIcon;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        // The viewport and default size are both 24 by 24 units.
        VectorBuilder vectorBuilder = new VectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColorPainter solidColorPainter = new SolidColorPainter(ColorConstants.onLight);
        // Each of the three closed subpaths below traces a circle of radius 2 out of four quarter
        // curves, centred at (12,6), (12,12) and (12,18).
        PathBuilder pathBuilder = new PathBuilder(5);
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 16.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // The three subpaths go in as one path with a solid fill.
        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidColorPainter);
        ImageVector icon = vectorBuilder.build();
        // The icon is stored before returning, so later calls skip the path building.
        moreVertIcon = icon;
        return icon;
    }

    /**
     * Compares the ratio with each of NaN, zero and both infinities through areEqual, which also
     * tolerates null; a ratio such as 3/2 gives false.
     */
    public static final boolean isInvalidRational(Rational rational) {
        return Intrinsics.areEqual(rational, Rational.NaN) || Intrinsics.areEqual(rational, Rational.ZERO) || Intrinsics.areEqual(rational, Rational.NEGATIVE_INFINITY) || Intrinsics.areEqual(rational, Rational.POSITIVE_INFINITY);
    }

    /**
     * Wraps the drawable id in a ButtonIconDrawable built from the button's own context; a null
     * button fails the parameter check before anything is set.
     */
    public static final void setButtonIcon(MaterialButton materialButton, int drawableId) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        materialButton.setIcon(new ButtonIconDrawable(context, drawableId));
    }

    /**
     * Returns rate unchanged when the ratio is null or invalid, and logs a warning when it is
     * invalid. Otherwise it returns rate times the ratio, rounded: 30 with 1/2 gives 15.
     */
    public static final int applyCaptureRatio(int rate, Rational rational) {
        // A null ratio means no conversion is requested, so the rate passes through.
        if (rational == null) {
            return rate;
        }
        if (isInvalidRational(rational)) {
            Logger.warn("CaptureEncodeRates", "Invalid capture-to-encode ratio: " + rational);
            return rate;
        }
        // The product is computed in float and rounded half up: 30 with a ratio of 2/3 gives 20.0,
        // so 20.
        return MathKt.roundToInt(rational.floatValue() * ((float) rate));
    }

    /**
     * Takes the bounds of the given coordinates, maps only the top-left and bottom-right corners
     * through transform, and builds a Rect from the two mapped points.
     */
    public static final Rect transformBounds(LayoutCoordinates unitConverter) {
        Rect rect = LayoutUtils.toRect(unitConverter);
        float left = rect.left;
        float top = rect.top;
        // Each point is packed as x bits in the high 32 and y bits in the low 32; the low-half
        // mask stops a negative y's sign extension from overwriting the x bits.
        long topLeft = unitConverter.transform(((((long) Float.floatToRawIntBits(left)) << 32) & (-4294967296L)) | (((long) Float.floatToRawIntBits(top)) & 4294967295L));
        float right = rect.right;
        float bottom = rect.bottom;
        // The bottom-right corner is packed the same way as the top-left before it is transformed.
        long bottomRight = unitConverter.transform(((((long) Float.floatToRawIntBits(right)) << 32) & (-4294967296L)) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L));
        // A shift right by 32 followed by an int cast gives back the x bits, and the low mask
        // gives back the y bits.
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * Reads the stored config colors, works out an on-surface color, keeps a color scheme in
     * remembered state, and wraps the caller's content in MaterialTheme with that scheme. A task
     * tied to ON_START is rebuilt whenever the view, context or colors change.
     */
    public static final void setContentView(ComposableContent composableContent, Composer composer, int changed) {
        composer.startRestartGroup(2113830855);
        // The body runs unless the composer reports that this call can be skipped; a skip replays
        // the previous result through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context screenInfoContext = (Context) composer.consume(localContext);
            // The config is remembered, so it is read from the context only on this slot's first
            // composition.
            Object screenInfoValue = composer.rememberedValue();
            EmptyMarker empty = Defaults.EMPTY;
            if (screenInfoValue == empty) {
                screenInfoValue = ThemeHelper.getBaseConfig(screenInfoContext);
                composer.updateRememberedValue(screenInfoValue);
            }
            BaseConfig screenInfo = (BaseConfig) screenInfoValue;
            int primaryColor = screenInfo.getPrimaryColor();
            int textColor = screenInfo.getTextColor();
            int backgroundColor = screenInfo.getBackgroundColor();
            long onSurface;
            // On Android 12 and later the color comes from a resource resolved against the current
            // theme; earlier versions pick a fixed dark or light color.
            if (DeviceChecker.isAndroid12OrLater()) {
                composer.startReplaceGroup(1279241197);
                Context themeContext = (Context) composer.consume(localContext);
                Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources);
                Resources.Theme theme = themeContext.getTheme();
                onSurface = ColorConstants.pack(resources.getColor(R.color.dynamic_on_surface_color, theme));
            } else {
                composer.startReplaceGroup(1279244013);
                boolean dark;
                // Each branch opens its own replace group, and the outer branches each open
                // exactly one, so the single end after them closes whichever one ran.
                if (DarkThemeKt.isSystemInDarkTheme(composer)) {
                    composer.startReplaceGroup(-332850974);
                    dark = DarkThemeKt.isSystemInDarkTheme(composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1728444365);
                    composer.end(false);
                    dark = false;
                }
                onSurface = dark ? ColorConstants.onDark : ColorConstants.onLight;
            }
            int onSurfaceColor = ColorConstants.toArgb(onSurface);
            composer.end(false);
            ThemeColors themeColors = new ThemeColors(textColor, backgroundColor, primaryColor, onSurfaceColor);
            Object colorSchemeValue = composer.rememberedValue();
            if (colorSchemeValue == empty) {
                // In an editor preview the raw config colors are used as they are; otherwise
                // ThemeColors.resolve adjusts them with the context first.
                colorSchemeValue = ComposeRuntime.mutableStateOf(view.isInEditMode() ? themeColors : ThemeColors.resolve(context, themeColors));
                composer.updateRememberedValue(colorSchemeValue);
            }
            ObservableValue colorSchemeState = (MutableState) colorSchemeValue;
            LifecycleEvent lifecycleEvent = LifecycleEvent.ON_START;
            // Bitwise OR rather than short-circuit OR makes sure each of the three comparisons
            // runs, so each input's new value is recorded.
            boolean inputsChanged = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(themeColors);
            Object startTask = composer.rememberedValue();
            if (inputsChanged || startTask == empty) {
                startTask = new DispatchedTask(view, context, themeColors, colorSchemeState, 3);
                composer.updateRememberedValue(startTask);
            }
            // The remembered task runs as a lifecycle effect on ON_START and is given the same
            // state holder that feeds the theme.
            ComposeHelpers.lifecycleEventEffect(lifecycleEvent, null, (Function0) startTask, composer, 6);
            SurfaceDefaults.applyDefaults(false, composer, 0);
            // Reading the state's value during composition subscribes this scope, so a new scheme
            // written to it causes recomposition.
            MaterialTheme.setContent((ColorScheme) colorSchemeState.getValue(), ComposableLambdaFactory.create(-1424710678, new ScreenLambda(20, composableContent, view), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block reruns this function with the same content and the original flags.
            recomposeScope.updateBlock = new ParamLambda(composableContent, changed, 3);
        }
    }

    /**
     * Wraps the content in a ParamLambda composable and passes it to setContentView; the modifier
     * argument is not passed on.
     */
    public static final void setScaffoldContent(ComposeModifier composeModifier, ComposableContent composableContent, Composer composer, int changed) {
        composer.startRestartGroup(-490897291);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            setContentView(ComposableLambdaFactory.create(-487229728, new ParamLambda(composableContent), composer), composer, 6);
            // Once the body has run, the restart block records the default modifier instead of the
            // caller's.
            composeModifier = ModifierCompanion.instance;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ScreenLambda(composeModifier, composableContent, changed, 19);
        }
    }

    /**
     * Remembers a text-field value state built from target and label, then renders the item list with
     * the default modifier and no predicate. Only target and animationSpec are compared. The
     * modifier slot is forced by 48, and label and composableContent are not compared here.
     */
    public static final void crossfade(Boolean target, ComposeModifier composeModifier, FiniteAnimationSpec animationSpec, String label, ComposableContent composableContent, Composer composer, int changed) {
        composer.startRestartGroup(-310686752);
        int dirty = (composer.changed(target) ? 4 : 2) | changed | 48 | (composer.changedInstance(animationSpec) ? 256 : 128);
        ComposeModifier modifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The Transition follows target; its current value catches up to the target value as
            // the animation moves.
            Transition valueState = TransitionKt.updateTransition(target, label, composer, (dirty & 14) | 48);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The default modifier and a null predicate are passed on, together with the masked
            // flags.
            transitionCrossfade(valueState, modifierCompanion, animationSpec, null, composableContent, composer, dirty & 58352);
            modifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            // A skipped call keeps the caller's modifier for the restart block.
            modifier = composeModifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new CrossfadeRestartBlock(target, modifier, animationSpec, label, composableContent, changed);
        }
    }

    /**
     * Keeps a remembered list of the values on screen and a map from each value to its composable
     * content. Once the transition settles, the list is pruned, and a new target value is added
     * and the map rebuilt. Finally each listed value is emitted inside a box node.
     */
    public static final void transitionCrossfade(Transition textFieldValueState, ComposeModifier composeModifier, FiniteAnimationSpec animationSpec, Function1 predicateFunction, ComposableContent composableContent, Composer composer, int changed) {
        composer.startRestartGroup(679005231);
        int dirty;
        // A parameter's bits are filled in by comparing it here only when the caller left them at
        // zero; otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textFieldValueState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(composeModifier) ? 32 : 16;
        }
        // The predicate parameter is never compared; its slot bits are set without checking.
        int fullDirty = ((changed & 384) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            fullDirty |= composer.changedInstance(composableContent) ? 16384 : 8192;
        }
        Function1 keyFunction;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 9363) != 9362)) {
            KeyExtractor defaultKey = KeyExtractor.DEFAULT;
            Object listValue = composer.rememberedValue();
            EmptyMarker empty = Defaults.EMPTY;
            // On first composition the list starts with the transition's current value only.
            if (listValue == empty) {
                ObservableList newList = new ObservableList();
                listValue = newList;
                newList.add(textFieldValueState.getCurrentValue());
                composer.updateRememberedValue(listValue);
            }
            ObservableList observableList = (ObservableList) listValue;
            Object mapValue = composer.rememberedValue();
            // The map starts empty, so the first pass always reaches the rebuild below.
            if (mapValue == empty) {
                mapValue = new MutableScatterMap();
                composer.updateRememberedValue(mapValue);
            }
            MutableScatterMap itemContents = (MutableScatterMap) mapValue;
            Object currentValue = textFieldValueState.getCurrentValue();
            ValueHolder valueHolder = textFieldValueState.valueHolder;
            // Pruning happens only once the transition has settled, that is, when its current
            // value equals its target.
            if (Intrinsics.areEqual(currentValue, valueHolder.getValue())) {
                composer.startReplaceGroup(860925177);
                // A list that already holds only the settled value needs no pruning.
                if (observableList.size() == 1 && Intrinsics.areEqual(observableList.get(0), valueHolder.getValue())) {
                    composer.startReplaceGroup(861249809);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(861059531);
                    // The predicate is rebuilt when the transition argument compared as changed,
                    // and reused otherwise.
                    boolean stateChanged = (fullDirty & 14) == 4;
                    Object predicateValue = composer.rememberedValue();
                    if (stateChanged || predicateValue == empty) {
                        predicateValue = new ItemPredicate(textFieldValueState, 0);
                        composer.updateRememberedValue(predicateValue);
                    }
                    Function1 predicate = (Function1) predicateValue;
                    Intrinsics.checkNotNullParameter(predicate, "predicate");
                    // Drop the matching items in place, keeping the order of the rest
                    int lastIndex = CollectionsKt.getLastIndex(observableList);
                    int kept;
                    if (lastIndex >= 0) {
                        int index = 0;
                        kept = 0;
                        // Worked case: [A, B, C] with A and B matching moves C to index 0 and
                        // leaves kept at 1.
                        while (true) {
                            Object item = observableList.get(index);
                            if (!(Boolean) predicate.invoke(item)) {
                                if (kept != index) {
                                    observableList.set(kept, item);
                                }
                                kept++;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        kept = 0;
                    }
                    // The leftover tail is removed from the last index down to kept, so no earlier
                    // index shifts; with size 3 and kept at 1, index 2 goes and then index 1.
                    if (kept < observableList.size()) {
                        int removeIndex = CollectionsKt.getLastIndex(observableList);
                        if (kept <= removeIndex) {
                            while (true) {
                                observableList.remove(removeIndex);
                                if (removeIndex == kept) {
                                    break;
                                }
                                removeIndex--;
                            }
                        }
                    }
                    // Clearing the map forces the rebuild below, since the target is no longer a
                    // key.
                    itemContents.clear();
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(861255761);
                composer.end(false);
            }
            // The list is updated only when the target has no content yet; equality, not identity,
            // decides the match.
            if (!itemContents.contains(valueHolder.getValue())) {
                composer.startReplaceGroup(861316428);
                // The cast expects the list's iterator to be a ListIteratorWrapper.
                ListIterator iterator = observableList.listIterator();
                int position = 0;
                while (true) {
                    ListIteratorWrapper wrapper = (ListIteratorWrapper) iterator;
                    if (!wrapper.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(wrapper.next(), valueHolder.getValue())) {
                        break;
                    }
                    position++;
                }
                // An unseen target is appended: [A] with target B becomes [A, B]. An equal value
                // already listed is replaced in its own slot.
                if (position == -1) {
                    observableList.add(valueHolder.getValue());
                } else {
                    observableList.set(position, valueHolder.getValue());
                }
                // The map is rebuilt for every listed item, each with an ItemContent built from
                // the transition, the spec, the item and the content; equal items share one map
                // entry.
                itemContents.clear();
                int count = observableList.size();
                for (int i = 0; i < count; i++) {
                    Object item = observableList.get(i);
                    itemContents.put(item, ComposableLambdaFactory.create(-1426421288, new ItemContent(textFieldValueState, animationSpec, item, composableContent), composer));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(862059281);
                composer.end(false);
            }
            // The box centers its children with captionAlignment.
            MeasurePolicy measurePolicy = BoxMeasure.boxMeasurePolicy(AlignmentHelper.captionAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            AttributeMap attributeMap = composer.currentLocalMap();
            ComposeModifier materialized = ComposeLayoutHelper.materialize(composer, composeModifier);
            ComposeAppliers.instance.getClass();
            ComposeNodeFactory composeNodeFactory = NodeFunctions.constructor;
            // A node is created only while inserting; on recomposition the existing node is reused
            // and updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(composer, measurePolicy, NodeFunctions.setMeasurePolicy);
            ComposeRuntime.update(composer, attributeMap, NodeFunctions.setLocalMap);
            ComposeSetter setKeyHash = NodeFunctions.setCompositeKeyHash;
            // The key hash is written on insert, or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeApplier.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(composer, materialized, NodeFunctions.setModifier);
            composer.startReplaceGroup(-187474512);
            int count = observableList.size();
            for (int i = 0; i < count; i++) {
                Object item = observableList.get(i);
                // Each item's group is keyed by the item itself, so its composed state follows the
                // value rather than its position in the list.
                composer.startGroup(item, -1081865889, null, 0);
                Function2 itemContent = (Function2) itemContents.get(item);
                // An item with no content still opens a replace group, which keeps the start and
                // end calls balanced.
                if (itemContent == null) {
                    composer.startReplaceGroup(821932266);
                } else {
                    composer.startReplaceGroup(-1081864713);
                    itemContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            // This closes the loop's replace group, and end(true) then closes the layout node.
            composer.end(false);
            composer.end(true);
            // After the body has run, the restart block gets the default key extractor; a skipped
            // call keeps the predicate argument.
            keyFunction = defaultKey;
        } else {
            composer.skipToGroupEnd();
            keyFunction = predicateFunction;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ListUpdateBlock(textFieldValueState, composeModifier, animationSpec, keyFunction, composableContent, changed, 1);
        }
    }

    /**
     * flags serves as both the changed bits and the only input, and the restart block reruns with the
     * same flags.
     */
    public static final void showPlaceholder(int flags, Composer composer) {
        composer.startRestartGroup(700061345);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            // The placeholder is composed with zero flags.
            EmptyPlaceholder.placeholder(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PlaceholderBlock(flags, 26);
        }
    }

    /**
     * Remembers a Boolean state that starts false, and launches a ScrollEffect keyed on the
     * holder, so the effect restarts when the holder changes. The same state object is returned on
     * every call.
     */
    public static final MutableState rememberScrollFlag(MutableInteractionSource scrollStateHolder, Composer composer, int changed) {
        Object flagValue = composer.rememberedValue();
        EmptyMarker empty = Defaults.EMPTY;
        if (flagValue == empty) {
            flagValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(flagValue);
        }
        MutableState flag = (MutableState) flagValue;
        // With flags 0, the expression (0^6) > 4 holds, so the holder is compared. With flags 4,
        // it is marked changed and rebuilt without comparing. With flags 2, neither holds, so the
        // effect is rebuilt only when no effect has been remembered yet.
        boolean rebuild = (((changed & 14) ^ 6) > 4 && composer.changed(scrollStateHolder)) || (changed & 6) == 4;
        Object effectValue = composer.rememberedValue();
        if (rebuild || effectValue == empty) {
            effectValue = new ScrollEffect(scrollStateHolder, flag, null);
            composer.updateRememberedValue(effectValue);
        }
        ComposeRuntime.launchEffect(composer, scrollStateHolder, (Function2) effectValue);
        return flag;
    }

    /**
     * All four edges count as inside: a rect from 0 to 10 contains (10, 10).
     */
    public static final boolean containsPoint(Rect rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at the long limits on overflow: 1500
     * milliseconds to seconds gives 1.
     */
    public static final long convertDurationUnits(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Works the same way as convertDurationUnits, delegating to TimeUnit.convert.
     */
    public static final long convertTimeValue(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Width is capped by the constraints' max only when the width is bounded and either softWrap is set
     * or overflow is 2, 4 or 5. Otherwise the cap is Integer.MAX_VALUE.
     */
    public static final long resolveSizeConstraints(float width, int overflow, long constraints, boolean softWrap) {
        // Worked case: with overflow 1, softWrap off and bounded constraints, the cap is
        // Integer.MAX_VALUE, so width 120.6 with min 0 becomes 121.
        int maxWidth = ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && ConstraintsUtil.hasBoundedWidth(constraints)) ? ConstraintsUtil.getMaxWidth(constraints) : Integer.MAX_VALUE;
        // A fixed width, where min equals the cap, is used as is. Otherwise width is rounded and
        // coerced into [min, cap]: width = 120.6 with min 0, max 100 and softWrap set gives 100. The result
        // spans width 0 to that value and height 0 to the original max height.
        return packMinMax(0, ConstraintsUtil.getMinWidth(constraints) != maxWidth ? RangesKt.coerceIn(MathKt.roundToInt(width), ConstraintsUtil.getMinWidth(constraints), maxWidth) : maxWidth, 0, ConstraintsUtil.getMaxHeight(constraints));
    }

    public abstract boolean canDragView(View view, float f);

    public abstract int findKeyIndex(List list, MeasureScope measureScope);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract int getMarginTotal(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getFractionForIndex(int index);

    public abstract int getItemCount();

    public abstract int getMinHeight();

    public abstract int getMaxHeight();

    public abstract int getCollapsedOffset();

    public abstract int getViewOffset(View view);

    public abstract int getParentHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getExpandedOffset();

    public abstract boolean isScrolledPast(float f);

    public abstract boolean isDraggable(View view);

    public abstract boolean isPointInside(float x, float y);

    /**
     * Builds the holder first so it can serve as both the receiver and the completion of the
     * coroutine; createCoroutineUnintercepted leaves that coroutine suspended until the holder
     * resumes it.
     */
    public static SequenceBuilderIterator createHolder(Function2 composableItem) {
        SequenceBuilderIterator holder = new SequenceBuilderIterator();
        holder.delegate = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(composableItem, holder, holder);
        return holder;
    }

    public static final void startAppLockIfNeeded(HostActivity hostActivity) {
        SecurityState securityState = ContextHelpers.getSecurityState(hostActivity);
        // check() runs before locked is read.
        securityState.check();
        if (securityState.locked) {
            // REORDER_TO_FRONT brings an existing lock activity instance forward instead of
            // stacking a new one; the result comes back with request code 1012.
            Intent intent = new Intent(hostActivity, AppLockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            hostActivity.startActivityForResult(intent, 1012);
        }
    }

    /**
     * Clamps both widths to 262142, leaving an unbounded max width as it is. It then picks a
     * height limit from the width ranges and clamps both heights to it before packing. For
     * example, max width 10000 gives a height limit of 65534, so max height 100000 becomes 65534.
     */
    public static long packMinMax(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long otherLimit;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int limitedMaxHeight = Integer.MAX_VALUE;
        int clampedMaxWidth = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);
        // When the max width is unbounded, the min width chooses the range instead.
        int size = clampedMaxWidth == Integer.MAX_VALUE ? clampedMinWidth : clampedMaxWidth;
        // Larger widths leave less room for the height
        if (size < 8191) {
            otherLimit = 262142;
        } else if (size < 32767) {
            otherLimit = 65534;
        } else if (size < 65535) {
            otherLimit = 32766;
        } else if (size < 262143) {
            otherLimit = 8190;
        } else {
            ConstraintsPacker.throwOverflow(size);
            throw new KotlinNothingValueException();
        }
        // An unbounded max height stays unbounded; any other value is capped by the limit.
        if (maxHeight != Integer.MAX_VALUE) {
            limitedMaxHeight = Math.min((int) otherLimit, maxHeight);
        }
        return ConstraintsPacker.pack(clampedMinWidth, clampedMaxWidth, Math.min((int) otherLimit, minHeight), limitedMaxHeight);
    }

    /**
     * Works like packMinMax with the axes swapped: the height chooses the range and the width is
     * limited. Example: min height 0 with an unbounded max height gives a width limit of 262142,
     * so max width 500000 becomes 262142.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long otherLimit;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int clampedMaxHeight = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, 262142);
        int size = clampedMaxHeight != Integer.MAX_VALUE ? clampedMaxHeight : clampedMinHeight;
        // Larger heights leave less room for the width
        if (size < 8191) {
            otherLimit = 262142;
        } else if (size < 32767) {
            otherLimit = 65534;
        } else if (size < 65535) {
            otherLimit = 32766;
        } else if (size < 262143) {
            otherLimit = 8190;
        } else {
            ConstraintsPacker.throwOverflow(size);
            throw new KotlinNothingValueException();
        }
        int limitedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min((int) otherLimit, maxWidth) : Integer.MAX_VALUE;
        return ConstraintsPacker.pack(Math.min((int) otherLimit, minWidth), limitedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }
}
