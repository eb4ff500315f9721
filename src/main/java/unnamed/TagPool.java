package unnamed;

/**
 * The shared pool HashIterator's no-argument constructor sets up once (instance); kind says which
 * use it was made for.
 */
public final class TagPool {
    public static TagPool instance;
    public final byte kind;

    public TagPool(byte kind) {
        this.kind = kind;
    }
}
