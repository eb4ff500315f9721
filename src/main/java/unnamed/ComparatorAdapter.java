/*
 * Comparator that picks its rule by kind and reads its input from data. Kind 0 compares by a
 * sequence of o40 key extractors. Kind 1 compares two Integer indexes by the first four numbers of
 * the lists they select from an ArrayList. Any other kind passes both objects to an s40 and uses
 * its numeric result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ComparatorAdapter implements Comparator {
    public final byte kind;
    public final Object data;

    public ComparatorAdapter(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                o40[] functions = (o40[]) this.data;
                int idx = 0;
                
                // Keys are tried in order and the first nonzero result decides; an empty array or
                // all-equal keys give 0.
                while (idx < functions.length) {
                    o40 fn = functions[idx];
                    
                    Object val1 = fn.h(obj1);
                    Comparable c1 = (Comparable) val1;
                    
                    Object val2 = fn.h(obj2);
                    Comparable c2 = (Comparable) val2;
                    
                    int comp = ComposeUtils.compareValues(c1, c2);
                    if (comp != 0) {
                        return comp;
                    }
                    idx++;
                }
                return 0;
                
            case 1:
                ArrayList boardData = (ArrayList) this.data;
                Integer i1 = (Integer) obj1;
                Integer i2 = (Integer) obj2;
                
                // The getClass calls throw NullPointerException on a null index or a null list
                // entry before it is used.
                i1.getClass();
                Object boardObj1 = boardData.get(i1);
                boardObj1.getClass();
                List list1 = (List) boardObj1;
                
                i2.getClass();
                Object boardObj2 = boardData.get(i2);
                boardObj2.getClass();
                List list2 = (List) boardObj2;
                
                // Exactly four positions are compared, so each list needs at least four Number
                // elements; for [1,2,5,0] against [1,2,3,9] the third position decides.
                for (int i = 0; i < 4; i++) {
                    Object o1 = list1.get(i);
                    Number n1 = (Number) o1;
                    int v1 = n1.intValue();
                    
                    Object o2 = list2.get(i);
                    Number n2 = (Number) o2;
                    int v2 = n2.intValue();
                    
                    int res = ObjectsUtil.compare(v1, v2);
                    if (res != 0) {
                        return res;
                    }
                }
                return 0;
                
            default:
                s40 comparator = (s40) this.data;
                // The s40 result must be a Number, and its int value is returned as the
                // comparison.
                Object res = comparator.d(obj1, obj2);
                Number sc = (Number) res;
                return sc.intValue();
        }
    }
}
