package unnamed;

/** The hash lookup of an array set (androidx ArraySet.indexOf): hashes are kept sorted. */
public final class ArraySetOps {
    private ArraySetOps() {
    }

    /** The slot of key with this hash, or ~(where it would go) when absent. */
    public static int indexOf(ArrayHashSet set, Object key, int hash) {
        int n = set.size;
        if (n == 0) {
            return ~0;
        }
        int[] hashes = set.hashes;
        Object[] keys = set.keys;
        int low = 0;
        int high = n - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return ~low;
        }
        if (java.util.Objects.equals(key, keys[index])) {
            return index;
        }
        int end = index + 1;
        while (end < n && hashes[end] == hash) {
            if (java.util.Objects.equals(key, keys[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, keys[i])) {
                return i;
            }
        }
        return ~end;
    }
}
