/*
 * A plain mutable holder of seven public floats and one long.
 */
package unnamed;

public class WaveParams {
    public float delay;
    public float startX;
    public float sway;
    public float fall;
    public float rotation;
    public long color;
    public float width;
    public float height;
}
