/*
 * Mutable holder of long colour fields, a duration and untyped cell and animation objects, with no
 * methods.
 */
package unnamed;

public class ColorSet {
    public Object cellSelection;
    public long duration;
    public Object animationSpec;
    public long highlightBase;
    public long strikeColor;
    public Object cellColor;
    public long textColor;
    public long gridColor;
}
