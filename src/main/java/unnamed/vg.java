/*
 * Declares the interface vg, which adds nothing to HorizontalAlign.
 */
package unnamed;

public interface vg extends HorizontalAlign {
}
