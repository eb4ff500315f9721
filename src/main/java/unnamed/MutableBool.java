package unnamed;

/** A boolean a lambda shares with its creator (Kotlin's Ref.BooleanRef): value is read and written. */
public final class MutableBool {
    public boolean value;
}
