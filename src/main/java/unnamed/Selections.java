package unnamed;

import java.util.List;

public class Selections {
    public static void selected(List p0){
        throw new UnsupportedOperationException("Selections.selected");
    }
    public static SelectionState rememberSelection(int p0, int p1, long p2, UiComposer p3){
        throw new UnsupportedOperationException("Selections.rememberSelection");
    }
}
