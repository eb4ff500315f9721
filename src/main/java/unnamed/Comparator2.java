package unnamed;

import java.util.Comparator;

/**
 * Comparators by kind. 24: the word-grid builder's word order, longest word first (words of one length rank
 * equal, so a stable sort keeps their shuffled order).
 */
public final class Comparator2 implements Comparator {
    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 24:
                return Integer.compare(((String) b).length(), ((String) a).length());
            default:
                throw new IllegalStateException("Comparator2 kind " + this.kind);
        }
    }
}
