package unnamed;

/** Default spec of enter/exit phase changes: a spring with no bounce (stiffness 400, medium-low). */
public final class AnimationDefaults {
    public static final SpringSpec SPEC = new SpringSpec(1.0f, 400.0f, null);

    private AnimationDefaults() {
    }
}
