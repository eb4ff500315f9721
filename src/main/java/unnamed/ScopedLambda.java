package unnamed;

/**
 * The click handlers StreakLambda kinds 2 and 3 remember (kind 3: element, loader, action, selection; kind 4:
 * pool, selection, stage, settings). Their bodies stand in no file of the sources, and nothing builds a
 * StreakLambda of kind 2 or 3: they fail when called.
 */
public final class ScopedLambda implements ContentSource {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScopedLambda(byte kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Lambda kind " + kind + " has no body in the sources");
    }
}
