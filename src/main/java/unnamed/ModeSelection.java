package unnamed;

public class ModeSelection {
    public int ordinal(){
        throw new UnsupportedOperationException("ModeSelection.ordinal");
    }
}
