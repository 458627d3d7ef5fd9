/*
 * Packs many one-argument Kotlin function bodies into a single Lambda class. mode picks the body,
 * captured holds the one value that body closes over, and invoke's argument is the per-call input.
 * The bodies cover converting drag deltas into item scrolls, clamping scroll offsets, and folding
 * alignment lines up a node chain. They also cover pointer hit tests and handler removal,
 * semantics properties, graphics-layer setup, clearing focus down a chain and clamping Oklab
 * colors. Each body casts captured and argument to its own types, so a mode paired with the wrong
 * value throws ClassCastException. Mode 23 builds new DispatchLambda instances of itself to walk
 * focused children.
 */
package compose;

import effects.DispatchTask;
import effects.FloatSupplier;
import effects.PointerHandle;
import effects.ScopeHandle;

import node.AggregateCollector;
import node.ChainNode;
import node.NodeOwner;
import node.NodeRef;
import node.PendingEvent;
import node.ScrollJob;
import node.TraversalAction;
import node.TreeUtils;

import platform.ClickGate;
import platform.LayerDrawNode;
import platform.ListOwner;
import platform.PointerUtils;
import platform.ResizeTarget;

import textfield.CursorKind;
import textfield.ScrollBounds;

import app.binding.CallbackAction;

import effects.DisposableEffectScope;
import scroll.ScrollValue;

import checks.KLoggers;
import collection.ItemList;
import colors.OklabColor;
import colorspace.ColorSpace;
import colorspace.Spaces;
import common.PointerInputHandler;
import app.coroutines.ResumableTask;
import channels.LinkQueue;
import density.DensityScope;
import drawing.DrawTarget;
import drawscope.RenderScope;
import events.DrawEvent;
import events.EventNode;
import filters.EventFilter;
import focus.FocusNode;
import app.geometry.PackedSize;
import graphics.ColorConstants;
import graphics.ColorConverter;
import graphics.DrawCanvas;
import graphics.LayerBuilder;
import graphics.LayerProperties;
import graphics.RecordedNode;
import graphics.TransformMatrix;
import hittest.HitTester;
import imaging.ImageBinding;
import jobs.TraversalOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layers.DrawLayer;
import layout.LayoutUtils;
import layout.AlignmentLine;
import layout.LayoutCoordinates;
import modifiers.ModifierEntry;
import pointer.PointerBinding;
import pointer.PointerSample;
import selection.OffsetProvider;
import selection.CursorEvent;
import selection.HandleAnchor;
import selection.Keys;
import semantics.LayoutInfo;
import semantics.PointerChange;
import semantics.PropertySet;
import semantics.SemanticsHelper;
import semantics.SemanticsKey;
import shadows.ShadowDefaults;
import sync.ResumeHandle;

import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Single-argument function whose body is chosen by {@link #mode}; {@link #captured}
 * holds the one value the selected body works on.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object captured;

    public DispatchLambda(int mode, Object captured) {
        // Arity 1 matches Function1, so generic callers invoke it with exactly one argument.
        super(1);
        this.mode = mode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.mode) {
            case 0: {
                float delta = ((Number) argument).floatValue();
                ScrollDragState state = (ScrollDragState) this.captured;
                // The delta is negated so the state works in its own scroll sign, and the result
                // is negated back at return so the caller gets the consumed amount in its original
                // sign.
                float scrollDelta = -delta;
                // When the state cannot scroll in the requested direction nothing is consumed and
                // the pending scroll is left untouched.
                if (scrollDelta < 0.0f && !state.canScrollBackward()
                        || scrollDelta > 0.0f && !state.canScrollForward()) {
                    scrollDelta = 0.0f;
                } else {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        KLoggers.warn("entered drag with non-zero pending scroll");
                    }
                    // The compound assignment adds the delta to pendingScroll before the magnitude
                    // test, so a movement only turns into an item change once the accumulated
                    // amount passes half a step. For example, 0.3 then 0.4 adds up to 0.7 and
                    // triggers a move.
                    if (Math.abs(state.pendingScroll += scrollDelta) > 0.5f) {
                        float pendingScroll = state.pendingScroll;
                        // Math.round rounds half up, so an accumulated 1.5 moves 2 items and -1.5
                        // moves -1.
                        int roundedValue = Math.round(pendingScroll);
                        ScrollItem newItem = ((ScrollItem) state.itemsState.getValue())
                                .findItem(roundedValue, !state.reverseDirection);
                        if (newItem != null) {
                            ScrollItem anchor = state.anchorItem;
                            // With an anchor present, the move needs a matching item from the
                            // anchor as well; otherwise newItem is dropped and the scroll falls
                            // through to the no-item path.
                            if (anchor != null) {
                                ScrollItem anchorMatch = anchor.findItem(roundedValue, true);
                                if (anchorMatch != null) {
                                    state.anchorItem = anchorMatch;
                                } else {
                                    newItem = null;
                                }
                            }
                        }
                        if (newItem != null) {
                            state.scrollToItem(newItem, state.reverseDirection, true);
                            state.snapshotState.setValue(Unit.INSTANCE);
                            state.adjustOffset(pendingScroll - state.pendingScroll, newItem);
                        } else {
                            // When no target item exists, the running scroll job is cancelled and
                            // the offset is adjusted against the current item instead.
                            ScrollJob job = state.job;
                            if (job != null) {
                                job.cancel();
                            }
                            state.adjustOffset(pendingScroll - state.pendingScroll, state.currentItem());
                        }
                    }
                    // Whatever is still pending beyond half a step is taken off scrollDelta and
                    // cleared. For example, if 1.3 is still pending after a 1.3 delta, scrollDelta
                    // becomes 0 and nothing is reported as consumed.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        scrollDelta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                }
                return -scrollDelta;
            }
            case 1: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // The effect scope is only checked by the cast; the returned DispatchTask of kind
                // 0 wraps the captured ScopeHandle.
                return new DispatchTask(0,
                        (ScopeHandle) this.captured);
            }
            case 2: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                return new DispatchTask(2,
                        (PointerHandle) this.captured);
            }
            case 3: {
                EventFilter filter = (EventFilter) this.captured;
                // A null filter accepts every argument.
                return filter != null ? filter.test(argument) : true;
            }
            case 4: {
                NodeOwner owner = (NodeOwner) argument;
                AggregateCollector collector = (AggregateCollector) this.captured;
                // Owners that are not attached contribute nothing and the call just returns Unit.
                if (owner.isAttached()) {
                    if (owner.getLayoutState().needsUpdate) {
                        owner.markDirty();
                    }
                    // The owner's own alignment lines are added at its outer node first, and then
                    // each ancestor up to the collector root's outer node adds its stored values.
                    // checkNotNull throws if the parent chain ends before reaching that root, so
                    // the root must be an ancestor.
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getLayoutState().entries.entrySet()) {
                        AggregateCollector.accumulate(collector,
                                (AlignmentLine) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), owner.getOuterNode());
                    }
                    ChainNode node = owner.getOuterNode().parent;
                    Intrinsics.checkNotNull(node);
                    while (!node.equals(((NodeOwner) collector.root).getOuterNode())) {
                        for (AlignmentLine key : (Set<AlignmentLine>) collector.keysFor(node).keySet()) {
                            AggregateCollector.accumulate(collector,
                                    key, collector.valueFor(node, key), node);
                        }
                        node = node.parent;
                        Intrinsics.checkNotNull(node);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierEntry entry = (ModifierEntry) argument;
                ((ItemList) this.captured).add(entry);
                return Boolean.TRUE;
            }
            case 6: {
                PointerChange change = (PointerChange) argument;
                HitTester hitTester = (HitTester) this.captured;
                return hitTester.hitTest(change.position);
            }
            case 7: {
                Resources resources = (Resources) this.captured;
                return PointerUtils.isInBounds(((PointerChange) argument), resources);
            }
            case 8: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                return new DispatchTask(3,
                        (ResizeTarget) this.captured);
            }
            case 9: {
                // ClickGate.triggered is a static flag, so across all instances the compareAndSet
                // succeeds only for the first caller. Later invocations return Unit without
                // sending to the queue.
                boolean firstTrigger = ClickGate.triggered.compareAndSet(false, true);
                Unit unit = Unit.INSTANCE;
                if (firstTrigger) {
                    ((LinkQueue) this.captured).send(unit);
                }
                return unit;
            }
            case 10: {
                RenderScope renderScope = (RenderScope) argument;
                LayerDrawNode gestureState = (LayerDrawNode) this.captured;
                DrawCanvas canvas = renderScope.getDrawContext().getCanvas();
                Function2 layer = gestureState.layer;
                // The layer function is optional; with none set, this draw does nothing.
                if (layer != null) {
                    layer.invoke(canvas, (DrawLayer) renderScope.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PointerBinding pointerBinding = (PointerBinding) argument;
                PointerInputHandler handler = pointerBinding.handler;
                // The handler is detached and the field cleared before the list lookup, so the
                // binding keeps no handler even if it is not found in the list.
                if (handler != null) {
                    pointerBinding.removeHandler(handler);
                    pointerBinding.handler = null;
                }
                ListOwner listOwner = (ListOwner) this.captured;
                ItemList list = listOwner.list;
                Object[] elements = list.elements;
                int size = list.size;
                int index = -1;
                // A linear search removes only the first element equal to the binding; a duplicate
                // further along stays in the list.
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual((NodeRef) elements[i], pointerBinding)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    list.removeAt(index);
                }
                // onEmpty runs whenever the list ends up empty, including when nothing was removed
                // because the list was already empty.
                if (list.size == 0) {
                    listOwner.onEmpty.run();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PropertySet properties = (PropertySet) argument;
                SemanticsKey cursorKey = Keys.cursorKey;
                long now = ((OffsetProvider) this.captured).now();
                HandleAnchor anchor = HandleAnchor.Middle;
                CursorKind kind = CursorKind.Cursor;
                // The cursor event always uses the Cursor kind, the Middle anchor and true, with
                // the timestamp read from the captured provider at invoke time.
                properties.set(cursorKey, new CursorEvent(kind, now, anchor, true));
                return Unit.INSTANCE;
            }
            case 13: {
                float[] values = ((TransformMatrix) argument).values;
                LayoutCoordinates converter = (LayoutCoordinates) this.captured;
                // Nothing is transformed while the coordinates are detached; when attached, the
                // root coordinates found by LayoutUtils transform the matrix values for these
                // coordinates.
                if (converter.isAttached()) {
                    LayoutUtils.findRootCoordinates(converter).transform(converter, values);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                float delta = ((Number) argument).floatValue();
                ScrollBounds bounds = (ScrollBounds) this.captured;
                ScrollValue current = bounds.current;
                float target = current.get() + delta;
                ScrollValue max = bounds.max;
                // The delta is clamped so the offset stays within 0 and max, and the applied delta
                // is returned. With current 10 and max 15, a delta of 8 becomes 5 and the offset
                // ends at 15. A delta of -12 becomes -10 and the offset ends at 0.
                if (target > max.get()) {
                    delta = max.get() - current.get();
                } else if (target < 0.0f) {
                    delta = -current.get();
                }
                current.set(current.get() + delta);
                return delta;
            }
            case 15: {
                Throwable cause = (Throwable) argument;
                ResumableTask task = (ResumableTask) this.captured;
                Unit unit = Unit.INSTANCE;
                // The task resumes with Unit whether cause is null or not.
                task.resume(unit);
                return unit;
            }
            case 16: {
                PointerSample event = (PointerSample) argument;
                ((PointerInputHandler) this.captured).onPointerEvent(event);
                return Unit.INSTANCE;
            }
            case 17: {
                DensityScope densityScope = (DensityScope) argument;
                // The supplier is invoked on every call and its packed value is wrapped in a new
                // PackedSize; the density scope is not read.
                long packed = ((PackedSize) ((Function0)
                        this.captured).invoke()).packedValue;
                return new PackedSize(packed);
            }
            case 18: {
                Throwable cause = (Throwable) argument;
                CancellationSignal signal = (CancellationSignal) this.captured;
                // The signal is cancelled only when a Throwable is passed; a null cause leaves it
                // untouched.
                if (cause != null) {
                    signal.cancel();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PropertySet properties = (PropertySet) argument;
                SemanticsHelper.setCollectionInfo(properties, ((LayoutInfo) this.captured).value);
                return Unit.INSTANCE;
            }
            case 20: {
                List values = (List) argument;
                // The supplied value is cast to Float before being appended, and true is returned
                // to the caller.
                values.add((Float) ((FloatSupplier) this.captured).supply());
                return true;
            }
            case 21: {
                Throwable cause = (Throwable) argument;
                ((ResumeHandle) this.captured).resume();
                return Unit.INSTANCE;
            }
            case 22: {
                DensityScope densityScope = (DensityScope) argument;
                ((ScrollJob) this.captured).setResult(densityScope);
                return Unit.INSTANCE;
            }
            case 23: {
                FocusNode focusNode = (FocusNode) argument;
                TraversalAction action;
                // A detached node makes the traversal skip its whole subtree and leaves its focus
                // fields as they are.
                if (!focusNode.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    FocusNode child = focusNode.focusedChild;
                    action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        TraversalOwner owner = (TraversalOwner) this.captured;
                        // A fresh visitor with the same owner handles the child, so clearing
                        // continues down the focused-child chain. Descendants are traversed only
                        // when the child reports ContinueTraversal, which means it was attached.
                        DispatchLambda visitor = new DispatchLambda(23, owner);
                        if (visitor.invoke(child) == action) {
                            TreeUtils.traverseDescendants(child, visitor);
                        }
                    }
                    // The focused child and its cache are cleared after the child has been
                    // handled, so the child is read before it is dropped.
                    focusNode.focusedChild = null;
                    focusNode.focusedChildCache = null;
                }
                return action;
            }
            case 24: {
                PendingEvent event = (PendingEvent) argument;
                ((CallbackAction) this.captured).invoke(event);
                // The event is consumed only after the callback runs, so the callback still sees
                // it unconsumed.
                event.consume();
                return Unit.INSTANCE;
            }
            case 25: {
                LayerBuilder layer = (LayerBuilder) argument;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.captured;
                float elevationScale = ShadowDefaults.elevationScale;
                // The shadow elevation is the layer density times the default elevation scale; at
                // density 2 it is twice that scale.
                layer.setShadowElevation(layer.density.getDensity() * elevationScale);
                layer.setAmbientShadowColor(element.ambientColor);
                layer.setSpotShadowColor(element.spotColor);
                layer.setClip(element.clip);
                layer.setRenderEffect(element.renderEffect);
                return Unit.INSTANCE;
            }
            case 26: {
                LayerBuilder layer = (LayerBuilder) argument;
                LayerProperties properties = (LayerProperties) this.captured;
                layer.setScaleX(properties.scaleX);
                layer.setScaleY(properties.scaleY);
                layer.setAlpha(properties.alpha);
                layer.setShadowElevation(properties.shadowElevation);
                float cameraDistance = properties.cameraDistance;
                // cameraDistance and compositingStrategy are written directly instead of through
                // setters, so their dirty bits are set here by hand, and only when the value
                // differs. An unchanged property leaves the layer clean.
                if (layer.cameraDistance != cameraDistance) {
                    layer.dirtyFlags |= 2048;
                    layer.cameraDistance = cameraDistance;
                }
                layer.setRotationZ(properties.rotationZ);
                layer.setAmbientShadowColor(properties.ambientShadowColor);
                layer.setSpotShadowColor(properties.spotShadowColor);
                layer.setClip(properties.clip);
                layer.setRenderEffect(properties.renderEffect);
                int compositingStrategy = properties.compositingStrategy;
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.dirtyFlags |= 524288;
                    layer.compositingStrategy = compositingStrategy;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RenderScope renderScope = (RenderScope) argument;
                DrawLayer drawLayer = (DrawLayer) this.captured;
                RecordedNode recordedNode = drawLayer.renderNode;
                // Recording into the render node needs all three conditions; if any is false, the
                // layer draws straight into the scope.
                if (drawLayer.needsRecord && drawLayer.isValid && recordedNode != null) {
                    DrawTarget drawTarget = renderScope.getDrawContext();
                    // The draw state is saved and the canvas locked before recording, and the
                    // finally block unlocks and restores them even if drawing throws.
                    long savedState = drawTarget.saveState();
                    drawTarget.getCanvas().lock();
                    try {
                        ((DrawTarget) ((ImageBinding) drawTarget.binding).value)
                                .getCanvas().record(recordedNode);
                        drawLayer.drawInto(renderScope);
                    } finally {
                        drawTarget.getCanvas().unlock();
                        drawTarget.restoreState(savedState);
                    }
                } else {
                    drawLayer.drawInto(renderScope);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                DrawEvent event = (DrawEvent) argument;
                EventNode eventNode = (EventNode) this.captured;
                // The node handles the event first, and its optional listener sees it afterwards.
                eventNode.handle(event);
                Function1 listener = eventNode.listener;
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            // Mode 29 and any unknown mode convert colors, so captured must then be a
            // ColorSpace.
            case 29:
            default: {
                OklabColor color = (OklabColor) argument;
                float lightness = color.lightness;
                // Lightness and alpha are clamped to 0 to 1, and the two chroma components to -0.5
                // to 0.5; for example, lightness 1.2 becomes 1 and chromaA -0.7 becomes -0.5. A
                // NaN component fails every comparison and passes through unchanged.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }

                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }

                float chromaA = color.chromaA;
                if (chromaA < -0.5f) {
                    chromaA = -0.5f;
                }

                if (chromaA > 0.5f) {
                    chromaA = 0.5f;
                }

                float chromaB = color.chromaB;
                if (chromaB < -0.5f) {
                    chromaB = -0.5f;
                }

                if (chromaB > 0.5f) {
                    chromaB = 0.5f;
                }

                float alpha = color.alpha;
                if (alpha < 0.0f) {
                    alpha = 0.0F;
                }

                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }

                // A color is built in the Oklab space from the clamped components and packed
                // together with the captured ColorSpace into the returned ColorConstants.
                long packed = ColorConstants.pack(ColorConverter.convert(lightness, chromaA, chromaB, alpha, Spaces.OKLAB), (ColorSpace) this.captured);
                return new ColorConstants(packed);
            }
        }
    }
}
