/*
 * Holds a single result value; two instances are equal when their results match by
 * ListUtils2.sameValue, and a null result hashes to 0.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that isn't an AsyncTypefaceResult, including null, is unequal.
        if (other instanceof AsyncTypefaceResult) {
            AsyncTypefaceResult o = (AsyncTypefaceResult) other;
            if (ListUtils2.sameValue(result, o.result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = result;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concatValue("AsyncTypefaceResult(result=", result, ")");
    }
}
