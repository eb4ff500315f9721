package unnamed;

/**
 * The click of a Who's Who person-row group (WhosWhoPuzzle.renderPersonRow, kind 7): a tap on the
 * group outside its pills hands onTap the negative cell, which clears the selection (handleTap).
 */
public final class TapForwarder implements fn0 {
    public final Callback onTap;
    public final byte kind;

    public TapForwarder(Callback onTap, byte kind) {
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.onTap.invoke(-1);
        return UnitValue.INSTANCE;
    }
}
