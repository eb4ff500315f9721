package unnamed;

/**
 * Click actions of the boards' small icon buttons. Kind 7: the zoom reset button of the zoomable
 * board (BoardCanvasContent; ArrowLevel.showHint shows it while zoomed): back to scale 1 with no
 * pan, the maximum scale kept.
 */
public final class ButtonIconContent implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ButtonIconContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        GridView view = (GridView) this.state.getValue();
        this.state.setValue(new GridView(1.0F, view.max, 0L));
        return Unit.INSTANCE;
    }
}
