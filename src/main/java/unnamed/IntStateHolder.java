package unnamed;

/** An observable int state (mutableIntStateOf) under the name KingsPuzzle remembers it as; see IntState. */
public final class IntStateHolder extends IntState {
    public IntStateHolder(int value) {
        super(value);
    }
}
