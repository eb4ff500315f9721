package unnamed;

/**
 * The layout node's companion under another name (the inlined layout code null-checks COMPANION before it emits
 * a node).
 */
public final class LayoutNodeApi {
    public static final LayoutNodeApi COMPANION = new LayoutNodeApi();

    private LayoutNodeApi() {
    }
}
