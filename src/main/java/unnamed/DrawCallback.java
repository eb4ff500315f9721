/*
 * Holds nothing: its constructor takes a layer transformer and a byte and keeps neither.
 */
package unnamed;

public class DrawCallback {
    public DrawCallback(LayerTransformer p0, byte p1) {}
}
