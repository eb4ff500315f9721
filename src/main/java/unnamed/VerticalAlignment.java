/*
 * Gives Alignment.Vertical this name and adds no members of its own.
 */
package unnamed;

public interface VerticalAlignment extends Alignment.Vertical {
}
