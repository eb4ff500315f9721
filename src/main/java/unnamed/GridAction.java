package unnamed;

/**
 * A tap on a clue of the Who's Who group panel (LinksGroupContent; renderClueGroup's showHint gets the clue index):
 * strikes the clue through or brings it back ("Tap a clue to strike it through: only a note"), reports the new board
 * to onChange and stores it with the kept selection, as WhosWhoPuzzle.handleTap stores a board. GUESS: kind 7 is the
 * only kind built; the body stands in no file.
 */
public final class GridAction implements SuspendFunction1, FunctionBase, Callback {
    public final Grid3 grid;
    public final qn0 onChange;
    public final int selected;
    public final pt1 editState;
    public final byte kind;

    public GridAction(Grid3 grid, qn0 onChange, int selected, pt1 editState, byte kind) {
        this.grid = grid;
        this.onChange = onChange;
        this.selected = selected;
        this.editState = editState;
        this.kind = kind;
    }

    @Override
    public final Object i(Object clue) {
        return invoke(clue);
    }

    @Override
    public final Object invoke(Object clue) {
        int index = ((Number) clue).intValue();
        if (index < 0 || index >= this.grid.state.clues.size()) {
            return Unit.INSTANCE;
        }
        Grid3 next = this.grid.strike(index);
        this.onChange.invoke(next);
        this.editState.setValue(new BoundedItem(next, this.selected, 0));
        return Unit.INSTANCE;
    }
}
