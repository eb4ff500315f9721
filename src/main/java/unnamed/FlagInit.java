package unnamed;

/** A saveable flag's first state: false (kind 29: the share sheet starts closed). */
public final class FlagInit implements Supplier {
    public final byte kind;

    public FlagInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
