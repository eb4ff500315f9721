package unnamed;

/** An int a lambda shares with its creator (Kotlin's Ref.IntRef): value is read and written. */
public final class MutableInt {
    public int value;
}
