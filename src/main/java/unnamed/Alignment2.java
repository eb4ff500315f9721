/*
 * Declares no members, so every Alignment2 is also a BoxAlignment.
 */
package unnamed;

public interface Alignment2 extends BoxAlignment {
}
