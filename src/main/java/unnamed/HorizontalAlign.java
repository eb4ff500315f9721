/*
 * A marker subtype of HorizontalAlignment that adds no members of its own.
 */
package unnamed;

public interface HorizontalAlign extends HorizontalAlignment {
}
