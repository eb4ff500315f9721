/*
 * Char buffer where length counts the used slots and chars may be longer; copyChars returns only
 * the used part.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableCharArray extends AbstractBuilder {
    public char[] chars;
    public int length;

    @Override // unnamed.AbstractBuilder
    public final Object copyChars() {
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override // unnamed.AbstractBuilder
    public final void ensureCapacity(int i) {
        // chars must already be set before this runs.
        char[] cArr = this.chars;
        if (cArr.length < i) {
            int doubled = cArr.length * 2;
            // Grows to double the current size or to the request, whichever is larger: from 8, a
            // request for 10 gives 16 and one for 40 gives 40.
            this.chars = Arrays.copyOf(cArr, i < doubled ? doubled : i);
        }
    }

    @Override // unnamed.AbstractBuilder
    public final int size() {
        return this.length;
    }
}
