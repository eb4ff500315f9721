/*
 * Declares Mod as an interface that extends Modifier2 and adds no members.
 */
package unnamed;

public interface Mod extends Modifier2 {
}
