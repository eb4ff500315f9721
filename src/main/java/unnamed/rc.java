/*
 * Marker interface extending vg that adds no members of its own.
 */
package unnamed;

public interface rc extends vg {
}
