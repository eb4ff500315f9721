package unnamed;

/** A fade of an enter/exit transition: the alpha it fades from (enter) or to (exit), and its spec. */
public class FadeSpec {
    public final float alpha;
    public final Object animationSpec;

    public FadeSpec(float alpha, Object animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FadeSpec && ((FadeSpec) o).alpha == alpha && java.util.Objects.equals(((FadeSpec) o).animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha) * 31 + (animationSpec == null ? 0 : animationSpec.hashCode());
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
