/*
 * Walks a trie of 32-way Object arrays in both directions. path holds one node per level, from the
 * root at path[0] to the current leaf at path[height-1]. Each step rebuilds only the levels whose
 * 5-bit index segment rolled over. atEnd marks the position just past the last element, where the
 * path still points at the last leaf.
 */
package unnamed;

public final class PersistentVectorIterator2 extends IndexedListIterator {
    public int height;
    public Object[] path;
    public boolean atEnd;

    public PersistentVectorIterator2(Object[] objArr, int i, int i2, int i3) {
        super(i, i2);
        this.height = i3;
        this.path = new Object[i3];
        boolean z = true;
        if (i != i2) {
            z = false;
        }
        this.atEnd = z;
        this.path[0] = objArr;
        // At the end position no element exists at index i, so the path is built toward i - 1,
        // from level 1 down, since level 0 is the root.
        fillPath(i - (z ? 1 : 0), 1);
    }

    public final Object currentElement() {
        Object[] objArr = this.path;
        // The low 5 bits pick the leaf slot, e.g. index 37 reads slot 5.
        int i = this.index & 31;
        Object obj = objArr[this.height - 1];
        return ((Object[]) obj)[i];
    }

    public final void fillPath(int i, int i2) {
        int i3 = (this.height - i2) * 5;
        while (i2 < this.height) {
            Object[] objArr = this.path;
            Object obj = objArr[i2 - 1];
            objArr[i2] = ((Object[]) obj)[ConditionChecker.indexSegment(i, i3)];
            i3 -= 5;
            i2++;
        }
    }

    public final void shiftPath(int i) {
        int i2 = 0;
        // Counts the low segments equal to i (0 after next, 31 after previous) to find the levels
        // that rolled over; with height 3, stepping to index 32 gives i2 = 5 and rebuilds from
        // level 2, the leaf.
        while (ConditionChecker.indexSegment(this.index, i2) == i) {
            i2 += 5;
        }
        if (i2 > 0) {
            fillPath(this.index, ((this.height - 1) - (i2 / 5)) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object uVar = currentElement();
            this.index++;
            if (this.index == this.size) {
                this.atEnd = true;
            } else {
                shiftPath(0);
            }
            return uVar;
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atEnd) {
                this.atEnd = false;
                return currentElement();
            }
            shiftPath(31);
            return currentElement();
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
