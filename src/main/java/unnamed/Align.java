/*
 * Declares no members of its own, so any Align is an Alignment4.
 */
package unnamed;

public interface Align extends Alignment4 {
}
