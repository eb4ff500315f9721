package unnamed;

/** A tap callback that does nothing (kind 3: the mines game's support tap while it has no action). */
public final class NoOpToggle implements Callback1 {
    public final byte kind;

    public NoOpToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
