package unnamed;

import android.graphics.Canvas;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The layout node. The composer creates it through nodeConstructor and sets its measure policy
 * and modifier through NodeSetter; the applier inserts and removes its children. It measures
 * itself as a stack of layers: one for each layout modifier, outermost first, and an innermost
 * content layer that runs the measure policy over the children. Draw and pointer modifiers belong
 * to the layer they follow, so they see that layer's size. The owner (RectOwner) measures, places
 * and draws the root.
 */
public class ComposeTypes extends LayoutTreeNode implements Measurable {
    private static final AtomicInteger IDS = new AtomicInteger();

    public static final ym nodeConstructor = NodeConstructor.LAYOUT_NODE;
    public static final ym nodeFactory = NodeConstructor.LAYOUT_NODE;
    public static final ym constructor = NodeConstructor.LAYOUT_NODE;
    public static final ym T = NodeConstructor.LAYOUT_NODE;
    public static final ym NODE_CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;
    public static final ym NODE_FACTORY = NodeConstructor.LAYOUT_NODE;
    public static final ym NODE_CREATOR = NodeConstructor.LAYOUT_NODE;
    public static final ym NODE_SLOT = NodeConstructor.LAYOUT_NODE;
    public static final ym CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;
    public static final ym LAYOUT_NODE_CONSTRUCTOR = NodeConstructor.LAYOUT_NODE;

    public ComposeTypes parent;
    public final ArrayList<ComposeTypes> children = new ArrayList<>();
    public Object measurePolicy;
    public Object modifier = NoOpModifier.INSTANCE;
    public Object localValues;
    public int compositeKeyHash;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public LayoutDirection direction = LayoutDirection.Ltr;
    /** direction under the androidx name (kept equal to it). */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object viewConfiguration;
    public boolean placed;
    public int depth;
    /** The lookahead root above this node: none, this engine measures without a lookahead pass. */
    public ComposeTypes lookaheadRoot;
    private static int placeCounter;
    private int placeOrder;
    /** The measure/layout state read by the androidx-shaped callers (pending flags, z-index). */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);

    /** The modifier's elements, outermost first, and the node each element made (or null). */
    private List<Object> elements = Collections.emptyList();
    private final ArrayList<Object> elementNodes = new ArrayList<>();
    private Layer outer;
    private ContentLayer content;

    public ComposeTypes() {
        content = new ContentLayer(this);
        outer = content;
    }

    public static int nextId() {
        return IDS.incrementAndGet();
    }

    // ---- tree edits -------------------------------------------------------------------------

    @Override
    public void insertAt(int index, LayoutTreeNode instance) {
        ComposeTypes child = (ComposeTypes) instance;
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    @Override
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            ComposeTypes child = children.remove(fromIndex);
            children.add(toIndex, child);
        }
        requestRemeasure();
    }

    @Override
    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            ComposeTypes child = children.remove(i);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    @Override
    public void removeAll() {
        removeAt(0, children.size());
    }

    public final List<ComposeTypes> getChildren() {
        return children;
    }

    public final List<ComposeTypes> getChildList() {
        return children;
    }

    public final List<ComposeTypes> children() {
        return children;
    }

    /** The children as the measurables a measure policy takes. */
    public final List<ComposeTypes> childMeasurables() {
        return children;
    }

    public final ComposeTypes getParent() {
        return parent;
    }

    public final ComposeTypes parentNode() {
        return parent;
    }

    public final ComposeTypes getParentNode() {
        return parent;
    }

    // ---- attach -----------------------------------------------------------------------------

    @Override
    public boolean isAttached() {
        return owner != null;
    }

    /** The host view while attached (the owner, an android View), else null. */
    public android.view.View view;

    public final void attach(RectOwner owner) {
        this.owner = owner;
        this.view = owner;
        owner.getLayoutNodes_2().set(semanticsId, this);
        this.depth = parent == null ? 0 : parent.depth + 1;
        if (parent != null) {
            density = parent.density;
            fontScale = parent.fontScale;
            direction = parent.direction;
            layoutDirection = direction;
        }
        for (Object node : elementNodes) {
            attachNode(node);
        }
        for (ComposeTypes child : children) {
            child.attach(owner);
        }
    }

    public final void detach() {
        for (ComposeTypes child : children) {
            child.detach();
        }
        for (Object node : elementNodes) {
            detachNode(node);
        }
        owner.getLayoutNodes_2().remove(semanticsId);
        owner = null;
        view = null;
    }

    private void attachNode(Object node) {
        if (node instanceof NodeEntry) {
            NodeEntry entry = (NodeEntry) node;
            entry.layoutNode = this;
            if (!entry.isAttached) {
                entry.markAsAttached();
                entry.runAttachLifecycle();
            }
        }
    }

    private void detachNode(Object node) {
        if (node instanceof NodeEntry) {
            NodeEntry entry = (NodeEntry) node;
            if (entry.isAttached) {
                entry.runDetachLifecycle();
                entry.markAsDetached();
            }
        }
    }

    /**
     * Called once the composer has applied every property of a new node.
     */
    public void onAttachApplied() {
        requestRemeasure();
    }

    // ---- properties -------------------------------------------------------------------------

    /** setMeasurePolicy under the node updater's name. */
    public void applyMeasurePolicy(Object policy) {
        setMeasurePolicy(policy);
    }

    /** setModifier under the node updater's name. */
    public void applyModifier(Object modifier) {
        setModifier(modifier);
    }

    public void setMeasurePolicy(Object policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    public void setCompositionLocalMap(Object map) {
        localValues = map;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public void setViewConfiguration(Object configuration) {
        viewConfiguration = configuration;
    }

    /**
     * Accepts a Float, a RectOwner-style density (anything with getDensity()) or null.
     */
    public void setDensity(Object value) {
        if (value instanceof Number) {
            density = ((Number) value).floatValue();
        } else if (value != null) {
            Object d = Calls.call0(value, "getDensity");
            if (d instanceof Number) {
                density = ((Number) d).floatValue();
            }
            Object s = Calls.call0(value, "getFontScale");
            if (s instanceof Number) {
                fontScale = ((Number) s).floatValue();
            }
        }
        requestRemeasure();
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        if (layoutDirection != direction) {
            direction = layoutDirection;
            this.layoutDirection = layoutDirection;
            requestRemeasure();
        }
    }

    /**
     * Takes a new modifier. Elements equal to the old ones at the same place keep their nodes;
     * elements of the same class update the old node; the rest make new nodes.
     */
    public void setModifier(Object value) {
        if (value == null) {
            value = NoOpModifier.INSTANCE;
        }
        if (value.equals(modifier) && !elementNodes.isEmpty()) {
            return;
        }
        modifier = value;
        List<Object> newElements = Modifier4.elements(value);
        ArrayList<Object> newNodes = new ArrayList<>(newElements.size());
        ArrayList<Object> oldNodes = new ArrayList<>(elementNodes);
        List<Object> oldElements = elements;
        for (int i = 0; i < newElements.size(); i++) {
            Object element = newElements.get(i);
            Object reuse = null;
            if (i < oldElements.size()) {
                Object old = oldElements.get(i);
                if (old.getClass() == element.getClass()) {
                    reuse = oldNodes.get(i);
                    oldNodes.set(i, null);
                    if (reuse != null && !old.equals(element) && element instanceof wp1) {
                        ((wp1) element).updateNode((qp1) reuse);
                    }
                }
            }
            if (reuse == null) {
                reuse = element instanceof wp1 ? ((wp1) element).createNode() : null;
                if (reuse != null && owner != null) {
                    attachNode(reuse);
                }
            }
            newNodes.add(reuse);
        }
        for (Object old : oldNodes) {
            if (old != null && owner != null) {
                detachNode(old);
            }
        }
        elements = newElements;
        elementNodes.clear();
        elementNodes.addAll(newNodes);
        linkNodes();
        rebuildLayers();
        requestRemeasure();
    }

    /**
     * Links the modifier nodes in element order (parent towards the head, child towards the
     * tail) and sums the kinds each one and those after it handle.
     */
    private void linkNodes() {
        Node previous = null;
        for (Object n : elementNodes) {
            if (n instanceof NodeEntry) {
                ((NodeEntry) n).layoutNode = this;
            }
            if (n instanceof Node) {
                Node entry = (Node) n;
                entry.layoutNode = this;
                entry.parent = previous;
                entry.child = null;
                if (previous != null) {
                    previous.child = entry;
                }
                previous = entry;
            }
        }
        nodes.tail = previous;
        Node first = previous;
        while (first != null && first.parent != null) {
            first = first.parent;
        }
        nodes.head = first;
        int aggregate = 0;
        for (NodeEntry e = previous; e != null; e = e.parent) {
            aggregate |= e.kindSet;
            e.aggregateChildKindSet = aggregate;
        }
    }

    /**
     * The first modifier node of this layout node, or null when its modifier makes none.
     */
    public final NodeEntry headNode() {
        for (Object n : elementNodes) {
            if (n instanceof NodeEntry) {
                return (NodeEntry) n;
            }
        }
        return null;
    }

    /**
     * The object that acts for element i: the node it made, or the element itself.
     */
    private Object actor(int i) {
        Object node = elementNodes.get(i);
        return node != null ? node : elements.get(i);
    }

    /**
     * Splits the elements into layers: a layer for every layout modifier, outermost first, and
     * the content layer. Other elements go to the layer inside the last layout modifier before
     * them (the outermost layer when there is none).
     */
    private void rebuildLayers() {
        ArrayList<Layer> layers = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            Object actor = actor(i);
            if (isLayoutModifier(actor)) {
                layers.add(new ModLayer(this, actor));
            }
        }
        content = new ContentLayer(this);
        layers.add(content);
        int index = 0;
        for (int i = 0; i < elements.size(); i++) {
            Object actor = actor(i);
            if (isLayoutModifier(actor)) {
                // A layout node that also draws or takes pointers does so in its own layer, inside the draw
                // modifiers before it.
                if (actor instanceof LayerDrawing || actor instanceof LayerPointer) {
                    layers.get(index).mods.add(actor);
                }
                LayerDrawing adapter = NodeDraw.of(actor);
                if (adapter != null) {
                    layers.get(index).mods.add(adapter);
                }
                index++;
            } else {
                layers.get(index).mods.add(actor);
                LayerDrawing adapter = NodeDraw.of(actor);
                if (adapter != null) {
                    layers.get(index).mods.add(adapter);
                }
                LayerPointer pointer = NodePointer.of(actor);
                if (pointer != null) {
                    layers.get(index).mods.add(pointer);
                }
            }
        }
        for (int i = 0; i < layers.size() - 1; i++) {
            layers.get(i).inner = layers.get(i + 1);
        }
        outer = layers.get(0);
    }

    private static boolean isLayoutModifier(Object actor) {
        return actor instanceof LayerMeasuring || Calls.findMeasure(actor, false) != null;
    }

    // ---- measuring --------------------------------------------------------------------------

    public final void requestRemeasure() {
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public final void requestLookaheadRemeasure() {
        requestRemeasure();
    }

    /** requestRemeasure(forceRequest, scheduleMeasureAndLayout) in the Kotlin default form. */
    public static void requestRemeasure(ComposeTypes node, boolean force, int mask) {
        node.requestRemeasure();
    }

    public static void requestLookaheadRemeasure(ComposeTypes node, boolean force, int mask) {
        node.requestLookaheadRemeasure();
    }

    // The snapshot observer's commit callbacks (WrappedFunction kinds 0-6) reach the node under these names.

    /** isValidOwnerScope: the node is attached to an owner (only then do the commit callbacks act). */
    public final boolean isEnabled() {
        return isAttached();
    }

    /** requestLookaheadRemeasure(node, forceRequest, mask) (a read that affects the lookahead measure changed). */
    public static void setSelected(ComposeTypes node, boolean force, int mask) {
        requestLookaheadRemeasure(node, force, mask);
    }

    /** requestRemeasure(node, forceRequest, mask) (a read that affects the measure changed). */
    public static void setHovered(ComposeTypes node, boolean force, int mask) {
        requestRemeasure(node, force, mask);
    }

    /** invalidateSemantics (a read that affects the semantics changed). */
    public final void clearState() {
        invalidateSemantics();
    }

    /** requestRelayout(forceRequest): this engine places in the measure pass, so the node is measured again. */
    public final void setPressed(boolean force) {
        requestRemeasure();
    }

    /** requestLookaheadRelayout(forceRequest): as setPressed (no separate lookahead pass here). */
    public final void setFocused(boolean force) {
        requestLookaheadRemeasure();
    }

    /** When this node was placed relative to its siblings (later placed, higher). */
    public final int placeOrder() {
        return placeOrder;
    }

    /** The draw-order key: the node's z-index. */
    public final float sortKey() {
        return layoutDelegate.measureDelegate.zIndex;
    }

    /** The place order as text that sorts like the number. */
    public final String sortName() {
        return String.format(java.util.Locale.ROOT, "%010d", placeOrder);
    }

    /** The node's measure state under the androidx names. */
    public static final class LayoutDelegate {
        public final ComposeTypes node;
        /** No lookahead pass here, so never pending. */
        public boolean lookaheadPending;
        public final MeasureDelegate measureDelegate;

        LayoutDelegate(ComposeTypes node) {
            this.node = node;
            this.measureDelegate = new MeasureDelegate(node);
        }
    }

    public static final class MeasureDelegate {
        public final ComposeTypes node;
        /** The node's z-index (its outer layer's), as the draw order uses it. */
        public float zIndex;

        MeasureDelegate(ComposeTypes node) {
            this.node = node;
        }
    }

    public final void invalidateMeasurements() {
        requestRemeasure();
    }

    public final void invalidateLayer() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public final boolean isMeasurePending() {
        return true;
    }

    public final boolean isPlaced() {
        return placed;
    }

    public final Layer getOuterLayer() {
        return outer;
    }

    public final Layer getContentLayer() {
        return content;
    }

    public final int getWidth() {
        return outer.width;
    }

    public final int getHeight() {
        return outer.height;
    }

    /**
     * Measures this node within constraints and returns its outermost layer for the parent to
     * place.
     */
    @Override
    public Placeable measure(long constraints) {
        return outer.measure(constraints);
    }

    /**
     * The parent data the modifiers give, folded from the innermost element out.
     */
    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = elements.size() - 1; i >= 0; i--) {
            Object actor = actor(i);
            if (actor instanceof ChildData) {
                data = ((ChildData) actor).modifyParentData(data);
            } else if (actor instanceof Resolver) {
                // A parent-data node (the weight's FlagSizeModifier) rewrites it through modify.
                data = ((Resolver) actor).modify(data);
            }
        }
        return data;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(0, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(1, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(2, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(3, width);
    }

    /**
     * Intrinsic sizes are answered by measuring with the other dimension fixed (or unbounded)
     * and putting the real measurement back afterwards.
     */
    private int intrinsic(int which, int other) {
        long saved = outer.constraints;
        boolean wasMeasured = outer.measured;
        long c;
        if (which < 2) {
            c = Constraints.create(0, Constraints.Infinity, 0, other == Constraints.Infinity ? Constraints.Infinity : other);
        } else {
            c = Constraints.create(0, other == Constraints.Infinity ? Constraints.Infinity : other, 0, Constraints.Infinity);
        }
        Placeable p = outer.measure(c);
        int result = which < 2 ? p.measuredWidth : p.measuredHeight;
        if (wasMeasured) {
            outer.measure(saved);
        }
        return result;
    }

    /**
     * Measures the whole tree from this root and places it at 0,0.
     */
    public final void measureAndLayoutRoot(long constraints) {
        Placeable p = outer.measure(constraints);
        p.placeAt(0, 0, 0.0f);
    }

    // ---- drawing ----------------------------------------------------------------------------

    /**
     * Draws this node at its position in the parent's content layer.
     */
    public final void draw(Canvas canvas) {
        if (!placed) {
            return;
        }
        int save = canvas.save();
        canvas.translate(outer.x, outer.y);
        outer.drawLayer(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * The z-index the node is drawn at among its siblings: the one its parent placed it with plus the ones its
     * layout modifiers (zIndex) placed their content with.
     */
    public final float drawZIndex() {
        float z = 0.0f;
        for (Layer layer = outer; layer != null; layer = layer.inner) {
            z += layer.zIndex;
        }
        return z;
    }

    /** The children in draw order (by zIndex, stable), as a stack for hit testing. */
    public final NodeStack drawChildren() {
        ArrayList<ComposeTypes> order = new ArrayList<>(children);
        order.sort((a, b) -> Float.compare(a.drawZIndex(), b.drawZIndex()));
        NodeStack stack = new NodeStack();
        for (ComposeTypes child : order) {
            stack.add(child);
        }
        return stack;
    }

    public final void drawChildren(Canvas canvas) {
        ArrayList<ComposeTypes> order = new ArrayList<>(children);
        order.sort((a, b) -> Float.compare(a.drawZIndex(), b.drawZIndex()));
        for (ComposeTypes child : order) {
            child.draw(canvas);
        }
    }

    // ---- pointer and keys ---------------------------------------------------------------------

    /**
     * Finds the pointer handlers under x, y (in this node's parent coordinates), deepest first,
     * and adds them to hits with the offset of their layer.
     */
    public final void hitTest(float x, float y, List<PointerHit> hits) {
        if (!placed) {
            return;
        }
        float lx = x - outer.x;
        float ly = y - outer.y;
        outer.hitTest(lx, ly, hits);
    }

    /**
     * Offers a key event to every key handler from the deepest node up; true when one took it.
     */
    public final boolean dispatchKey(android.view.KeyEvent event) {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).dispatchKey(event)) {
                return true;
            }
        }
        for (int i = elements.size() - 1; i >= 0; i--) {
            Object actor = actor(i);
            if (actor instanceof LayerKeys) {
                if (((LayerKeys) actor).onKey(event)) {
                    return true;
                }
                continue;
            }
            // First-commit key nodes take the event through onKeyEvent(KeyEvent).
            Method onKey = keyMethod(actor);
            if (onKey != null && Boolean.TRUE.equals(Calls.invoke(onKey, actor, event))) {
                return true;
            }
        }
        return false;
    }

    private static Method keyMethod(Object actor) {
        if (actor == null) {
            return null;
        }
        try {
            Method m = actor.getClass().getMethod("onKeyEvent", android.view.KeyEvent.class);
            return m.getReturnType() == boolean.class ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Position of this node's content layer in root coordinates.
     */
    public final long positionInRoot() {
        int px = 0;
        int py = 0;
        for (Layer l = outer; l != null; l = l.inner) {
            px += l.x;
            py += l.y;
        }
        ComposeTypes p = parent;
        while (p != null) {
            for (Layer l = p.outer; l != null; l = l.inner) {
                px += l.x;
                py += l.y;
            }
            p = p.parent;
        }
        return ((long) px << 32) | (py & 0xFFFFFFFFL);
    }

    public final LayoutDirection getLayoutDirection() {
        return direction;
    }

    public final float getDensity() {
        return density;
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size()
                + " measurePolicy: " + measurePolicy;
    }

    // ---- what modifier elements and nodes can do ----------------------------------------------

    /**
     * A layout modifier: measures the wrapped content and places it.
     */
    public interface LayerMeasuring {
        ByteLookup measure(MeasureInput scope, Measurable inner, long constraints);
    }

    /**
     * Draws in the layer it belongs to; ctx.drawContent() draws what is inside.
     */
    public interface LayerDrawing {
        void draw(DrawContext ctx);
    }

    /**
     * Adds to the data the parent's policy reads (weights, alignment).
     */
    public interface ChildData {
        Object modifyParentData(Object parentData);
    }

    /** The touch the host is dispatching (RectOwner.onTouchEvent), read by NodePointer for all of its pointers. */
    static android.view.MotionEvent touch;

    /**
     * Receives pointer events that land in its layer; coordinates are local to the layer.
     */
    public interface LayerPointer {
        boolean onPointer(PointerHit hit, int action, float x, float y);
    }

    /**
     * Told the size and root position of its layer after every placement.
     */
    public interface LayerPositioned {
        void onPositioned(Layer layer);
    }

    public interface LayerKeys {
        boolean onKey(android.view.KeyEvent event);
    }

    /**
     * The earlier names of the capability interfaces; a class implementing one of them gets the
     * capability (prefer the Layer* names: the build tool drops classes whose supertype's simple
     * name matches a file that does not compile, and Drawing, Pointer, KeyHandling... are also
     * other classes' names).
     */
    public interface Measuring extends LayerMeasuring {
    }

    public interface Drawing extends LayerDrawing {
    }

    public interface ParentData extends ChildData {
    }

    public interface Pointer extends LayerPointer {
    }

    public interface Positioned extends LayerPositioned {
    }

    public interface KeyHandling extends LayerKeys {
    }

    /**
     * Draws a first-commit modifier node through its public draw method, which takes one of the
     * graphics part's draw scopes (DrawScope or a subclass); the scope's content draws the rest.
     */
    static final class NodeDraw implements LayerDrawing {
        final Object node;
        final Method method;

        NodeDraw(Object node, Method method) {
            this.node = node;
            this.method = method;
        }

        static NodeDraw of(Object actor) {
            if (actor instanceof LayerDrawing || actor == null) {
                return null;
            }
            Class<?> base;
            try {
                base = Class.forName("unnamed.DrawScope");
            } catch (ClassNotFoundException e) {
                return null;
            }
            for (Method m : actor.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if ((m.getName().equals("draw") || m.getName().equals("drawContent")) && p.length == 1
                        && base.isAssignableFrom(p[0]) && !Modifier.isStatic(m.getModifiers())) {
                    return new NodeDraw(actor, m);
                }
            }
            return null;
        }

        @Override
        public void draw(DrawContext ctx) {
            Calls.invoke(method, node, ModifierOps.newScope(method.getParameterTypes()[0], ctx));
        }
    }

    /**
     * Feeds touches to a modifier node of the input part (PointerModifierNode): each event is
     * turned into the androidx PointerEvent (one PointerInputChange, positions local to the
     * layer) and handed to the node for the Initial, Main and Final passes; a cancel calls
     * onCancelPointerInput. The Kotlin classes are reached by reflection (their constructors take
     * value classes).
     */
    static final class NodePointer implements LayerPointer {
        final Object node;
        final Method onEvent;
        final Method onCancel;
        /** Each pressed pointer's last {uptime, position, pressed (1)}, by pointer id. */
        final java.util.HashMap<Long, long[]> previous = new java.util.HashMap<>();

        NodePointer(Object node, Method onEvent, Method onCancel) {
            this.node = node;
            this.onEvent = onEvent;
            this.onCancel = onCancel;
        }

        static NodePointer of(Object actor) {
            if (actor == null || actor instanceof LayerPointer) {
                return null;
            }
            Class<?> type;
            try {
                type = Class.forName("unnamed.PointerModifierNode");
            } catch (ClassNotFoundException e) {
                return null;
            }
            if (!type.isInstance(actor)) {
                return null;
            }
            Method onEvent = null;
            Method onCancel = null;
            for (Method m : type.getMethods()) {
                if (m.getName().equals("onPointerEvent") && m.getParameterCount() == 3) {
                    onEvent = m;
                } else if (m.getName().equals("onCancelPointerInput") && m.getParameterCount() == 0) {
                    onCancel = m;
                }
            }
            return onEvent == null ? null : new NodePointer(actor, onEvent, onCancel);
        }

        @Override
        public boolean onPointer(PointerHit hit, int action, float x, float y) {
            if (action == android.view.MotionEvent.ACTION_CANCEL) {
                if (onCancel != null) {
                    Calls.invoke(onCancel, node);
                }
                previous.clear();
                return false;
            }
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                previous.clear();
            }
            long uptime = android.os.SystemClock.uptimeMillis();
            // Every pointer of the touch (a pinch's two fingers), each with its own previous state; without the touch
            // (a call from elsewhere) the one pointer at x, y.
            android.view.MotionEvent touch = ComposeTypes.touch;
            int count = touch != null ? touch.getPointerCount() : 1;
            java.util.List<Object> changes = new java.util.ArrayList<>();
            try {
                for (int i = 0; i < count; i++) {
                    long id = touch != null ? touch.getPointerId(i) : 0L;
                    long position = touch != null ? SizeMath.pack(touch.getX(i) - hit.originX, touch.getY(i) - hit.originY)
                            : SizeMath.pack(x, y);
                    boolean pressed = action != android.view.MotionEvent.ACTION_UP && !(action == android.view.MotionEvent.ACTION_POINTER_UP
                            && i == touch.getActionIndex());
                    long[] before = previous.getOrDefault(id, new long[] {uptime, position, 0L});
                    changes.add(newChange(id, uptime, position, pressed, before));
                    if (pressed) {
                        previous.put(id, new long[] {uptime, position, 1L});
                    } else {
                        previous.remove(id);
                    }
                }
                Class<?> eventClass = Class.forName("androidx.compose.ui.input.pointer.PointerEvent");
                int type = action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_POINTER_DOWN ? 1
                        : action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_POINTER_UP ? 2 : 3;
                Object event = eventClass.getConstructor(java.util.List.class, int.class).newInstance(changes, type);
                Object[] passes = Class.forName("androidx.compose.ui.input.pointer.PointerEventPass").getEnumConstants();
                long size = ((long) hit.layer.width << 32) | (hit.layer.height & 0xFFFFFFFFL);
                for (Object pass : passes) {
                    Calls.invoke(onEvent, node, event, pass, size);
                }
                boolean consumed = false;
                for (Object change : changes) {
                    consumed |= (Boolean) change.getClass().getMethod("isConsumed").invoke(change);
                }
                return consumed;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot build a pointer event", e);
            }
        }

        /** A change of pointer id, before being its previous {uptime, position, pressed (1)}. */
        private static Object newChange(long id, long uptime, long position, boolean pressed, long[] before)
                throws ReflectiveOperationException {
            Class<?> changeClass = Class.forName("androidx.compose.ui.input.pointer.PointerInputChange");
            for (java.lang.reflect.Constructor<?> c : changeClass.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 9 && p[8].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) {
                    c.setAccessible(true);
                    return c.newInstance(id, uptime, position, pressed, before[0], before[1], before[2] == 1L, 1, null);
                }
                if (p.length == 8 && p[0] == long.class && p[7] == int.class) {
                    c.setAccessible(true);
                    return c.newInstance(id, uptime, position, pressed, before[0], before[1], before[2] == 1L, 1);
                }
            }
            throw new NoSuchMethodException("PointerInputChange constructor");
        }
    }

    /**
     * A pointer handler hit by a down event, with the root position of its layer.
     */
    public static final class PointerHit {
        public final LayerPointer handler;
        public final Layer layer;
        public final float originX;
        public final float originY;
        public boolean inside = true;

        PointerHit(LayerPointer handler, Layer layer, float originX, float originY) {
            this.handler = handler;
            this.layer = layer;
            this.originX = originX;
            this.originY = originY;
        }
    }

    /**
     * What a draw modifier gets: the canvas (already moved to the layer), the layer size and
     * drawContent() for the rest of the layer.
     */
    public static final class DrawContext {
        public final Canvas canvas;
        public final Layer layer;
        private final int index;

        DrawContext(Canvas canvas, Layer layer, int index) {
            this.canvas = canvas;
            this.layer = layer;
            this.index = index;
        }

        public Canvas getCanvas() {
            return canvas;
        }

        public int getWidth() {
            return layer.width;
        }

        public int getHeight() {
            return layer.height;
        }

        public float getDensity() {
            return layer.node.density;
        }

        public LayoutDirection getLayoutDirection() {
            return layer.node.direction;
        }

        /**
         * Packed float size, width in the high bits.
         */
        public long getSize() {
            return ((long) Float.floatToRawIntBits(layer.width) << 32) | (Float.floatToRawIntBits(layer.height) & 0xFFFFFFFFL);
        }

        public void drawContent() {
            layer.drawFrom(canvas, index + 1);
        }
    }

    /**
     * A measure result from MeasureScope.layout: the size and the block that places children.
     */
    public static final class Result implements LayoutResult {
        public final int width;
        public final int height;
        public final Map lines;
        public final Object placement;
        public PlacementScope scope;

        public Result(int width, int height, Map lines, Object placement, PlacementScope scope) {
            this.width = width;
            this.height = height;
            this.lines = lines == null ? Collections.emptyMap() : lines;
            this.placement = placement;
            this.scope = scope;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return lines;
        }

        @Override
        public void placeChildren() {
            if (placement != null && scope != null) {
                Calls.call1(placement, scope);
            }
        }
    }

    /**
     * One layer of a node: a layout modifier or the content. LayerMeasuring returns this layer, and
     * placing it runs the result's placement, which places the next layer in (or the children).
     */
    public abstract static class Layer extends MeasuredItem implements Measurable, LayoutMeasureScope, IndexedSource, MeasureContext,
            MeasurableItem, Resource {
        public final ComposeTypes node;
        public Layer inner;
        public final ArrayList<Object> mods = new ArrayList<>();
        public ByteLookup result;
        public boolean measured;

        Layer(ComposeTypes node) {
            this.node = node;
        }

        @Override
        public void placeAt(int x, int y, float zIndex) {
            super.placeAt(x, y, zIndex);
            if (node.outer == this) {
                node.layoutDelegate.measureDelegate.zIndex = zIndex;
                // A parent places all its children in one pass, so a running count keeps the
                // siblings in the order their parent placed them.
                node.placeOrder = ++placeCounter;
            }
        }

        abstract ByteLookup doMeasure(long constraints);

        @Override
        public Placeable measure(long constraints) {
            ByteLookup r = doMeasure(constraints);
            result = r;
            measured = true;
            setMeasuredSize(r.getWidth(), r.getHeight(), constraints);
            return this;
        }

        @Override
        public Object getParentData() {
            return node.getParentData();
        }

        @Override
        public boolean isLookingAhead() {
            return false;
        }

        @Override
        public MeasuredItem getRowRange(long constraints) {
            return (MeasuredItem) measure(constraints);
        }

        @Override
        public Object getSource() {
            return getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return intrinsic(0, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return intrinsic(1, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return intrinsic(2, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return intrinsic(3, width);
        }

        @Override
        public int lookupRowStart(int height) {
            return intrinsic(0, height);
        }

        @Override
        public int lookupRowEnd(int height) {
            return intrinsic(1, height);
        }

        @Override
        public int getColumnCount(int width) {
            return intrinsic(2, width);
        }

        @Override
        public int getRowCount(int width) {
            return intrinsic(3, width);
        }

        /**
         * An intrinsic size of this layer (0 min / 1 max width, 2 min / 3 max height), answered as the node's are: a
         * measurement with the other dimension given, the real one put back afterwards. It measures from this layer
         * inwards, so a layout modifier asking its child for an intrinsic size does not measure itself again.
         */
        final int intrinsic(int which, int other) {
            long saved = this.constraints;
            boolean wasMeasured = this.measured;
            int given = other == Constraints.Infinity ? Constraints.Infinity : other;
            long c = which < 2 ? Constraints.create(0, Constraints.Infinity, 0, given)
                    : Constraints.create(0, given, 0, Constraints.Infinity);
            Placeable p = measure(c);
            int result = which < 2 ? p.measuredWidth : p.measuredHeight;
            if (wasMeasured) {
                measure(saved);
            }
            return result;
        }

        @Override
        public float getDensity() {
            return node.density;
        }

        @Override
        public float getFontScale() {
            return node.fontScale;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return node.direction;
        }

        @Override
        public LayoutResult layout(int width, int height, Map alignmentLines, Object placement) {
            return new Result(width, height, alignmentLines, placement, null);
        }

        @Override
        protected void onPlaced() {
            if (this == node.outer) {
                node.placed = true;
            }
            LayoutPlacer placer = new LayoutPlacer(node, width, node.direction);
            ByteLookup r = result;
            if (r instanceof Result) {
                ((Result) r).scope = placer;
                r.placeChildren();
            } else if (r != null) {
                r.placeChildren();
                if (inner != null && !inner.placed) {
                    inner.placeAt(0, 0, 0.0f);
                }
            }
            for (Object mod : mods) {
                if (mod instanceof LayerPositioned) {
                    ((LayerPositioned) mod).onPositioned(this);
                }
            }
        }

        @Override
        public boolean isAttached() {
            return placed && node.isAttached();
        }

        @Override
        public long R() {
            return ((long) width << 32) | (height & 0xFFFFFFFFL);
        }

        /**
         * Position of this layer's top-left corner in root coordinates.
         */
        public final long positionInRoot() {
            int px = 0;
            int py = 0;
            for (Layer l = node.outer; l != null; l = l.inner) {
                px += l.x;
                py += l.y;
                if (l == this) {
                    break;
                }
            }
            ComposeTypes p = node.parent;
            while (p != null) {
                for (Layer l = p.outer; l != null; l = l.inner) {
                    px += l.x;
                    py += l.y;
                }
                p = p.parent;
            }
            return ((long) px << 32) | (py & 0xFFFFFFFFL);
        }

        /**
         * A graphics layer node in this layer changed its properties: its draw runs layerBlock again, so the layout
         * node draws anew (forceUpdate: always, as the properties are new).
         */
        public final void updateLayer(Object layerBlock, boolean forceUpdate) {
            node.invalidateLayer();
        }

        final void drawLayer(Canvas canvas) {
            drawFrom(canvas, 0);
        }

        final void drawFrom(Canvas canvas, int index) {
            for (int i = index; i < mods.size(); i++) {
                Object mod = mods.get(i);
                if (mod instanceof LayerDrawing) {
                    ((LayerDrawing) mod).draw(new DrawContext(canvas, this, i));
                    return;
                }
            }
            drawInside(canvas);
        }

        void drawInside(Canvas canvas) {
            if (inner != null && inner.placed) {
                int save = canvas.save();
                canvas.translate(inner.x, inner.y);
                inner.drawLayer(canvas);
                canvas.restoreToCount(save);
            }
        }

        void hitTest(float x, float y, List<PointerHit> hits) {
            if (x < 0 || y < 0 || x >= width || y >= height) {
                if (!(this instanceof ContentLayer) || !node.children.isEmpty()) {
                    // Children may overflow their parent; only handlers need the bounds.
                    hitInside(x, y, hits);
                }
                return;
            }
            hitInside(x, y, hits);
            long root = positionInRoot();
            for (int i = mods.size() - 1; i >= 0; i--) {
                Object mod = mods.get(i);
                if (mod instanceof LayerPointer) {
                    hits.add(new PointerHit((LayerPointer) mod, this, (int) (root >> 32), (int) root));
                }
            }
        }

        void hitInside(float x, float y, List<PointerHit> hits) {
            if (inner != null && inner.placed) {
                inner.hitTest(x - inner.x, y - inner.y, hits);
            }
        }
    }

    static final class ModLayer extends Layer {
        final Object mod;

        ModLayer(ComposeTypes node, Object mod) {
            super(node);
            this.mod = mod;
        }

        @Override
        ByteLookup doMeasure(long constraints) {
            inner.placed = false;
            if (mod instanceof LayerMeasuring) {
                return ((LayerMeasuring) mod).measure(this, inner, constraints);
            }
            Object r = Calls.invoke(Calls.findMeasure(mod, false), mod, this, inner, constraints);
            if (r instanceof ByteLookup) {
                return (ByteLookup) r;
            }
            // Anything else only reports a size; the inner layer sits at 0,0.
            MeasureOutcome outcome = (MeasureOutcome) r;
            java.util.function.Consumer<PlacementScope> place = scope -> inner.placeAt(0, 0, 0.0f);
            return new Result(outcome.getWidth(), outcome.getHeight(), null, place, null);
        }
    }

    static final class ContentLayer extends Layer {

        ContentLayer(ComposeTypes node) {
            super(node);
        }

        @Override
        ByteLookup doMeasure(long constraints) {
            for (ComposeTypes child : node.children) {
                child.placed = false;
                child.outer.placed = false;
            }
            Object policy = node.measurePolicy;
            List<Measurable> measurables = new ArrayList<>(node.children);
            if (policy instanceof LayoutPolicy) {
                return ((LayoutPolicy) policy).measure(this, measurables, constraints);
            }
            if (policy != null) {
                Object r = Calls.invoke(Calls.findMeasure(policy, true), policy, this, measurables, constraints);
                if (r instanceof ByteLookup) {
                    return (ByteLookup) r;
                }
                MeasureOutcome outcome = (MeasureOutcome) r;
                return new Result(outcome.getWidth(), outcome.getHeight(), null, null, null);
            }
            // No policy: children stacked at the top-left, as big as the largest.
            int w = Constraints.minWidth(constraints);
            int h = Constraints.minHeight(constraints);
            ArrayList<Placeable> placeables = new ArrayList<>();
            for (ComposeTypes child : node.children) {
                Placeable p = child.measure(Constraints.copy(constraints, 0, 0, 0, 0, 10));
                placeables.add(p);
                w = Math.max(w, p.width);
                h = Math.max(h, p.height);
            }
            java.util.function.Consumer<PlacementScope> place = scope -> {
                for (Placeable p : placeables) {
                    scope.place(p, 0, 0);
                }
            };
            return new Result(w, h, null, place, null);
        }

        @Override
        void drawInside(Canvas canvas) {
            node.drawChildren(canvas);
        }

        @Override
        void hitInside(float x, float y, List<PointerHit> hits) {
            for (int i = node.children.size() - 1; i >= 0; i--) {
                node.children.get(i).hitTest(x, y, hits);
            }
        }
    }

    /**
     * Calls into objects of other parts by the shape of their methods: the function types and
     * the measure methods of the first-commit nodes and policies have many names.
     */
    public static final class Calls {
        private Calls() {
        }

        private static boolean isPlain(Method m) {
            return !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class;
        }

        /**
         * The public one-argument method of a function object (invoke, apply, a, f...).
         */
        public static Object call1(Object fn, Object arg) {
            if (fn instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer) fn).accept(arg);
                return null;
            }
            if (fn instanceof java.util.function.Function) {
                return ((java.util.function.Function) fn).apply(arg);
            }
            if (fn instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1) fn).invoke(arg);
            }
            return invoke(find(fn, 1, "invoke"), fn, arg);
        }

        public static Object call0(Object fn) {
            if (fn instanceof Runnable) {
                ((Runnable) fn).run();
                return null;
            }
            if (fn instanceof kotlin.jvm.functions.Function0) {
                return ((kotlin.jvm.functions.Function0) fn).invoke();
            }
            return invoke(find(fn, 0, "invoke"), fn);
        }

        public static Object call2(Object fn, Object a, Object b) {
            if (fn instanceof kotlin.jvm.functions.Function2) {
                return ((kotlin.jvm.functions.Function2) fn).invoke(a, b);
            }
            return invoke(find(fn, 2, "invoke"), fn, a, b);
        }

        /**
         * Calls a named no-argument method if the object has one; null otherwise.
         */
        public static Object call0(Object target, String name) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 0 && isPlain(m)) {
                    return invoke(m, target);
                }
            }
            return null;
        }

        static Method find(Object fn, int arity, String preferred) {
            Method best = null;
            for (Method m : fn.getClass().getMethods()) {
                if (m.getParameterCount() != arity || !isPlain(m) || m.isBridge() && best != null) {
                    continue;
                }
                String n = m.getName();
                if (n.equals("equals") || n.equals("hashCode") || n.equals("toString")) {
                    continue;
                }
                if (n.equals(preferred)) {
                    return m;
                }
                if (best == null) {
                    best = m;
                }
            }
            if (best == null) {
                throw new IllegalArgumentException("no " + arity + "-argument method on " + fn.getClass().getName());
            }
            return best;
        }

        /**
         * A public measure(scope, child-or-children, long) method; list picks the policy form
         * (a List of children) or the modifier form (one child).
         */
        static Method findMeasure(Object target, boolean list) {
            if (target == null) {
                return null;
            }
            for (Method m : target.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().equals("measure") && p.length == 3 && p[2] == long.class && isPlain(m)
                        && List.class.isAssignableFrom(p[1]) == list) {
                    return m;
                }
            }
            return null;
        }

        static Object invoke(Method m, Object target, Object... args) {
            try {
                m.setAccessible(true);
                return m.invoke(target, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
