/*
 * Declares an empty interface that extends xg and adds no members.
 */
package unnamed;

public interface tc extends xg {
}
