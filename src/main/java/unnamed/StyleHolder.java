/*
 * Holds one shared lazy style value produced by a PuzzleLevelSource.
 */
package unnamed;

public abstract class StyleHolder {
    public static final LazyValue2 lazyStyle = new LazyState(new PuzzleLevelSource((byte)24));
}
