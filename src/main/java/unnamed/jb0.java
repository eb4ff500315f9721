package unnamed;

/**
 * One drag delta (ContinuationDispatch kind 6): a is the offset moved (x in the high 32 bits, y in the low), b whether
 * the scroll runs reversed (the delta is then negated). A guess from the one caller: nothing builds one in the files.
 */
public final class jb0 {
    public final long a;
    public final boolean b;

    public jb0(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
