package unnamed;

/**
 * The composer's empty-slot marker under the names these files use, and the state factory.
 */
public final class ComposeDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private ComposeDefaults() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableStateOf(Object value, Object policy) {
        return MutableStates.mutableStateOf(value, policy);
    }

    // The Mines game's board rules under the names MinesGame calls (see MinesRules).
    public static ChoiceSet configFor(Difficulty difficulty) {
        return MinesRules.configFor(difficulty);
    }

    public static MinesBoard generate(SplitMixRandom random, ChoiceSet config) {
        return MinesRules.generate(random, config);
    }

    public static boolean isNoGuess(MinesBoard board, ChoiceSet config) {
        return MinesRules.isNoGuess(board, config);
    }

    public static FindResult analyze(int width, int height, String layout, String puzzleId) {
        return MinesRules.analyze(width, height, layout, puzzleId);
    }
}
