/*
 * Adds nothing to VerticalAlign, so any RowAlignment passes wherever a VerticalAlign is expected.
 */
package unnamed;

public interface RowAlignment extends VerticalAlign {
}
