package unnamed;

/**
 * Graphics-layer blocks sharing one class; the tag picks the body. Tag 24 (BoardCanvasContent's zoom): the board
 * drawn at the GridView's scale and offset, a content point x showing at x * scale + offset.
 */
public final class ModifierUtils2 implements SuspendFunction1 {
    public final Object state;
    public final byte tag;

    public ModifierUtils2(Object state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        switch (tag) {
            case 24: {
                Draw.LayerProps layer = (Draw.LayerProps) scope;
                GridView view = (GridView) ((MutableState) this.state).getValue();
                float scale = view.scale;
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // The layer scales about its centre; the translation moves that to scaling about the origin.
                float offsetX = Float.intBitsToFloat((int) (view.offset >> 32));
                float offsetY = Float.intBitsToFloat((int) (view.offset & 0xffffffffL));
                layer.setTranslationX(offsetX - layer.width / 2.0f * (1.0f - scale));
                layer.setTranslationY(offsetY - layer.height / 2.0f * (1.0f - scale));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ModifierUtils2 tag " + tag);
        }
    }
}
