/*
 * Wraps a list of format parts, each cast to FormatPart, and derives two views from it. One is a
 * normalized structure built from every part's second component. The other is a first component
 * that comes from a part only when the list holds exactly one. Equality, hash and text depend on
 * the parts list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedFormatStructure implements HintResultHolder {
    public final ArrayList formats;
    public final ListPair2 structure;

    public ConcatenatedFormatStructure(ArrayList arrayList) {
        this.formats = arrayList;
        // The result is discarded, but the call walks and casts every element, so a list holding
        // anything other than FormatPart fails here in the constructor.
        getFirst();
        int capacity = ListUtils2.collectionSizeOrDefault(arrayList, 10);
        ArrayList arrayList2 = new ArrayList(capacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((FormatPart) it.next()).getSecond());
        }
        this.structure = SharedUtilsKt.normalizeGroups(arrayList2);
    }

    @Override
    public final FormatResult getFirst() {
        int capacity = ListUtils2.collectionSizeOrDefault(this.formats, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = this.formats.iterator();
        while (it.hasNext()) {
            arrayList.add(((FormatPart) it.next()).getFirst());
        }
        // With exactly one part, that part's first value is returned; with none or several, a new
        // FormatResult is returned instead.
        return arrayList.size() == 1 ? (FormatResult) CollectionUtils.single(arrayList) : new FormatResult();
    }

    @Override
    public final ListPair2 getSecond() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConcatenatedFormatStructure) && this.formats.equals(((ConcatenatedFormatStructure) obj).formats);
    }

    @Override
    public final int hashCode() {
        return this.formats.hashCode();
    }

    @Override
    public final String toString() {
        return "ConcatenatedFormatStructure(" + CollectionUtils.joinToString(this.formats, ", ", null, null, null, 62) + ")";
    }
}
