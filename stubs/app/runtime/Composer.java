/*
 * Creates views while composing and re-parents them afterwards, whereas the Compose runtime
 * records node changes while composing and applies them later through an Applier.
 */
package app.runtime;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import nodes.ComposeNodeFactory;
import changes.OperationWriter;
import collection.MutableIntObjectMap;
import lambdas.ComposableContent;
import lambdas.ComposableLambdaFactory;

/**
 * Stand-in for the Compose runtime's composer: composes content into a tree of groups and shows
 * what it emits as plain Android views.
 *
 * <p>Design (for everyone who emits through it):
 * <ul>
 * <li>The slot table is a tree of {@link Group}s. startRestartGroup / startReplaceGroup / startGroup
 * / startDefaults / startNode open a group, matched to the old one at the same position by key (a
 * later sibling with the key is moved up; unvisited children are dropped at end). Each group keeps
 * its own remembered values (rememberedValue / updateRememberedValue / changed*), so remembered
 * values survive recomposition. {@code inserting} is true inside a group made in this pass.</li>
 * <li>A node group holds one Android view ({@code Group.node}). createNode(factory) makes it on
 * insert, useNode() keeps it; after every composition the view tree is rebuilt from the group tree:
 * each ViewGroup node gets, in order, the nodes of its descendant groups.</li>
 * <li>To show something, call {@link #startView}(key, factory), set the view's properties (text,
 * checked, listeners) every pass, then {@code end(true)}; a container's content goes in between.
 * {@link ViewEmitter} does this for texts, switches, checkboxes, buttons, icons and clickable rows.</li>
 * <li>Restart scopes: startRestartGroup gives its group a {@link RecomposeScope}; endRestartGroup
 * returns it and the caller stores the restart block in {@code scope.updateBlock} (a Function2 of
 * composer and flags). Reading an {@link ObservableValue} during composition records the current
 * scope; writing it invalidates the readers and the {@link ComposeHostView} runs their restart
 * blocks again (outermost first) with the composer positioned at their group.</li>
 * <li>shouldExecute(force, dirty) is true when forced, dirty, inserting or the scope is invalid;
 * otherwise the caller calls skipToGroupEnd and the group's children and views stay as they were.</li>
 * <li>Composition locals: consume(CompositionLocalKey) reads the map provided above (see
 * ComposeRuntime.provide(local.provides(value), content, composer, flags)), falling back to the
 * local's default (a subclass may override defaultValue(composer)).</li>
 * <li>Composable lambdas: ComposableLambdaFactory.create(key, block, composer) remembers a
 * ComposableContent (a Function2/3/4) whose invoke runs block in its own restart group.</li>
 * <li>Starting: ComposeHostView.setContent(activity, content) or new ComposeHostView(ctx) then
 * setContent(content); state: ComposeRuntime.mutableStateOf(v) gives a MutableState.</li>
 * </ul>
 */
public class Composer {

    /** Key of node groups opened by startNode/startReusableNode. */
    static final int NODE_KEY = 125;

    /** The composer currently composing on this thread, for state-read tracking. */
    static Composer current;

    /** True while the open group was created in this pass. */
    public boolean inserting;
    /** Hash of the keys of the open groups. */
    public long compoundKeyHash;
    /** Nesting counter used by CounterHandle. */
    public int callDepth;

    public final Context context;
    /** Host that re-runs invalid scopes; may be null. */
    final ComposeHostView host;
    public final Group root = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    final ArrayList<RecomposeScope> invalidScopes = new ArrayList<>();
    boolean composing;
    /** Flat view of the group tree for inspection; read only while collectingData is on. */
    public final SlotStore slots = new SlotStore(this);
    /** Whether inspection tools may read this composition's data. */
    public boolean collectingData;
    /** Where recorded node operations go (movable content moves record into another list). */
    public OperationWriter changeWriter = new OperationWriter();
    /** The reader of the group being recomposed, or null. */
    public GroupReader groupReader;
    /** Slot indexes and group indexes of movable content being moved, or null. */
    public int[] groupSlots;
    public MutableIntObjectMap groupIndexes;

    public Composer(Context context, ComposeHostView host) {
        this.context = context;
        this.host = host;
    }

    /** The host view this composer shows its content in; null when it has none. */
    public final ComposeHostView getHost() {
        return this.host;
    }

    /** One group of the slot table. */
    public static final class Group {
        public final int key;
        public final Object dataKey;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public Group parent;
        public View node;
        public RecomposeScope scope;
        public HashMap<CompositionLocalKey, Object> locals;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** Cursor into one open group. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int nextChild;
        int nextSlot;
        boolean skipped;
        boolean invalid;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private Frame top() {
        return this.stack.get(this.stack.size() - 1);
    }

    // ---- composition entry points (used by ComposeHostView) ----

    /** Composes content from the root: content is invoked as content(composer, 0). */
    public final void composeRoot(kotlin.jvm.functions.Function2 content, HashMap<CompositionLocalKey, Object> locals) {
        Composer previous = current;
        current = this;
        this.composing = true;
        try {
            this.stack.clear();
            this.root.locals = locals;
            Frame frame = new Frame(this.root, this.root.children.isEmpty(), 0);
            this.stack.add(frame);
            this.inserting = frame.inserting;
            content.invoke(this, 0);
            finishGroup(frame);
            this.stack.clear();
        } finally {
            this.composing = false;
            current = previous;
        }
    }

    /** Runs scope's restart block with the composer placed at the scope's group. */
    final void recomposeScope(RecomposeScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        if (parent == null || scope.updateBlock == null || !parent.children.contains(group)) {
            return;
        }
        Composer previous = current;
        current = this;
        this.composing = true;
        try {
            this.stack.clear();
            Frame frame = new Frame(parent, false, 0);
            frame.nextChild = parent.children.indexOf(group);
            frame.skipped = true;
            this.stack.add(frame);
            this.inserting = false;
            scope.updateBlock.invoke(this, 1);
            this.stack.clear();
        } finally {
            this.composing = false;
            current = previous;
        }
    }

    // ---- groups ----

    private Group openGroup(int key, Object dataKey) {
        Frame parent = top();
        Group parentGroup = parent.group;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.nextChild; i < parentGroup.children.size(); i++) {
                Group candidate = parentGroup.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.nextChild) {
                        parentGroup.children.remove(i);
                        parentGroup.children.add(parent.nextChild, candidate);
                    }
                    break;
                }
            }
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key, dataKey);
            group.parent = parentGroup;
            parentGroup.children.add(parent.nextChild, group);
        }
        parent.nextChild++;
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) ^ (dataKey == null ? 0 : dataKey.hashCode());
        Frame frame = new Frame(group, created || parent.inserting, hash);
        this.stack.add(frame);
        this.inserting = frame.inserting;
        this.compoundKeyHash = hash;
        return group;
    }

    private static HashMap<CompositionLocalKey, Object> currentLocals(Group g) {
        while (g != null && g.locals == null) {
            g = g.parent;
        }
        return g == null ? new HashMap<>() : g.locals;
    }

    private void finishGroup(Frame frame) {
        Group g = frame.group;
        if (!frame.skipped) {
            while (g.children.size() > frame.nextChild) {
                release(g.children.remove(g.children.size() - 1));
            }
            while (g.slots.size() > frame.nextSlot) {
                Object slot = g.slots.remove(g.slots.size() - 1);
                if (slot instanceof RememberObserver) {
                    ((RememberObserver) slot).onReleased();
                }
            }
        }
    }

    private void closeGroup() {
        Frame frame = this.stack.remove(this.stack.size() - 1);
        finishGroup(frame);
        if (!this.stack.isEmpty()) {
            Frame enclosing = top();
            this.inserting = enclosing.inserting;
            this.compoundKeyHash = enclosing.hash;
        }
    }

    /** Forgets a dropped group: its scopes stop and its remembered listeners are released. */
    private static void release(Group g) {
        if (g.scope != null) {
            g.scope.released = true;
        }
        for (Object slot : g.slots) {
            if (slot instanceof RememberObserver) {
                ((RememberObserver) slot).onReleased();
            }
        }
        for (Group c : g.children) {
            release(c);
        }
    }

    public final Composer startRestartGroup(int key) {
        Group g = openGroup(key, null);
        if (g.scope == null) {
            g.scope = new RecomposeScope(this, g);
        }
        Frame f = top();
        f.invalid = g.scope.invalid;
        g.scope.invalid = false;
        return this;
    }

    /** Closes the restart group; the caller stores its restart block in the returned scope. */
    public final RecomposeScope endRestartGroup() {
        RecomposeScope scope = top().group.scope;
        closeGroup();
        return scope;
    }

    public final void startReplaceGroup(int key) {
        openGroup(key, null);
    }

    /** Keyed group: dataKey (when not null) moves the group's slots with that key. */
    public final void startGroup(Object dataKey, int key, Object aux, int kind) {
        // aux and kind are ignored here, whereas the Compose runtime stores aux with the group and
        // uses kind to tell node and reusable groups apart.
        openGroup(key, dataKey);
    }

    /** Closes the innermost group; isNode closes a node group. */
    public final void end(boolean isNode) {
        // isNode is ignored here, whereas the Compose runtime closes a node group differently from
        // other groups.
        closeGroup();
    }

    public final void startDefaults() {
        openGroup(-127, null);
    }

    public final void endDefaults() {
        closeGroup();
    }

    /** Defaults are re-evaluated whenever the enclosing scope is run anew. */
    public final boolean getDefaultsInvalid() {
        // Fixed at false in this stub, whereas the Compose runtime reports true when the composer
        // is not skipping or provided locals became invalid.
        return false;
    }

    /** True when the body must run: forced (bit 0), changed arguments, a new group or an invalid scope. */
    public final boolean shouldExecute(int force, boolean dirty) {
        if (force != 0 || dirty || this.inserting) {
            return true;
        }
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            Frame f = this.stack.get(i);
            if (f.group.scope != null) {
                return f.invalid;
            }
        }
        return false;
    }

    /** Keeps the rest of the open group (children, slots, views) as composed before. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.nextChild = f.group.children.size();
        f.nextSlot = f.group.slots.size();
    }

    // ---- remembered values ----

    /** The next remembered value of the open group, or Defaults.EMPTY while inserting. */
    public final Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return Defaults.EMPTY;
        }
        ArrayList<Object> slots = f.group.slots;
        if (f.nextSlot >= slots.size()) {
            slots.add(Defaults.EMPTY);
        }
        return slots.get(f.nextSlot++);
    }

    /** Stores value in the slot just read (appends it while inserting). */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        if (f.inserting) {
            f.group.slots.add(f.nextSlot++, value);
        } else {
            Object old = f.group.slots.set(f.nextSlot - 1, value);
            if (old instanceof RememberObserver && old != value) {
                ((RememberObserver) old).onReleased();
            }
        }
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRegistered();
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Defaults.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- composition locals ----

    public final Object consume(CompositionLocalKey local) {
        HashMap<CompositionLocalKey, Object> map = currentLocals(top().group);
        if (map.containsKey(local)) {
            Object provided = map.get(local);
            return provided instanceof LocalValueHolder ? ((LocalValueHolder) provided).readValue() : provided;
        }
        return local.defaultValue(this);
    }

    /**
     * Opens a group whose locals are the current ones plus values (each kept in a holder that
     * CompositionLocal.resolveState reuses across passes); close with endProviders.
     */
    public final void startProviders(ProvidedValue[] values) {
        Group g = openGroup(201, null);
        HashMap<CompositionLocalKey, Object> oldLocals = g.locals;
        HashMap<CompositionLocalKey, Object> map = new HashMap<>(currentLocals(g.parent));
        for (ProvidedValue provided : values) {
            CompositionLocalKey local = (CompositionLocalKey) provided.local;
            Object previous = oldLocals == null ? null : oldLocals.get(local);
            map.put(local, local.resolveState(provided, previous instanceof LocalValueHolder ? (LocalValueHolder) previous : null));
        }
        g.locals = map;
    }

    public final void endProviders() {
        closeGroup();
    }

    public final AttributeMap currentLocalMap() {
        return new LocalsMap(currentLocals(top().group));
    }

    /** The innermost open restart scope, or null. */
    public final RecomposeScope currentRecomposeScope() {
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            RecomposeScope s = this.stack.get(i).group.scope;
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The value ThunkCall hands out: the innermost restart scope. */
    public final Object currentValue() {
        return currentRecomposeScope();
    }

    // ---- nodes ----

    public final void startNode() {
        openGroup(NODE_KEY, null);
    }

    public final void startReusableNode() {
        // Same as startNode here, whereas the Compose runtime can reuse a node kept from a
        // deactivated group.
        openGroup(NODE_KEY, null);
    }

    public final void createNode(ComposeNodeFactory factory) {
        // Makes the view at once, whereas the Compose runtime only records the creation and
        // inserts the node when changes are applied.
        top().group.node = factory.create(this.context);
    }

    /**
     * Empty here, because the view stays in its group, whereas the Compose runtime records moving
     * down into the existing node.
     */
    public final void useNode() {
    }

    /** The view of the innermost open node group. */
    public final View currentNode() {
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            View v = this.stack.get(i).group.node;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Opens a node group under key holding a view made by factory on insert (kept otherwise) and
     * returns it; set its properties, emit any children, then call end(true).
     */
    public final View startView(int key, ComposeNodeFactory factory) {
        Group g = openGroup(key, null);
        if (g.node == null) {
            g.node = factory.create(this.context);
        }
        return g.node;
    }

    /** Puts the node views of the group tree under container, in composition order. */
    public final void applyViews(ViewGroup container) {
        ArrayList<View> views = new ArrayList<>();
        collect(this.root, views);
        place(container, views);
    }

    private static void collect(Group g, ArrayList<View> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
                if (c.node instanceof ViewGroup) {
                    ArrayList<View> inner = new ArrayList<>();
                    collect(c, inner);
                    place((ViewGroup) c.node, inner);
                }
            } else {
                collect(c, out);
            }
        }
    }

    private static void place(ViewGroup container, ArrayList<View> views) {
        boolean same = container.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = container.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        container.removeAllViews();
        for (View v : views) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
        }
    }

    // ---- state tracking ----

    /** Records that the current scope read state. */
    static void recordRead(java.util.Set<RecomposeScope> readers) {
        // Reads are tied to scopes through the static current composer here, whereas the Compose
        // runtime observes them through snapshot read observers.
        Composer c = current;
        if (c != null && c.composing) {
            RecomposeScope scope = c.currentRecomposeScope();
            if (scope != null) {
                readers.add(scope);
            }
        }
    }

    /** Entries of the compositions around this one: none, as the stand-in has no parent composition. */
    public final java.util.List currentEntries() {
        return java.util.Collections.emptyList();
    }

    /** Composes movable content with parameter, under the composition locals captured with it. */
    public final void invokeContent(Object content, Object locals, Object parameter, boolean force) {
        Group g = openGroup(126665345, content);
        if (locals instanceof java.util.Map) {
            g.locals = new HashMap<>((java.util.Map) locals);
        }
        ((kotlin.jvm.functions.Function3) content).invoke(parameter, this, force ? 1 : 0);
        closeGroup();
    }
}
