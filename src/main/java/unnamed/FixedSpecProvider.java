/*
 * Hands back one shared spring spec whatever the index, so every item animates alike.
 */
package unnamed;

public final class FixedSpecProvider implements IndexedSpecProvider {
    public static final FixedSpecProvider INSTANCE = new FixedSpecProvider();
    public static final SpringAnimationSpec SPEC = new SpringAnimationSpec(1.0f, 1500.0f);

    @Override
    public final AnimSpec get(int index) {
        return SPEC;
    }
}
