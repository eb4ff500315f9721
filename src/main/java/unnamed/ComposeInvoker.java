/*
 * Keeps a modifier and flags, and on each call applies that modifier through ModifierApplier with
 * the composer it receives.
 */
package unnamed;

public final class ComposeInvoker implements un0 {
    public final Modifier4 modifier;
    public final byte flags;

    public ComposeInvoker(Modifier4 modifier, int flags) {
        this.modifier = modifier;
        // flags is narrowed to a byte, so only its low 8 bits are kept.
        this.flags = (byte)flags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        mo0 composer = (mo0)object;
        ((Integer) object2).getClass();
        // Bit 0 is forced on before spreadBits converts the stored flags into the value passed to
        // applyModifier.
        int changedFlags = PuzzleUtils.spreadBits(this.flags | 1);
        ModifierApplier.applyModifier(this.modifier, composer, changedFlags);
        return fe3.a;
    }
}
