/*
 * Holds sheet visibility and content, with one Canvas2 shared by both progress fields.
 */
package unnamed;

public final class SheetState {
    public boolean visible;
    public SheetContent content;
    public final Canvas2 progressRef = new Canvas2((byte) 23);
    public final Canvas2 progressState = progressRef;
}
