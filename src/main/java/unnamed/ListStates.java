package unnamed;

/** rememberLazyListState(): one list scroll state (first item 0, offset 0) kept by the caller. */
public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ListScrollState(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ListScrollState) remembered;
    }
}
