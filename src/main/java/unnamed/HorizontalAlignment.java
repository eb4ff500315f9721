/*
 * A marker subtype of Alignment.Horizontal that adds no members of its own.
 */
package unnamed;

public interface HorizontalAlignment extends Alignment.Horizontal {
}
