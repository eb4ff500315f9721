package unnamed;

/**
 * The draw block of ShadowUtils.paddingModifier (a brush with no fallback colour): the glow of DrawShadow in
 * ShadowUtils.DefaultColor, over the whole size, with corner radius radius and spread spread.
 * GUESS: the body stands in no file; the arguments are read as DrawShadow's (spread 3, the caller's radius).
 */
public class PaddingShadow implements qn0 {
    public final float spread;
    public final float radius;
    public final byte kind;

    public PaddingShadow(float p0, float p1, byte p2) {
        this.spread = p0;
        this.radius = p1;
        this.kind = p2;
    }

    @Override
    public Object i(Object p1) {
        nc0 scope = (nc0) p1;
        ShadowUtils.drawGlow((DrawScope) scope, ShadowUtils.DefaultColor, 0L, scope.d(), scope.C(this.radius), this.spread);
        return fe3.a;
    }
}
