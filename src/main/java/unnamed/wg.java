/*
 * Declares the interface wg, which adds nothing to RowAlignment.
 */
package unnamed;

public interface wg extends RowAlignment {
}
