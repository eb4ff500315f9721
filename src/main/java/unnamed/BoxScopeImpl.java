package unnamed;

/**
 * The plain Box scope (also an si: a content lambda that reads it as one sees unbounded constraints).
 */
public final class BoxScopeImpl extends si implements yh2, BoxContentScope, androidx.compose.foundation.layout.b, Transformer {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
        super(Constraints.create(0, Constraints.Infinity, 0, Constraints.Infinity));
    }

    public static final BoxScopeImpl instance = INSTANCE;
}
