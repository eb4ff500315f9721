package unnamed;

/**
 * Merged lazy initializers. 26: the serializer of the Relation enum (Relation's lazy delegate), the same body as
 * TutorialSupplier kind 26: the constants' names under the fixed serial name "com.example.daybook.puzzles.RuleKind".
 */
public final class IndexedSupplier implements Supplier {
    public final byte kind;

    public IndexedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return new EnumSerializer("com.example.daybook.puzzles.RuleKind", Relation.values());
            default:
                throw new IllegalStateException("IndexedSupplier: no body for kind " + kind);
        }
    }
}
