package unnamed;

public class Strokes {

    /** A plain stroke of the given width (dp-scaled by the caller) and colour: butt caps, miter joins. */
    public static StrokeSpec stroke(float width, long color) {
        StrokeSpec spec = new StrokeSpec(width, 4.0f, 0, 0, 0);
        spec.color = color;
        return spec;
    }
}
