/*
 * Captures a modifier, content and enabled flag for a later Draw.drawContent call. f reads only
 * its first argument, as the composer, and returns fe3.a.
 */
package unnamed;

public final class ComposableLambda3 implements un0 {

    public ComposableLambda3(rp1 modifier, fn0 content, boolean enabled, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        // Only the low 8 bits of flags survive this narrowing cast.
        this.flags = (byte) flags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        mo0 composer = (mo0) p1;
        // The lowest bit of the stored flags is forced on before they pass through
        // AdaptToScreenSize.Z.
        Draw.drawContent(AdaptToScreenSize.Z(flags | 1), content, composer, modifier, enabled);
        return fe3.a;
    }

    public final rp1 modifier;
    public final fn0 content;
    public final boolean enabled;
    public final byte flags;
}
