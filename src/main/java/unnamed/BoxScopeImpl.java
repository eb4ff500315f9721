package unnamed;

public final class BoxScopeImpl implements si, yh2 {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();
}
