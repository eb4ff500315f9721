package unnamed;

/**
 * Initial values of DaybookRoot's and DaybookApp's saveable states: an empty state (null until
 * loaded or set). Kind 12 is the previous route, 13 the theme and 14 the style.
 */
public final class SaveableDefaults implements Func0 {
    public final byte kind;

    public SaveableDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
                return MutableStates.mutableStateOf(null);
            default:
                throw new IllegalStateException("saveable default kind " + this.kind);
        }
    }
}
