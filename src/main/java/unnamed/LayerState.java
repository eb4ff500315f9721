/*
 * Holds one mutable alpha float, which stays zero until something assigns it.
 */
package unnamed;

public class LayerState {
    public float alpha;
}
