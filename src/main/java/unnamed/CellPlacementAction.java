/*
 * Handles one key event on a square board whose selected cell index lives in state. Movement keys
 * go through PuzzleKeys.applyKeyDelta and replace the selection; otherwise, with a cell selected,
 * placement keys send a DispatchFunction for that cell to sink. kind picks the key mapping: 0 maps
 * keys to CursorType values, any other kind to TerrainType values. The result is true when the key
 * was consumed and false otherwise.
 */
package unnamed;

public final class CellPlacementAction implements CellFunction {

    public final int boardSize;
    public final StateDebouncer sink;
    public final pt1 state;
    public final byte kind;

    public CellPlacementAction(int boardSize, StateDebouncer sink, pt1 state, byte kind) {
        this.kind = kind;
        this.boardSize = boardSize;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        byte kind = this.kind;
        pt1 state = this.state;
        StateDebouncer sink = this.sink;
        int boardSize = this.boardSize;
        KeyCode keyEvent = (KeyCode) object;
        ((Boolean) object2).getClass();
        boolean isRepeat = (Boolean) object3;
        switch (kind) {
            case 0: {
                // Movement is tried first, with boardSize used for both dimensions; a non-null
                // index means the key moved the selection, so it is never also treated as a
                // placement key.
                Number nextIndex = PuzzleKeys.applyKeyDelta((Integer) state.getValue(), keyEvent.bits, boardSize, boardSize);
                if (nextIndex != null) {
                    state.setValue(nextIndex.intValue());
                    return true;
                }
                // With no selected cell (null) no placement can happen and the key falls through
                // to false.
                Integer cellIndex = (Integer) state.getValue();
                if (cellIndex != null) {
                    int index = cellIndex.intValue();
                    long key = keyEvent.bits;
                    CursorType cursorType = null;
                    // Either mark key gives Cross, the lamp key or a cancel key gives Lamp, and a
                    // delete key gives Clear; any other key leaves cursorType null and the method
                    // returns false.
                    if (KeyCode.same(key, KeyCode.KEY_MARK) || KeyCode.same(key, KeyCode.KEY_MARK_ALT)) {
                        cursorType = CursorType.Cross;
                    } else if (KeyCode.same(key, KeyCode.KEY_LAMP) || PuzzleKeys.isCancelKey(key)) {
                        cursorType = CursorType.Lamp;
                    } else if (PuzzleKeys.isDeleteKey(key)) {
                        cursorType = CursorType.Clear;
                    }
                    if (cursorType != null) {
                        // When isRepeat is true the key is still reported as handled but no update
                        // is sent, so a repeated key event does not dispatch again.
                        if (!isRepeat) {
                            sink.update(new DispatchFunction(index, cursorType, (byte) 5));
                        }
                        return true;
                    }
                }
                return false;
            }
            default: {
                Number nextIndex = PuzzleKeys.applyKeyDelta((Integer) state.getValue(), keyEvent.bits, boardSize, boardSize);
                if (nextIndex != null) {
                    state.setValue(nextIndex.intValue());
                    return true;
                }
                Integer cellIndex = (Integer) state.getValue();
                if (cellIndex != null) {
                    int index = cellIndex.intValue();
                    long key = keyEvent.bits;
                    TerrainType cursorType = null;
                    // Any of the three tent keys gives Tent, the mark, grass or alternate mark key
                    // gives Grass, and the two clear keys give Clear; other keys return false.
                    if (KeyCode.same(key, KeyCode.KEY_TENT) || KeyCode.same(key, KeyCode.KEY_TENT_ALT)
                            || KeyCode.same(key, KeyCode.KEY_TENT_THIRD)) {
                        cursorType = TerrainType.Tent;
                    } else if (KeyCode.same(key, KeyCode.KEY_MARK) || KeyCode.same(key, KeyCode.KEY_GRASS)
                            || KeyCode.same(key, KeyCode.KEY_MARK_ALT)) {
                        cursorType = TerrainType.Grass;
                    } else if (KeyCode.same(key, KeyCode.KEY_CLEAR) || KeyCode.same(key, KeyCode.KEY_CLEAR_ALT)) {
                        cursorType = TerrainType.Clear;
                    }
                    if (cursorType != null) {
                        if (!isRepeat) {
                            sink.update(new DispatchFunction(index, cursorType, (byte) 11));
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
