package unnamed;

public final class ClueSelectionHandler implements vn0 {
    public final un0 lookup;
    public final boolean readOnly;
    public final ItemState hintState;
    public final qn0 onSelect;
    public final qn0 onDeselect;
    public final pt1 style;

    public ClueSelectionHandler(un0 lookup, boolean readOnly, ItemState hintState, qn0 onSelect, qn0 onDeselect, pt1 style) {
        this.lookup = lookup;
        this.readOnly = readOnly;
        this.hintState = hintState;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.style = style;
    }

    /**
     * The keyboard's key handler (PuzzleKeys): the key pressed (CellMask; ClueCell in the other naming), shift, and
     * whether it repeats. lookup maps the key to a key action (KeyMarker; CellToken there), applied as a tap on that
     * key applies it (ToggleStyles.handleToggleAction; Composables.select there).
     * Returns true whenever lookup yields a key action. Selection runs only when the third argument
     * is false, so true reports the match without selecting.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        CellMask clueCell = (CellMask) obj;
        Boolean bool = (Boolean) obj2;
        // Throws if the second argument is null.
        bool.getClass();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        boolean z = false;
        KeyMarker cellToken = (KeyMarker) this.lookup.f(clueCell, bool);
        if (cellToken != null) {
            if (!booleanValue) {
                ToggleStyles.handleToggleAction(this.readOnly, this.hintState, (ActionFunction) this.onSelect, (ActionFunction) this.onDeselect, (MutableState) this.style, cellToken);
            }
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
