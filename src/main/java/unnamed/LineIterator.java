/*
 * Iterates over the lines of a CharSequence, splitting at \n, \r or \r\n and returning each line
 * as a String without its break. hasNext searches for the next break starting from position,
 * caches the line end and break length, and marks state as ready. next consumes that cached line
 * and moves position past the break. Text with no breaks yields itself as one line, so empty text
 * yields one empty string.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MutableIterator {
    public final CharSequence text;

    public int end;
    // length of the line break after the current line, -1 after the last line
    public int nextStart;
    /**
     * 0 means the next line has not been found yet, 1 means it is cached, and 2 means iteration
     * has ended.
     */
    public byte state;
    public int position;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // Starts at 2 for \r\n; a lone \n or \r sets it to 1, and reaching the end sets -1 so the
        // following call ends iteration. For "a\r\nb": end 1 and break 2, so next returns "a" and
        // position becomes 3; then end 4 and break -1, so next returns "b".
        int breakLength = 2;
        if (this.nextStart < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence text = this.text;
        int lineEnd = text.length();
        int index = this.position;
        int length = text.length();
        while (true) {
            if (index >= length) {
                breakLength = -1;
                break;
            }
            char c = text.charAt(index);
            if (c != '\n' && c != '\r') {
                ++index;
                continue;
            }
            int following;
            if (c != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                breakLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = (byte) 1;
        this.nextStart = breakLength;
        this.end = lineEnd;
        return true;
    }

    @Override  // java.util.Iterator
    public final Object next() {
        if (this.hasNext()) {
            this.state = (byte) 0;
            int end = this.end;
            int start = this.position;
            // Adding the break length skips the separator; after the last line the sum is never
            // used because nextStart is negative.
            this.position = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override  // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
