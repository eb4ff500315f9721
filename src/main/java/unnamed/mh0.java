package unnamed;

/** The fade of TransitionData (obfuscated name of FadeSpec). */
public final class mh0 extends FadeSpec {
    public mh0(float alpha, Object animationSpec) {
        super(alpha, animationSpec);
    }
}
