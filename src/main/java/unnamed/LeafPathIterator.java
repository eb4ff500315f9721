package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the elements 0..limit of a trie of 32-wide leaves (VectorBuilder's root): offset is the next index, path
 * the nodes from the root (path[0]) down to the current leaf (path[height - 1]), atEnd whether offset reached limit
 * (the path then still points at the last element's leaf).
 */
public class LeafPathIterator {
    public int offset;
    public int limit;
    public int height;
    public Object[] path;
    public boolean atEnd;

    public LeafPathIterator(Object[] p0, int p1, int p2, int p3) {
        this.offset = p1;
        this.limit = p2;
        this.height = p3;
        this.path = new Object[p3];
        this.path[0] = p0;
        this.atEnd = p1 == p2;
        fillPath(p1 - (this.atEnd ? 1 : 0), 1);
    }

    /** Fills path from level p1 down to the leaf holding index p0 (each level takes 5 index bits). */
    public void fillPath(int p0, int p1){
        int shift = (this.height - p1) * 5;
        for (int i = p1; i < this.height; i++) {
            this.path[i] = ((Object[]) this.path[i - 1])[(p0 >> shift) & 31];
            shift -= 5;
        }
    }

    /** Refills the path below the lowest level whose index segment is not p0 (a leaf boundary was crossed). */
    private void fillPathIfNeeded(int p0) {
        int startLevel = 0;
        while (startLevel < this.height - 1 && ((this.offset >> (startLevel * 5)) & 31) == p0) {
            startLevel++;
        }
        if (startLevel > 0) {
            fillPath(this.offset, this.height - startLevel);
        }
    }

    private Object current() {
        return ((Object[]) this.path[this.height - 1])[this.offset & 31];
    }

    public boolean hasNext(){
        return this.offset < this.limit;
    }

    public boolean hasPrevious() {
        return this.offset > 0;
    }

    public Object next(){
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        this.offset++;
        if (this.offset == this.limit) {
            this.atEnd = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    public Object previous(){
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.offset--;
        if (this.atEnd) {
            this.atEnd = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
