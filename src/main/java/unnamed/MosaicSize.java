package unnamed;

/** A Mosaic board size for one difficulty: columns, rows, colour regions, colours, and the fills a shortest finish takes. */
public final class MosaicSize {
    public final byte width;
    public final byte height;
    public final byte regions;
    public final byte colours;
    public final byte fills;

    public MosaicSize(int width, int height, int regions, int colours, int fills) {
        this.width = (byte) width;
        this.height = (byte) height;
        this.regions = (byte) regions;
        this.colours = (byte) colours;
        this.fills = (byte) fills;
    }
}
