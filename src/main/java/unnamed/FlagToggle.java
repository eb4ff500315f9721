package unnamed;

/** A click that shows or hides a sheet (kind 29: ResetHelper's bottom sheet flag). */
public final class FlagToggle implements Supplier {
    public final MutableState flag;
    public final byte kind;

    public FlagToggle(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object run() {
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
