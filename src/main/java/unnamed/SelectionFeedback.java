package unnamed;

/** The touch feedback of a growing selection (the word-search board's tiles). */
public final class SelectionFeedback {
    private SelectionFeedback() {
    }

    /**
     * Gives a tap haptic each time the selection grows by a tile; a shrinking or cleared selection is silent. The
     * last size seen is remembered, so recomposing with the same size does nothing. ASSUMED: no file shows this body.
     */
    public static void onSelectionSize(int size, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new IntBox(size);
            composer.updateRememberedValue(remembered);
        }
        IntBox lastSize = (IntBox) remembered;
        int previous = lastSize.getAndSet(size);
        if (size > previous) {
            Haptics haptics = (Haptics) composer.consume(LocalFlags.haptics);
            if (haptics != null) {
                haptics.tap();
            }
        }
    }
}
