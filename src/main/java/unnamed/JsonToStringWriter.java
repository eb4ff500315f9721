package unnamed;

/**
 * The JSON text writer (kotlinx's JsonToStringWriter; v11.b makes it under the name fu, which the build gives the
 * grid line): c the char buffer (v11.b takes it from the pool CharArrayPool.c), size the chars written; e() gives the buffer
 * back to the pool.
 */
public final class JsonToStringWriter {
    public final byte kind;
    public char[] c;
    public int size;

    public JsonToStringWriter(byte kind) {
        this.kind = kind;
    }

    public void a(char ch) {
        ensure(1);
        this.c[this.size++] = ch;
    }

    public void b(String text) {
        int length = text.length();
        ensure(length);
        text.getChars(0, length, this.c, this.size);
        this.size += length;
    }

    /** Room for more chars: the buffer grows to the larger of the chars needed and twice its size. */
    private void ensure(int more) {
        int needed = this.size + more;
        if (this.c.length < needed) {
            this.c = java.util.Arrays.copyOf(this.c, Math.max(needed, this.c.length * 2));
        }
    }

    /** The buffer back to the pool. */
    public void e() {
        CharArrayPool.c.a(this.c);
    }

    @Override
    public String toString() {
        return new String(this.c, 0, this.size);
    }
}
