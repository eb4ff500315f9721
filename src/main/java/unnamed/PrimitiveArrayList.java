/*
 * Presents an int[] or a boolean[] as a list of boxed Integer or Boolean values. Every method
 * switches on type, casts array to the matching primitive array and reads it directly, so size,
 * emptiness and get need no copy. Lookups accept only the matching box type, and any other object
 * yields false or -1.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveArrayList extends AbstractCollectionBase implements RandomAccess {
    // 0 wraps an int[], any other value a boolean[].
    public final byte type;
    /**
     * Must be an int[] when type is 0 and a boolean[] otherwise; a mismatch throws
     * ClassCastException on first use.
     */
    public final Object array;

    public PrimitiveArrayList(Object obj, byte b) {
        super(0);
        this.type = b;
        this.array = obj;
    }

    @Override
    public final int getSize() {
        byte b = this.type;
        Object obj = this.array;
        switch (b) {
            case 0:
                return ((int[]) obj).length;
            default:
                return ((boolean[]) obj).length;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.type;
        Object obj2 = this.array;
        switch (b) {
            case 0:
                // Only an Integer can match: Long.valueOf(5) against {5} returns false, because
                // the instanceof check rejects it before any value is compared.
                if (obj instanceof Integer) {
                    return SetUtils.contains(((Number) obj).intValue(), (int[]) obj2);
                }
                return false;
            default:
                if (obj instanceof Boolean) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    boolean[] zArr = (boolean[]) obj2;
                    int length = zArr.length;
                    int i = 0;
                    // Linear scan that leaves i at -1 when no element matches; for {false, true}
                    // and true it stops at i = 1 and returns true.
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        }
                        if (booleanValue == zArr[i]) {
                            break;
                        }
                        i++;
                    }
                    return i >= 0;
                }
                return false;
        }
    }

    @Override
    public final Object get(int i) {
        byte b = this.type;
        Object obj = this.array;
        switch (b) {
            case 0:
                // Boxes on each call; an index outside 0..size-1 throws
                // ArrayIndexOutOfBoundsException from the array access.
                return Integer.valueOf(((int[]) obj)[i]);
            default:
                return Boolean.valueOf(((boolean[]) obj)[i]);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        byte b = this.type;
        Object obj2 = this.array;
        switch (b) {
            case 0:
                if (obj instanceof Integer) {
                    int intValue = ((Number) obj).intValue();
                    int[] iArr = (int[]) obj2;
                    int length = iArr.length;
                    // Returns the first match from the front: in {3, 5, 3}, indexOf(3) is 0 while
                    // lastIndexOf(3) is 2.
                    for (int i = 0; i < length; i++) {
                        if (intValue == iArr[i]) {
                            return i;
                        }
                    }
                    return -1;
                }
                return -1;
            default:
                if (obj instanceof Boolean) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    boolean[] zArr = (boolean[]) obj2;
                    int length2 = zArr.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        if (booleanValue == zArr[i2]) {
                            return i2;
                        }
                    }
                    return -1;
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.type;
        Object obj = this.array;
        switch (b) {
            case 0:
                return ((int[]) obj).length == 0;
            default:
                return ((boolean[]) obj).length == 0;
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        byte b = this.type;
        Object obj2 = this.array;
        switch (b) {
            case 0:
                if (obj instanceof Integer) {
                    int intValue = ((Number) obj).intValue();
                    int[] iArr = (int[]) obj2;
                    // Walks from the last index down to 0, so the highest matching index wins; an
                    // empty array skips the loop and gives -1.
                    for (int length = iArr.length - 1; length >= 0; length--) {
                        if (intValue == iArr[length]) {
                            return length;
                        }
                    }
                    return -1;
                }
                return -1;
            default:
                if (obj instanceof Boolean) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    boolean[] zArr = (boolean[]) obj2;
                    int length2 = zArr.length - 1;
                    if (length2 >= 0) {
                        while (true) {
                            // The next index is computed before the check and the loop stops after
                            // testing index 0, so {true} searched for true returns 0 and for false
                            // returns -1.
                            int i = length2 - 1;
                            if (booleanValue == zArr[length2]) {
                                return length2;
                            }
                            if (i < 0) {
                                break;
                            }
                            length2 = i;
                        }
                    }
                    return -1;
                }
                return -1;
        }
    }
}
