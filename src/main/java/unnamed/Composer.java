package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The composer. It walks a tree of groups: each group keeps its remembered slots by position, its
 * child groups in call order, the node it emits (if any) and its restart scope (if any). A group
 * is matched again by key on the next pass; groups no longer called are dropped with their nodes
 * and remembered values. Nodes are created and updated through the applier as the pass runs.
 * The other names the files give the composer (UiComposer, ComposeContext, SlotComposer,
 * ComposeScope, mo0) are subclasses of this one; the instance is an mo0, so it passes as each.
 * The one-letter methods are the names the obfuscated files use for the same calls.
 */
public class Composer {

    /** One group of the composition. */
    public static final class GroupRecord {
        public final int key;
        public final Object dataKey;
        public GroupRecord parent;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<GroupRecord> children = new ArrayList<>();
        public boolean isNode;
        public Object node;
        public ScopeUpdater scope;
        public PersistentMap locals;
        public long keyHash;
        /** Set when the node was created in this pass and still has to go into its parent. */
        boolean insertPending;

        GroupRecord(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        /** Number of nodes this group puts directly into its nearest node ancestor. */
        public int nodeCount() {
            if (this.isNode) {
                return this.node != null ? 1 : 0;
            }
            int count = 0;
            for (GroupRecord child : this.children) {
                count += child.nodeCount();
            }
            return count;
        }
    }

    private static final class Frame {
        GroupRecord group;
        int childIndex;
        int slotIndex;
        boolean inserting;
        long keyHash;
        PersistentMap locals;
        int nodeIndex;
        int groupBase;
        boolean providersChanged;
    }

    // Aliases of one flag and one hash: the files read them under several names.
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compositionKey;
    public long keyHash;

    public Choreographer2 parentContext;
    /** The coroutine context the composition's effects run in (the recomposer's). */
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public Composition composition;
    public final TreeApplier applier;
    public int childrenComposing;
    /** A nesting counter CounterAdjuster keeps (decrement/increment around nested composing). */
    public int depth;
    public int nestingDepth;
    public boolean isComposing;

    /**
     * The obfuscated files' view of the composer's state (ReusableContentHost's deactivation reads
     * them): l = nodes emitted so far in the current group, G = the group reader, M = the change
     * writer, s = the composer the reader/writer work on, y/z = reusing flag and reusing group.
     */
    public int l;
    public final gt2 G = new gt2(this);
    public final xv M = new xv(this);
    public final Composer s = this;
    public boolean y;
    public int z = -1;
    /** The same reader and reusing group under the names RestorableContent uses. */
    public final gt2 reader = this.G;
    public int pendingIndex = -1;

    /** Compose's Composer.Companion: Empty is the marker rememberedValue() gives for a new slot. */
    public static final class Companion {
        public static final EmptyMarker Empty = EmptyMarker.INSTANCE;

        private Companion() {
        }
    }

    /** Root of the group tree; its children are the content's top groups. */
    public final GroupRecord root = new GroupRecord(0, null);

    private GroupRecord current;
    private int childIndex;
    private int slotIndex;
    /** Where the last rememberedValue read ended (its group and slotIndex after it), for updateRememberedValue. */
    private GroupRecord readGroup;
    private int readEnd;
    private int nodeIndex;
    private int groupBase;
    private PersistentMap locals;
    private boolean providersChanged;
    private boolean defaultsInvalid;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ScopeUpdater> scopeStack = new ArrayList<>();

    /** Remembered values stored in this pass that observe remembering, and values dropped. */
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    /** Side effects to run once the pass is applied. */
    private final ArrayList<Object> sideEffects = new ArrayList<>();

    public Composer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        this.applier = applier;
        this.parentContext = parentContext;
        this.composition = composition;
        this.coroutineContext = (parentContext != null ? parentContext : Choreographer2.getMain()).getEffectContext();
        this.locals = parentContext != null ? parentContext.getLocalScope() : PersistentMap.EMPTY;
        this.root.locals = this.locals;
        this.current = this.root;
    }

    // ---- passes

    /** Composes content (a two-argument composable lambda) into the root, matching what is there. */
    public final void composeContent(Object content) {
        beginPass();
        try {
            this.current = this.root;
            this.childIndex = 0;
            this.slotIndex = 0;
            this.nodeIndex = 0;
            this.groupBase = 0;
            this.locals = this.root.locals;
            setInserting(this.root.children.isEmpty());
            syncAliases(0L);
            startGroup(100, null);
            if (content != null) {
                call(content, this, 1);
            }
            endGroup(false);
            removeRest(this.root, this.childIndex);
        } finally {
            endPass();
        }
    }

    /** Re-runs one restart scope in place, at its group. Returns false when the scope has no block. */
    public final boolean recomposeScope(ScopeUpdater scope) {
        GroupRecord group = scope.group;
        Object block = scope.getBlock();
        if (group == null || block == null || scope.released) {
            return false;
        }
        GroupRecord parent = group.parent;
        if (parent == null) {
            return false;
        }
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return false;
        }
        beginPass();
        // The applier is moved down to the node that holds this group's nodes.
        ArrayList<Object> path = new ArrayList<>();
        GroupRecord nodeAncestor = parent;
        while (nodeAncestor != null && !nodeAncestor.isNode) {
            nodeAncestor = nodeAncestor.parent;
        }
        for (GroupRecord g = nodeAncestor; g != null; g = g.parent) {
            if (g.isNode && g.node != null) {
                path.add(0, g.node);
            }
        }
        for (Object node : path) {
            this.applier.push(node);
        }
        try {
            this.current = parent;
            this.childIndex = index;
            this.slotIndex = parent.slots.size();
            this.nodeIndex = nodeIndexOf(group, nodeAncestor);
            int base = this.nodeIndex;
            if (!parent.isNode) {
                for (int j = 0; j < index; j++) {
                    base -= parent.children.get(j).nodeCount();
                }
            }
            this.groupBase = parent.isNode ? 0 : base;
            this.locals = group.locals != null ? group.locals : this.root.locals;
            setInserting(false);
            syncAliases(parent.keyHash);
            syncReader();
            call(block, this, 1);
        } finally {
            for (int i = 0; i < path.size(); i++) {
                this.applier.pop();
            }
            endPass();
        }
        return true;
    }

    private int nodeIndexOf(GroupRecord group, GroupRecord nodeAncestor) {
        int index = 0;
        GroupRecord g = group;
        while (g != null && g != nodeAncestor) {
            GroupRecord parent = g.parent;
            if (parent == null) {
                break;
            }
            for (GroupRecord sibling : parent.children) {
                if (sibling == g) {
                    break;
                }
                index += sibling.nodeCount();
            }
            g = parent;
        }
        return index;
    }

    private void beginPass() {
        this.isComposing = true;
        this.frames.clear();
        this.scopeStack.clear();
        this.applier.onBeginChanges();
    }

    private void endPass() {
        this.isComposing = false;
        // A pass cut short by an exception leaves scopes open; their read observation ends here.
        for (int i = this.scopeStack.size() - 1; i >= 0; i--) {
            Snapshots.popReadObserver(this.scopeStack.get(i));
        }
        this.scopeStack.clear();
        this.applier.onEndChanges();
        ArrayList<Object> forgotten = new ArrayList<>(this.forgetting);
        this.forgetting.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            Object value = forgotten.get(i);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }
        ArrayList<Object> remembered = new ArrayList<>(this.remembering);
        this.remembering.clear();
        for (Object value : remembered) {
            ((RememberObserver) value).onRemembered();
        }
        ArrayList<Object> effects = new ArrayList<>(this.sideEffects);
        this.sideEffects.clear();
        for (Object effect : effects) {
            call(effect);
        }
    }

    /** Drops the whole composition: every remembered value is forgotten and every node removed. */
    public final void dispose() {
        int count = this.root.nodeCount();
        for (GroupRecord child : this.root.children) {
            release(child);
        }
        this.root.children.clear();
        if (count > 0) {
            this.applier.remove(0, count);
        }
        this.applier.clear();
        ArrayList<Object> forgotten = new ArrayList<>(this.forgetting);
        this.forgetting.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            Object value = forgotten.get(i);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }
    }

    private void syncAliases(long hash) {
        this.compoundKeyHash = hash;
        this.T = hash;
        this.compositeKeyHash = hash;
        this.compositeKeyHashCode = hash;
        this.compositionKey = hash;
        this.keyHash = hash;
    }

    public final boolean isInserting() {
        return this.inserting;
    }

    private void setInserting(boolean value) {
        this.inserting = value;
        this.S = value;
    }

    // ---- groups

    /** Starts a group with key (and an optional data key), matching one from the last pass. */
    public final void start(int key, Object dataKey, boolean node) {
        GroupRecord parent = this.current;
        GroupRecord group = null;
        boolean created = false;
        if (!this.inserting) {
            ArrayList<GroupRecord> children = parent.children;
            int found = -1;
            for (int j = this.childIndex; j < children.size(); j++) {
                GroupRecord candidate = children.get(j);
                if (candidate.key == key && candidate.isNode == node && Objects.equals(candidate.dataKey, dataKey)) {
                    found = j;
                    break;
                }
            }
            if (found >= 0) {
                group = children.get(found);
                if (found != this.childIndex) {
                    // A group met further on moves up, and its nodes move with it.
                    int from = this.nodeIndex;
                    for (int j = this.childIndex; j < found; j++) {
                        from += children.get(j).nodeCount();
                    }
                    int count = group.nodeCount();
                    children.remove(found);
                    children.add(this.childIndex, group);
                    if (count > 0 && from != this.nodeIndex) {
                        this.applier.move(from, this.nodeIndex, count);
                    }
                }
            }
        }
        if (group == null) {
            group = new GroupRecord(key, dataKey);
            group.isNode = node;
            group.parent = parent;
            parent.children.add(this.childIndex, group);
            created = true;
        }
        Frame frame = new Frame();
        frame.group = parent;
        frame.childIndex = this.childIndex + 1;
        frame.slotIndex = this.slotIndex;
        frame.inserting = this.inserting;
        frame.keyHash = this.compoundKeyHash;
        frame.locals = this.locals;
        frame.nodeIndex = this.nodeIndex;
        frame.providersChanged = this.providersChanged;
        frame.groupBase = this.groupBase;
        this.frames.add(frame);
        this.current = group;
        this.childIndex = 0;
        this.slotIndex = 0;
        if (created) {
            setInserting(true);
        }
        long hash = this.compoundKeyHash;
        int part = dataKey != null ? dataKey.hashCode() : key;
        hash = (Long.rotateLeft(hash, 3) ^ part);
        syncAliases(hash);
        group.keyHash = hash;
        group.locals = this.locals;
        if (node) {
            this.nodeIndex = 0;
        }
        this.groupBase = this.nodeIndex;
        this.nestingDepth++;
        syncReader();
    }

    public final void startGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    /** Ends the current group: groups not met in this pass are dropped, and a node group is closed. */
    public final void end(boolean isNode) {
        GroupRecord group = this.current;
        removeRest(group, this.childIndex);
        // Slots past the ones read in this pass were left by an older shape of the group.
        ArrayList<Object> slots = group.slots;
        while (slots.size() > this.slotIndex) {
            forget(slots.remove(slots.size() - 1));
        }
        Frame frame = this.frames.remove(this.frames.size() - 1);
        this.current = frame.group;
        this.childIndex = frame.childIndex;
        this.slotIndex = frame.slotIndex;
        setInserting(frame.inserting);
        syncAliases(frame.keyHash);
        this.locals = frame.locals;
        this.providersChanged = frame.providersChanged;
        this.nestingDepth--;
        if (group.isNode) {
            this.applier.pop();
            this.nodeIndex = frame.nodeIndex;
            if (group.insertPending) {
                group.insertPending = false;
                this.applier.insertBottomUp(this.nodeIndex, group.node);
            }
            this.nodeIndex++;
        } else {
            this.nodeIndex = frame.nodeIndex + group.nodeCount();
        }
        this.groupBase = frame.groupBase;
        syncReader();
    }

    /** Brings l and the reader view (G) up to the current group and position. */
    private void syncReader() {
        this.l = this.nodeIndex - this.groupBase;
        this.G.g = this.childIndex;
        this.G.h = this.current.children.size();
        this.G.i = this.nestingDepth;
        this.G.groupIndex = this.nestingDepth;
    }

    /** Takes the pending invalidations of the current group's children from..to-1 off the work. */
    public final void removeInvalidations(int from, int to) {
        ArrayList<GroupRecord> children = this.current.children;
        for (int j = from; j < to && j < children.size(); j++) {
            cancelInvalidations(children.get(j));
        }
    }

    private void cancelInvalidations(GroupRecord group) {
        if (group.scope != null && this.composition != null) {
            this.composition.cancelInvalidation(group.scope);
        }
        for (GroupRecord child : group.children) {
            cancelInvalidations(child);
        }
    }

    /** Drops the rest of the current group (its remaining children, their nodes and values). */
    public final void dropRestOfGroup() {
        removeRest(this.current, this.childIndex);
        syncReader();
    }

    /** Drops the children of group from index on, with their nodes and remembered values. */
    private void removeRest(GroupRecord group, int index) {
        ArrayList<GroupRecord> children = group.children;
        if (index >= children.size()) {
            return;
        }
        int count = 0;
        for (int j = index; j < children.size(); j++) {
            count += children.get(j).nodeCount();
        }
        if (count > 0) {
            this.applier.remove(this.nodeIndex, count);
        }
        while (children.size() > index) {
            release(children.remove(children.size() - 1));
        }
    }

    private void release(GroupRecord group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            release(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    private void forget(Object slot) {
        if (!(slot instanceof Remembered)) {
            return;
        }
        Object value = ((Remembered) slot).value;
        if (value instanceof RememberObserver) {
            this.forgetting.add(value);
        } else if (value instanceof ScopeUpdater) {
            ((ScopeUpdater) value).release();
        }
    }

    public final void startRestartGroup(int key) {
        startGroup(key, null);
        GroupRecord group = this.current;
        ScopeUpdater scope = group.scope;
        if (scope == null) {
            scope = new ScopeUpdater(this.composition, group);
            group.scope = scope;
        }
        scope.beginRun();
        this.scopeStack.add(scope);
    }

    /** The no-key form opens a node group (GameScreen pairs it with createNode/useNode and endGroup(true)). */
    public final void startRestartGroup() {
        startReusableNode();
    }

    /** Ends a restart group and returns its scope, whose block re-runs it with the same arguments. */
    public final ScopeUpdater endRestartGroup() {
        // Only the current group's own scope ends here: a group opened without one (ShikakuPuzzle opens its restart
        // groups with startGroup) ends as a plain group, and the enclosing group keeps its scope.
        int top = this.scopeStack.size() - 1;
        ScopeUpdater scope = top >= 0 && this.scopeStack.get(top).group == this.current ? this.scopeStack.remove(top) : null;
        end(false);
        if (scope != null) {
            scope.endRun();
        }
        return scope;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup() {
        startGroup(0, null);
    }

    public final void startGroup(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void startKeyedGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endMovableGroup() {
        end(false);
    }

    public final void endGroup() {
        end(false);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endBlock(boolean isNode) {
        end(isNode);
    }

    /** Ends the current node group. */
    public final void endNode() {
        end(true);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    // ---- nodes

    /** Opens a node group; createNode or useNode must follow. */
    public final void startReusableNode() {
        start(125, null, true);
    }

    public final void startNode() {
        startReusableNode();
    }

    public final void sealGroup() {
        startReusableNode();
    }

    /** Creates the node of the group just started with the factory, and goes down into it. */
    public final void createNode(Object factory) {
        GroupRecord group = this.current;
        Object node = call(factory);
        group.node = node;
        group.insertPending = true;
        this.applier.insertTopDown(this.nodeIndex, node);
        this.applier.push(node);
    }

    /** Goes down into the existing node of the group just started. */
    public final void useNode() {
        GroupRecord group = this.current;
        this.applier.push(group.node);
    }

    public final void reuseNode() {
        useNode();
    }

    /** The node the current node group emits (the applier's current node). */
    public final Object getNode() {
        return this.applier.getCurrent();
    }

    /** Runs block(node, value) on the current node. */
    public final void apply(Object value, Object block) {
        call(block, this.applier.getCurrent(), value);
    }

    // ---- remembered slots

    /** The next remembered slot of the current group, or the empty marker when there is none yet. */
    public final Object rememberedValue() {
        ArrayList<Object> slots = this.current.slots;
        int index = this.slotIndex++;
        this.readGroup = this.current;
        this.readEnd = this.slotIndex;
        if (this.inserting || index >= slots.size()) {
            return EmptyMarker.INSTANCE;
        }
        return slotValue(slots.get(index));
    }

    /**
     * A value stored by remember (updateRememberedValue) that is told when it leaves: only these are forgotten
     * when their group goes. A value kept by changed() for comparison (a parameter, which may be one its caller
     * remembered and still uses) is not the slot's own and is never forgotten through it.
     */
    private static final class Remembered {
        final Object value;

        Remembered(Object value) {
            this.value = value;
        }
    }

    /** The value a group's slot holds (what rememberedValue gives for it). */
    static Object slotValue(Object slot) {
        return slot instanceof Remembered ? ((Remembered) slot).value : slot;
    }

    /**
     * Stores value in the slot rememberedValue just read; while inserting, a value stored with no read before it
     * (the node setters' `inserting || rememberedValue() != value`) takes the next slot, as Compose's writer appends.
     */
    public final void updateRememberedValue(Object value) {
        store(value, true);
    }

    /** Stores value in the slot just read (see updateRememberedValue); remembered values are told when they leave. */
    private void store(Object value, boolean remembered) {
        ArrayList<Object> slots = this.current.slots;
        if (this.inserting && (this.readGroup != this.current || this.readEnd != this.slotIndex)) {
            this.slotIndex++;
        }
        this.readGroup = null;
        int index = this.slotIndex - 1;
        if (index < 0) {
            index = 0;
            this.slotIndex = 1;
        }
        while (slots.size() < index) {
            slots.add(EmptyMarker.INSTANCE);
        }
        boolean observed = remembered && (value instanceof RememberObserver || value instanceof ScopeUpdater);
        Object slot = observed ? new Remembered(value) : value;
        if (index < slots.size()) {
            Object old = slots.get(index);
            if (slotValue(old) == value && (old instanceof Remembered) == observed) {
                return;
            }
            slots.set(index, slot);
            forget(old);
        } else {
            slots.add(slot);
        }
        if (observed && value instanceof RememberObserver) {
            this.remembering.add(value);
        }
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final Object getComposeState() {
        return rememberedValue();
    }

    public final void setComposeState(Object value) {
        updateRememberedValue(value);
    }

    /** Reads the next slot; when it differs from value, stores value and answers true. */
    public final boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == EmptyMarker.INSTANCE || !Objects.equals(stored, value)) {
            store(value, false);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            store(value, false);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) Integer.valueOf(value));
    }

    public final boolean changed(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public final boolean changed(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public final boolean changed(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public final boolean changed(double value) {
        return changed((Object) Double.valueOf(value));
    }

    public final boolean changed(char value) {
        return changed((Object) Character.valueOf(value));
    }

    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedBool(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedChar(char value) {
        return changed(value);
    }

    /** Records that a remembered value keyed by key is in use; the key is compared like changed. */
    public final void recordUsed(Object value) {
        changed(value);
    }

    /** Stores hash in the next slot and applies it to the current node through setter when it differs. */
    public final void recordKey(Object setter, int hash) {
        if (this.inserting || !Objects.equals(rememberedValue(), hash)) {
            updateRememberedValue(hash);
            apply(hash, setter);
        }
    }

    /** True when value differs from the one stored last time (stored now). */
    public final boolean invalidated(Object value) {
        return changedInstance(value);
    }

    // ---- skipping

    /**
     * True when the body must run: the group is new, a parameter changed, bit 0 forces it, an
     * enclosing provider changed its values, or the scope itself was invalidated.
     */
    public final boolean shouldExecute(int force, boolean parametersChanged) {
        if (force != 0 || parametersChanged || this.inserting || this.providersChanged) {
            return true;
        }
        ScopeUpdater scope = currentScope();
        return scope != null && scope.group == this.current && scope.wasInvalid;
    }

    public final boolean shouldExecute(boolean parametersChanged, int force) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldSkip(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldCompose(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRender(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldUpdate(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** Keeps the rest of the current group as it was: its children, nodes and slots. */
    public final void skipToGroupEnd() {
        GroupRecord group = this.current;
        ArrayList<GroupRecord> children = group.children;
        for (int j = this.childIndex; j < children.size(); j++) {
            this.nodeIndex += children.get(j).nodeCount();
        }
        this.childIndex = children.size();
        this.slotIndex = group.slots.size();
        ScopeUpdater scope = currentScope();
        if (scope != null && scope.group == group) {
            scope.skipped = true;
        }
        syncReader();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    /**
     * The name its callers (SudokuPuzzle.draw, SelectionToggle, PuzzleScreenContent) give skipToGroupEnd: each calls
     * it where a restart group's body does not run, so the group's scope keeps the states it read.
     */
    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final boolean getSkipping() {
        if (this.inserting || this.providersChanged) {
            return false;
        }
        ScopeUpdater scope = currentScope();
        return scope == null || !scope.wasInvalid;
    }

    // ---- defaults

    public final void startDefaults() {
        startGroup(-127, null);
    }

    public final void endDefaults() {
        end(false);
        this.defaultsInvalid = false;
    }

    /** True when the default parameter expressions must be evaluated again. */
    public final boolean getDefaultsInvalid() {
        return this.defaultsInvalid || this.providersChanged;
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    // ---- scopes

    /** The restart scope being composed, or null outside restart groups. */
    public final ScopeUpdater currentScope() {
        return this.scopeStack.isEmpty() ? null : this.scopeStack.get(this.scopeStack.size() - 1);
    }

    /** The context a nested composition (a subcomposition) joins: it sees the current locals. */
    public final Choreographer2 compositionContext() {
        TrackingComposer context = new TrackingComposer(this, this.compositeKeyHash, false, false, null);
        context.lazyState.setValue(this.locals);
        return context;
    }

    public final Object getCompositionData() {
        return this.composition;
    }

    // ---- composition locals

    /** The value of a composition local: the provided one, or the local's default. */
    public final Object consume(Object key) {
        return ProviderBase.read(this.locals, key);
    }

    /** consume under another name. */
    public final Object read(Object key) {
        return consume(key);
    }

    public final Object current(Object key) {
        return consume(key);
    }

    public final PersistentMap currentCompositionLocalMap() {
        return this.locals;
    }

    public final PersistentMap currentLocals() {
        return this.locals;
    }

    public final PersistentMap currentLocalMap() {
        return this.locals;
    }

    public final PersistentMap compositionLocals() {
        return this.locals;
    }

    public final PersistentMap currentCompositionLocals() {
        return this.locals;
    }

    public final PersistentMap getCurrentCompositionLocalMap() {
        return this.locals;
    }

    public final PersistentMap localMap() {
        return this.locals;
    }

    public final PersistentMap getLocalMap() {
        return this.locals;
    }

    public final PersistentMap currentCompositionLocalScope() {
        return this.locals;
    }

    /**
     * Starts a group providing values (ProvidedValue entries) to the content inside; the map built
     * is kept in the group, and when it differs from last time the content can not be skipped.
     */
    public final void startProviders(ProvidedValue[] values) {
        PersistentMap parentLocals = this.locals;
        startGroup(201, null);
        Object previous = rememberedValue();
        PersistentMap provided = ProviderBase.provide(values, parentLocals,
                previous instanceof PersistentMap ? (PersistentMap) previous : PersistentMap.EMPTY);
        boolean changed = previous == EmptyMarker.INSTANCE || !provided.equals(previous);
        if (changed) {
            updateRememberedValue(provided);
        } else {
            provided = (PersistentMap) previous;
        }
        Object previousMerged = rememberedValue();
        PersistentMap merged = ProviderBase.merge(parentLocals, provided);
        if (previousMerged instanceof PersistentMap && merged.equals(previousMerged)) {
            merged = (PersistentMap) previousMerged;
        } else {
            updateRememberedValue(merged);
            changed = true;
        }
        this.locals = merged;
        this.current.locals = merged;
        if (changed && !this.inserting) {
            this.providersChanged = true;
        }
    }

    public final void startProvider(ProvidedValue value) {
        startProviders(new ProvidedValue[]{value});
    }

    public final void endProviders() {
        end(false);
    }

    public final void endProvider() {
        end(false);
    }

    // ---- effects

    /** Runs effect (a no-argument function) after this pass has been applied. */
    public final void recordSideEffect(Object effect) {
        this.sideEffects.add(effect);
    }

    // ---- obfuscated names of the same calls

    public final void Y(int key) {
        startRestartGroup(key);
    }

    // The other obfuscation's names: b0 = startRestartGroup, u = endRestartGroup, a0(key) =
    // startReplaceGroup, S = shouldExecute, V = skipToGroupEnd, P/j0(value) = rememberedValue/
    // updateRememberedValue, d0 = startReusableNode, m0 = useNode.
    public final void b0(int key) {
        startRestartGroup(key);
    }

    public final ScopeUpdater u() {
        return endRestartGroup();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final boolean S(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    public final void d0() {
        startReusableNode();
    }

    public final void m0() {
        useNode();
    }

    /** Starts a reusable group (ReusableContentHost) with dataKey. */
    public final void Z(Object dataKey) {
        startGroup(207, dataKey);
    }

    /** Keeps the rest of the current group as it was (skipToGroupEnd under another name). */
    public final void Q() {
        skipToGroupEnd();
    }

    public final ScopeUpdater s() {
        return endRestartGroup();
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final void S(int key, int kind, Object dataKey, Object data) {
        start(key, dataKey, false);
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void a0() {
        startReusableNode();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void add(Object factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean e(int value) {
        return changed(value);
    }

    public final boolean d(float value) {
        return changed(value);
    }

    public final boolean f(long value) {
        return changed(value);
    }

    public final boolean c(char value) {
        return changed(value);
    }

    public final boolean O(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final Object k(Object key) {
        return consume(key);
    }

    public final PersistentMap m() {
        return this.locals;
    }

    public final void T() {
        startDefaults();
    }

    public final void r() {
        endDefaults();
    }

    public final boolean y() {
        return getDefaultsInvalid();
    }

    public final void b(Object value, Object block) {
        apply(value, block);
    }

    // ---- calling the function objects of the files

    private static final HashMap<String, Method> METHODS = new HashMap<>();

    /**
     * Calls a function object with args: Kotlin function interfaces directly, the project's own
     * function interfaces through their single method of that arity (invoke first).
     */
    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return null;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method method = findMethod(fn.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException("Not a function of " + args.length + " arguments: " + fn.getClass().getName());
        }
        try {
            return method.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method findMethod(Class<?> type, int arity) {
        String cacheKey = type.getName() + "/" + arity;
        synchronized (METHODS) {
            if (METHODS.containsKey(cacheKey)) {
                return METHODS.get(cacheKey);
            }
        }
        Method best = null;
        // Interface methods first (the function types), "invoke" preferred over other names.
        List<Class<?>> interfaces = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            collectInterfaces(c, interfaces);
        }
        for (Class<?> iface : interfaces) {
            for (Method m : iface.getMethods()) {
                if (m.getParameterCount() == arity && !Modifier.isStatic(m.getModifiers()) && !m.isDefault()) {
                    if (best == null || m.getName().equals("invoke") && !best.getName().equals("invoke")) {
                        best = m;
                    }
                }
            }
        }
        if (best == null) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals("invoke") && m.getParameterCount() == arity && !Modifier.isStatic(m.getModifiers())) {
                    best = m;
                    break;
                }
            }
        }
        if (best != null) {
            best.setAccessible(true);
        }
        synchronized (METHODS) {
            METHODS.put(cacheKey, best);
        }
        return best;
    }

    private static void collectInterfaces(Class<?> type, List<Class<?>> out) {
        for (Class<?> iface : type.getInterfaces()) {
            if (!out.contains(iface)) {
                out.add(iface);
                collectInterfaces(iface, out);
            }
        }
    }
}
