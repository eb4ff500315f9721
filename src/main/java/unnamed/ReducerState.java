package unnamed;

/** A state a ClueSelectionReducer works on (the clue list the swaps edit: ClueListState). */
public interface ReducerState {
}
