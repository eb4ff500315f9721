package unnamed;

import java.util.List;

public class Selections {
    /** The option shown as chosen among p0 (ResultKit.selected: the first; null when there are none). */
    public static ResultOption selected(List p0){
        return ResultKit.selected(p0);
    }

    /**
     * A board's hint highlight as a SelectionState (Highlights.rememberHintPaint, same arguments: changed, defaults,
     * colour): highlight, and color = the glow colour. The hint paint's third value is its pulse, not a controller:
     * controller stays null (PearlsBoardContent carries it unused).
     */
    public static SelectionState rememberSelection(int p0, int p1, long p2, UiComposer p3){
        HintPaint paint = Highlights.rememberHintPaint(p0, p1, p2, p3);
        SelectionState state = new SelectionState();
        state.highlight = paint.highlight;
        state.color = paint.glow;
        return state;
    }
}
