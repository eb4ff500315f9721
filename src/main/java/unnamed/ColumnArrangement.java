/*
 * Marker interface with no members beyond those of VerticalArrangement.
 */
package unnamed;

public interface ColumnArrangement extends VerticalArrangement {
}
