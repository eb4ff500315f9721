/*
 * Declares no members, so every Alignment4 is an Alignment2 and a BoxAlignment.
 */
package unnamed;

public interface Alignment4 extends Alignment2 {
}
