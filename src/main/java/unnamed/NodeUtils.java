package unnamed;

/**
 * Helpers over layout nodes and modifier nodes: the composer's key-hash update, the node stacks
 * used by tree searches, the layout node a modifier node belongs to, and key codes.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Icons built once on first use and kept for every later call: the help outline and the archive's play arrow. */
    public static ImageVector helpOutline;
    public static VectorIcon cachedIcon;

    /**
     * Sets the composite key hash through setter, then runs onAttach on the node.
     */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }

    /**
     * Pushes the first modifier node of each child layout node of node's layout node, last child
     * first, so that popping visits them in order.
     */
    public static void pushChildren(NodeStack stack, NodeEntry node) {
        ComposeTypes layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            NodeEntry head = layoutNode.children.get(i).headNode();
            if (head != null) {
                stack.push(head);
            }
        }
    }

    public static Object pop(NodeStack stack) {
        return stack.pop();
    }

    public static Node popNode(NodeStack stack) {
        return (Node) stack.pop();
    }

    /** The next node of a depth-first walk: null when there is no stack (yet) or it is empty. */
    public static Node popOrNull(NodeStack stack) {
        return stack == null || stack.isEmpty() ? null : (Node) stack.pop();
    }

    /**
     * The layout coordinates of an attached modifier node (requireLayoutCoordinates): its coordinator; fails when the
     * node is not attached or has no coordinator.
     */
    public static Event2 coordinatesOf(Object node) {
        NodeEntry entry = (NodeEntry) node;
        if (!entry.isAttached) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        Object coordinator = entry.coordinator;
        if (!(coordinator instanceof Event2) || !((Event2) coordinator).isAttached()) {
            throw new IllegalStateException("LayoutCoordinates is not attached.");
        }
        return (Event2) coordinator;
    }

    /**
     * The coordinator of an attached modifier node (requireCoordinator(kind)): the controller of the layer of its
     * layout node that holds the node (each layer here measures, places and draws for the nodes in it, whatever
     * their kind).
     */
    public static NodeController requireCoordinator(Object node, int kind) {
        for (ComposeTypes.Layer l = requireLayoutNode(node).getOuterLayer(); l != null; l = l.inner) {
            if (l.mods.contains(node)) {
                return new NodeController(l);
            }
        }
        throw new IllegalStateException("The modifier node is in no layer of its layout node.");
    }

    public static ComposeTypes layoutNodeOf(Object node) {
        return ((NodeEntry) node).requireLayoutNode();
    }

    public static ComposeTypes getLayoutNode(Object node) {
        return ((NodeEntry) node).requireLayoutNode();
    }

    public static ComposeTypes requireLayoutNode(Object node) {
        return ((NodeEntry) node).requireLayoutNode();
    }

    /**
     * A packed int size as the packed offset of its far corner (the same packing).
     */
    public static long unpackOffset(long size) {
        return size;
    }

    /**
     * An Android key code as a key value: the code in the high 32 bits.
     */
    public static long keyCodeToMask(int keyCode) {
        return (long) keyCode << 32;
    }

    /** = toKey (the key tables' name). */
    public static long keyOf(int keyCode) {
        return (long) keyCode << 32;
    }

    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }

    /**
     * A "level_solves" record as ProgressRepository stores it (LevelSolveRecord's text,
     * "LevelSolve(level=3, puzzleId=sudoku, seconds=95, hints=0)"), or "level|puzzleId|..." as the
     * other version's writer (ContinuationDispatch) stores it; null when it does not parse.
     */
    public static LevelSolveRecord parseLevel(String text) {
        java.util.regex.Matcher m = LEVEL_SOLVE.matcher(text);
        if (!m.matches()) {
            // The other writer's form, "level|puzzleId[|seconds|hints]".
            String[] parts = text.split("\\|");
            if (parts.length >= 2) {
                try {
                    return new LevelSolveRecord(Integer.parseInt(parts[0]), parts.length >= 4 ? Integer.parseInt(parts[2]) : 0,
                            parts.length >= 4 ? Integer.parseInt(parts[3]) : 0, parts[1]);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        }
        try {
            return new LevelSolveRecord(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(3)),
                    Integer.parseInt(m.group(4)), m.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** parseLevel under the name ContinuationDispatch reads its stored records with. */
    public static LevelSolveRecord parseSolveRecord(String text) {
        return parseLevel(text);
    }

    private static final java.util.regex.Pattern LEVEL_SOLVE = java.util.regex.Pattern.compile(
            "LevelSolve\\(level=(-?\\d+), puzzleId=(.*), seconds=(-?\\d+), hints=(-?\\d+)\\)");
}
