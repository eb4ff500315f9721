package unnamed;

/**
 * A lazy item's cached content: a = key, b = content type, c = last known index, d = the content
 * lambda (made on first use, dropped when the item leaves the composition), e = the factory.
 */
public final class CachedItemContent {
    public final Object a;
    public final Object b;
    public int c;
    public xu d;
    public final LambdaCache e;

    public CachedItemContent(LambdaCache e, int c, Object a, Object b) {
        this.e = e;
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
