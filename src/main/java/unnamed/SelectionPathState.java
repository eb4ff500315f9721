package unnamed;

/** The selected path of a letter board (a List of cells; empty: none) as a snapshot state (DrawLetterBoard reads it). */
public class SelectionPathState {
    private final BooleanState path = MutableStates.mutableStateOf(java.util.Collections.emptyList());

    public Object getValue(){
        return this.path.getValue();
    }

    public void setValue(Object value) {
        this.path.setValue(value);
    }
}
