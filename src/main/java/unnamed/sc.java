/*
 * Declares a marker subtype of wg that adds no members.
 */
package unnamed;

public interface sc extends wg {
}
