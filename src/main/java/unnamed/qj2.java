package unnamed;

/**
 * Initial-value factories of remembered states, by kind. 28: the statistics screen's selected score key (a mutable
 * state holding null: no dialog open).
 */
public final class qj2 implements fn0 {
    public final byte kind;

    public qj2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 28:
                return MutableStates.mutableStateOf(null);
            default:
                // kind 6 (UtilsKt.rememberFromCompose) wants a kl2 at 0, a class not written yet
                throw new IllegalStateException("qj2: no factory of kind " + kind);
        }
    }
}
