package unnamed;

/** remember { focus target }: one focus target kept across recompositions of the caller. */
public final class FocusTargets {
    private FocusTargets() {
    }

    public static FocusTarget remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new FocusTarget(0, null, 15);
            composer.updateRememberedValue(remembered);
        }
        return (FocusTarget) remembered;
    }
}
