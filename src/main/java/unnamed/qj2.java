package unnamed;

/**
 * Initial-value factories of remembered states, by kind. 6: a scroll state at 0 (kl2). 28: the statistics screen's
 * selected score key (a mutable state holding null: no dialog open).
 */
public final class qj2 implements fn0 {
    public final byte kind;

    public qj2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 6:
                // UtilsKt.rememberFromCompose: a scroll state at position 0.
                return new kl2(0);
            case 28:
                return MutableStates.mutableStateOf(null);
            default:
                throw new IllegalStateException("qj2: no factory of kind " + kind);
        }
    }
}
