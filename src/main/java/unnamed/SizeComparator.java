package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Sort orders sharing one class; kind picks the order. Kind 13 is a selector (sort key) rather
 * than a comparator.
 * <ul>
 * <li>0 RTL_ORDER / 1 LTR_ORDER: accessibility nodes by bounds, from the reading start edge, then
 * top, bottom and the far edge</li>
 * <li>2 ROW_ORDER: (bounds, nodes) rows by top, then bottom</li>
 * <li>9: (target, steps) pairs, fewest steps first</li>
 * <li>11: hint reasons by cell, then kind</li>
 * <li>12: goal words by length, then alphabetically</li>
 * <li>13: key of a bitmask candidate: heavier first</li>
 * <li>14: word placements, highest score first</li>
 * <li>15: word placements, longest word first, then highest score</li>
 * <li>21, 22: saved games, most recent first</li>
 * </ul>
 */
public final class SizeComparator implements Comparator, qn0 {
    public static final SizeComparator RTL_ORDER = new SizeComparator((byte) 0);
    public static final SizeComparator LTR_ORDER = new SizeComparator((byte) 1);
    public static final SizeComparator ROW_ORDER = new SizeComparator((byte) 2);

    public final byte kind;

    public SizeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return compareBounds(boundsOf(a), boundsOf(b), true);
            case 1:
                return compareBounds(boundsOf(a), boundsOf(b), false);
            case 2: {
                Rect2 first = (Rect2) ((Pair) a).first;
                Rect2 second = (Rect2) ((Pair) b).first;
                int c = Float.compare(first.top, second.top);
                return c != 0 ? c : Float.compare(first.bottom, second.bottom);
            }
            case 9:
                return Integer.compare(((List) ((Pair) a).second).size(), ((List) ((Pair) b).second).size());
            case 11: {
                Candidate first = (Candidate) a;
                Candidate second = (Candidate) b;
                int c = Integer.compare(first.cell, second.cell);
                return c != 0 ? c : Integer.compare(first.kind, second.kind);
            }
            case 12: {
                String first = ((PlacedWord2) a).word;
                String second = ((PlacedWord2) b).word;
                int c = Integer.compare(first.length(), second.length());
                return c != 0 ? c : first.compareTo(second);
            }
            case 13:
                return ((Comparable) i(a)).compareTo(i(b));
            case 14:
                return Integer.compare(((WordPlacement) b).score(), ((WordPlacement) a).score());
            case 15: {
                WordPlacement first = (WordPlacement) a;
                WordPlacement second = (WordPlacement) b;
                int c = Integer.compare(second.word.length(), first.word.length());
                return c != 0 ? c : Integer.compare(second.score(), first.score());
            }
            case 21:
            case 22:
                return Long.compare(((SavedGameEntry) b).time, ((SavedGameEntry) a).time);
            default:
                throw new IllegalStateException("SizeComparator kind " + this.kind);
        }
    }

    /** As a selector (kind 13): the sort key of a candidate. */
    @Override
    public Object i(Object value) {
        if (this.kind == 13) {
            return -((BitmaskCandidate) value).weight();
        }
        throw new IllegalStateException("SizeComparator kind " + this.kind + " is not a selector");
    }

    /**
     * The bounds of an accessibility node (its bounds() method), read by name so the sort orders
     * of the games do not wait for the accessibility classes.
     */
    private static Rect2 boundsOf(Object node) {
        if (node instanceof Rect2) {
            return (Rect2) node;
        }
        try {
            return (Rect2) node.getClass().getMethod("bounds").invoke(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no bounds on " + node, e);
        }
    }

    /** Rtl starts from the right edge (larger first), Ltr from the left. */
    private static int compareBounds(Rect2 a, Rect2 b, boolean rtl) {
        int c = rtl ? Float.compare(b.right, a.right) : Float.compare(a.left, b.left);
        if (c != 0) {
            return c;
        }
        c = Float.compare(a.top, b.top);
        if (c != 0) {
            return c;
        }
        c = Float.compare(a.bottom, b.bottom);
        if (c != 0) {
            return c;
        }
        return rtl ? Float.compare(b.left, a.left) : Float.compare(a.right, b.right);
    }
}
