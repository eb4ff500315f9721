package unnamed;

public abstract class PuzzleDefaults {
	static {
		// Built once at class initialisation; every reader shares the same instance.
		PuzzleLevelFactory factory = new PuzzleLevelFactory((byte) 1);
		defaults = new WrappedValueFactory(factory, (byte) 1);
	}

	public static final WrappedValueFactory defaults;

	/** The mate puzzles' game (id "chess"), as the chess hint board names it. */
	public static final WordNetPuzzle INSTANCE = WordNetPuzzle.INSTANCE;
}
