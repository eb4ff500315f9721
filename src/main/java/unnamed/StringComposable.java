/*
 * Stored call to ActionComposables.Label. f takes a composer and an Integer and ignores the
 * Integer's value. It passes text, label and duration, then the stored mask with bit 1 set through
 * sz.Z, then flags.
 */
package unnamed;

public final class StringComposable implements un0 {
    public final String text;
    public final String label;
    public final long duration;
    public final byte modifierFlags;
    public final byte flags;

    public StringComposable(String text, String label, long duration, int changed, int defaults) {
        this.text = text;
        this.label = label;
        this.duration = duration;
        // changed and defaults are narrowed to bytes, keeping only their low 8 bits.
        this.modifierFlags = (byte) changed;
        this.flags = (byte) defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        mo0 composer = (mo0) obj;
        ((Integer) obj2).getClass();
        int changed = sz.Z(modifierFlags | 1);
        ActionComposables.Label(text, label, duration, composer, changed, flags);
        return fe3.a;
    }
}
