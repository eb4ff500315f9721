package unnamed;

/**
 * A semantics node as the accessibility recorder sees it: f is its id.
 */
public final class po2 {
    public final int f;

    public po2(int f) {
        this.f = f;
    }
}
