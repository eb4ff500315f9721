/*
 * Declares no members of its own and only extends qt0.
 */
package unnamed;

public interface Modifier2 extends qt0 {
}
