/*
 * Holds a text, a flag and a modifier, and when invoked with a composer renders them through
 * TextRenderer.render, then returns Unit.
 */
package unnamed;

public final class ComposableLambda2 implements Function2 {
    public final String text;
    public final boolean flag;
    public final Modifier3 modifier;
    public final short flags;

    public ComposableLambda2(String text, boolean flag, Modifier3 modifier, int flags) {
        this.text = text;
        this.flag = flag;
        this.modifier = modifier;
        // Only the low 16 bits of the int passed in are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on before spreadBits, whatever the stored flags hold.
        int changed = BitMath.spreadBits(this.flags | 1);
        TextRenderer.render(this.text, this.flag, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
