package unnamed;

/** Int-list constants: a is the shared empty list (emptyIntList). */
public final class rb0 {
    public static final nv0 a = new nv0(0);

    private rb0() {
    }
}
