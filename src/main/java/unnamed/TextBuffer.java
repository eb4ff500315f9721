package unnamed;

/** A piece of text that is copied, not changed, when one character is set (OffsetMapper writes a separator into it). */
public class TextBuffer {
    public final String text;

    public TextBuffer() {
        this("");
    }

    public TextBuffer(String text) {
        this.text = text;
    }

    /**
     * This text with the character at p0 set to p1 (GUESS from OffsetMapper, which stores the result: a copy; an index
     * past the end pads with spaces up to it).
     */
    public TextBuffer withChar(int p0, char p1) {
        StringBuilder b = new StringBuilder(this.text);
        while (b.length() <= p0) {
            b.append(' ');
        }
        b.setCharAt(p0, p1);
        return new TextBuffer(b.toString());
    }

    @Override
    public String toString() {
        return this.text;
    }
}
