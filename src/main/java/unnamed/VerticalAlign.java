/*
 * Gives AlignVertical this name and adds no members of its own.
 */
package unnamed;

public interface VerticalAlign extends AlignVertical {
}
