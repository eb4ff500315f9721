package unnamed;

/** A rounded-corner rectangle (see CornerShape). */
public class RoundedShape extends CornerShape {
    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    /** All four corners the same size in dp. */
    public RoundedShape(float radius) {
        super(radius, radius, radius, radius, false);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart=" + topStart + ", topEnd=" + topEnd + ", bottomEnd=" + bottomEnd + ", bottomStart=" + bottomStart + (percent ? "%" : "dp") + ')';
    }
}
