package unnamed;

/**
 * A lazy layout's measure scope under its short name (ComposeLambda6 kind 14): a = the item content factory, b = the
 * subcompose measure scope the items are composed and measured in, f = the measure scope its layout direction is
 * read from (the same scope as b).
 */
public final class cb1 {
    public final ya1 a;
    public final tx2 b;
    public final tx2 f;

    public cb1(ya1 a, tx2 b) {
        this.a = a;
        this.b = b;
        this.f = b;
    }
}
