package unnamed;

/** A colour of the colour list (UtilsKt.DrawColorList; made by t83.b): the packed colour value (as Color2). */
public class cz {
    public final long color;

    public cz(long color) {
        this.color = color;
    }
}
