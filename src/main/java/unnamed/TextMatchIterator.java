/*
 * Splits a character sequence into the ranges that lie between matches found by a DelimitedRanges'
 * nextMatch function. State -1 means the next range is not yet computed, 1 means it is held in
 * current, and 0 means the sequence is exhausted. hasNext and next compute lazily through advance,
 * and next resets state to -1 so each range is handed out once. remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class TextMatchIterator implements Iterator, MutableIterator {
    public final byte mode;

    public int start;

    public int nextIndex;

    public int state;

    public Object current;

    public final Object source;

    public TextMatchIterator(DelimitedRanges ranges) {
        this.mode = 0;
        this.source = ranges;
        this.state = -1;

        // coerceIn of 0 always gives 0, so scanning starts at the beginning.
        this.start = Ranges.coerceIn(0, 0, ((CharSequence) ranges.input).length());
        this.nextIndex = this.start;
    }

    /**
     * nextMatch gets the input and nextIndex and returns either null or a Pair of match start and
     * match length. The range from start up to the match becomes current, and start jumps past the
     * match. Example: in "a,b" with ',' matched, the first range is "a" (0 until 1) and start
     * becomes 2. The next call finds no match, so the range is 2..2 ("b") and nextIndex is -1; the
     * call after that sets state 0.
     */
    public final void advance() {
        DelimitedRanges ranges = (DelimitedRanges) this.source;
        CharSequence charSequence = (CharSequence) ranges.input;
        if (this.nextIndex < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        if (this.nextIndex > charSequence.length()) {
            this.current = new IntRange2(this.start, ListFactory.lastIndex(charSequence), 1);
            this.nextIndex = -1;
        } else {
            Pair pair = (Pair) ((Function2) ranges.nextMatch).invoke(charSequence, Integer.valueOf(this.nextIndex));
            if (pair == null) {
                this.current = new IntRange2(this.start, ListFactory.lastIndex(charSequence), 1);
                this.nextIndex = -1;
            } else {
                int i = ((Number) pair.first).intValue();
                int j = ((Number) pair.second).intValue();
                this.current = Ranges.until(this.start, i);
                this.start = i + j;
                // After an empty match nextIndex moves one further, so the same empty match is not
                // found again forever.
                this.nextIndex = this.start + ((j == 0) ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1)
                    advance();
                return (this.state == 1);
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        IntRange2 intRange2 = null;
        switch (this.mode) {
            case 0:
                if (this.state == -1)
                    advance();
                if (this.state != 0) {
                    intRange2 = (IntRange2) this.current;
                    this.current = null;
                    this.state = -1;
                } else {
                    Check.noSuchElement();
                }
                return intRange2;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TextMatchIterator(GroupTable table, int state, QueryNode queryNode, UiHelpers owner) {
        this.mode = 1;
        this.current = table;
        this.state = state;
        this.source = owner;

        this.start = table.version;
    }
}
