package unnamed;

/**
 * A marker value (UtilsKt.DEFAULT_MARKER, kind 0): it stands for "no value given" and is compared by identity.
 * GUESS: nothing reads it; the kind byte follows the other kind-numbered classes.
 */
public final class s0 {
    public final byte kind;

    public s0(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "DEFAULT_MARKER";
    }
}
