package unnamed;

/**
 * Runs the stored callback with the stored character boxed as a Character, then returns fe3.a.
 */
public final class CharSupplier implements fn0 {
    public final qn0 callback;
    public final char character;

    @Override
    public final Object a() {
        Character ch = character;
        this.callback.i(ch);
        return fe3.a;
    }

    public CharSupplier(qn0 chosenCallback, char character) {
        this.callback = chosenCallback;
        this.character = character;
    }
}
