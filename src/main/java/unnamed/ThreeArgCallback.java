package unnamed;

/**
 * One-argument callbacks over three captured values, by kind: the same lambda class as
 * StateDispatcher's (first, second, third, kind) form (kind 7 PipesScreen's "play as": the chosen
 * game with the difficulty and date; 20 the loop drag's end), so each kind runs that body.
 */
public final class ThreeArgCallback implements OneArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ThreeArgCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object i(Object input) {
        return new StateDispatcher(first, second, third, kind).i(input);
    }
}
