package unnamed;

/** The box scope under its short name: a(modifier, alignment) aligns a child in its box (BoxScopeImpl). */
public final class qi {
    public static final qi a = new qi();

    private qi() {
    }

    public rp1 a(Object modifier, Object alignment) {
        return BoxScopeImpl.INSTANCE.a(modifier, alignment);
    }
}
