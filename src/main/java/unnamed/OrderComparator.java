package unnamed;

import java.util.Comparator;

/**
 * Comparators under one name. Kind 6: the last pass of BidiRunOrder's traversal order: semantics
 * nodes by their own TraversalIndex (the unmerged config's value, 0 where none is set), lower
 * first; a stable sort keeps the geometric order among equal indices.
 */
public final class OrderComparator implements Comparator {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    static float traversalIndex(AccessibilityNode node) {
        Object value = node.unmergedConfig.getOrNull(SemanticsProperties.ORDER_INDEX);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(traversalIndex((AccessibilityNode) a), traversalIndex((AccessibilityNode) b));
    }
}
