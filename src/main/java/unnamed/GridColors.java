package unnamed;

/** Colours of the rectangles board: the frame behind the cells, a free cell's background and its number. */
public final class GridColors {
    /** The light scheme, used where no board colours are provided. */
    public static final GridColors DEFAULT = new GridColors(4291940817L, 4294967295L, 4280361249L);

    public final long frame;
    public final long cellBackground;
    public final long text;

    public GridColors(long frame, long cellBackground, long text) {
        this.frame = frame;
        this.cellBackground = cellBackground;
        this.text = text;
    }

    /** The board scheme's colours: its board colour as the frame, its cell colour and text colour. */
    public static GridColors of(BoardInfo info) {
        if (info == null) {
            return DEFAULT;
        }
        return new GridColors(info.boardColor, info.cellColor, info.text);
    }
}
