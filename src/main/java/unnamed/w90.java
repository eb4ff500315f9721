package unnamed;

/** The header bar's settings icon, built on first use by ResultChecks.headerBar and kept here. */
public final class w90 {
    public static j80 settingsIcon;

    private w90() {
    }

    /**
     * LazyColumn (LazyLists.column). The slots as the callers fill them (ResultChecks.statisticsScreen,
     * CodeBreakerTower): changed, defaults (the Kotlin mask: bit 0 modifier, 2 contentPadding, 3 reverseLayout,
     * 4 arrangement, 7 userScrollEnabled...), the arrangement, the composer, the content, the modifier, the content
     * padding, reverseLayout and userScrollEnabled. The four other slots (state, alignment, fling, overscroll) are null
     * at every call site, so which is which does not show; a ScrollState among them is taken as the state.
     */
    public static void h(int changed, int defaults, Object slot3, Object arrangement, Object slot5, Composer composer,
            Object slot7, Object content, Object slot9, Object modifier, Object contentPadding, boolean reverseLayout,
            boolean userScrollEnabled) {
        Object state = null;
        for (Object slot : new Object[]{slot3, slot5, slot7, slot9}) {
            if (slot instanceof ScrollState) {
                state = slot;
            }
        }
        LazyLists.column(changed, defaults, arrangement, null, null, null, content, composer, state, modifier,
                contentPadding, reverseLayout, userScrollEnabled);
    }

    /**
     * The home screen's pickers (ResultChecks.homeScreen): a row of the difficulties, then a row of the puzzle
     * modes, the current one of each filled; a tap hands the choice to onDifficultySelected / onModeSelected.
     * GUESS: no file shows them; built on SharedUtilsKt.SegmentSelector with ChoiceLabel segments.
     */
    public static void g(Difficulty difficulty, o40 onDifficultySelected, PuzzleMode mode, o40 onModeSelected, lm composer,
            int changed) {
        composer.startReplaceGroup(-1408420600);
        wj colors = (wj) composer.k(yj.a);
        ChoiceLabel label = new ChoiceLabel(colors.q, ((dx1) composer.k(ex1.a)).m);
        SharedUtilsKt.SegmentSelector(null, Difficulty.entries, difficulty, onDifficultySelected, 8.0F, null, colors.r, null,
                label, null, composer, 0, 0);
        SharedUtilsKt.SegmentSelector(null, java.util.Arrays.asList(PuzzleMode.values()), mode, onModeSelected, 8.0F, null,
                colors.r, null, label, null, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
