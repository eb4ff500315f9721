package unnamed;

/**
 * A board's hint target (ys0.d): kind 8, WordSearchContent's wheel, maps the board's size and the highlight shown to
 * the rectangle the hint points at: the whole wheel while a wheel letter (key index + 1000) is lit, else none.
 * GUESS: the block holds no letter places, so no single letter can be picked out.
 */
public class LayerBlock implements un0 {
    public final byte kind;

    public LayerBlock(byte p0) {
        this.kind = p0;
    }

    @Override
    public Object f(Object size, Object highlight) {
        BoardHighlight shown = (BoardHighlight) highlight;
        for (Object key : shown.strong) {
            if (key instanceof Integer && (Integer) key >= 1000) {
                return SharedUtils.rectFromSizes(0L, ((PackedSize) size).packedValue);
            }
        }
        return null;
    }
}
