package unnamed;

/** A semantics node as SharedUtils.configValueOrNull reads it: e is the configuration it keeps. */
public class jo2 {
    public final SemanticsConfig e;

    public jo2(SemanticsConfig e) {
        this.e = e;
    }
}
