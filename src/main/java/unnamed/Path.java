package unnamed;

/** A path being drawn: move, line and close (see PathBuilder, Path2). */
public interface Path {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void close();
}
