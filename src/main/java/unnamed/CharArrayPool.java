package unnamed;

/**
 * The pool of char buffers the JSON writer reuses (kotlinx's CharArrayPool): a the pooled buffers, b the chars
 * they hold; v11.b takes the last one, a(buffer) gives one back while the pool holds fewer chars than its limit.
 */
public final class CharArrayPool {
    /** GUESS: kotlinx's default limit of the chars pooled (2M). */
    public static final int MAX_CHARS = 2 * 1024 * 1024;
    public static final CharArrayPool c = new CharArrayPool();
    public final id a = new id();
    public int b;

    public synchronized void a(char[] buffer) {
        if (this.b + buffer.length < MAX_CHARS) {
            this.b += buffer.length;
            this.a.addLast(buffer);
        }
    }
}
