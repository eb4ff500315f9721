package unnamed;

/**
 * The play screen's title bar slot: PuzzleScreenContent provides the top bar content (a composable
 * lambda) under TitleLocal for the puzzle content to place; none outside a puzzle route.
 */
public final class TitleSlot {
    public static final LocalKey TitleLocal = LocalKey.withDefault("LocalTitleSlot", null);

    private TitleSlot() {
    }
}
