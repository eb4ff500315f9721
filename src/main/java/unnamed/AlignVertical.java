/*
 * Declares no members, so any AlignVertical is a VerticalAlignment.
 */
package unnamed;

public interface AlignVertical extends VerticalAlignment {
}
