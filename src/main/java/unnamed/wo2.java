package unnamed;

/** A semantics property key under its short name (see SemanticsKey). */
public class wo2 extends SemanticsKey {
    public wo2(String name, Object mergePolicy) {
        super(name, mergePolicy);
    }

    public wo2(String name) {
        super(name);
    }
}
