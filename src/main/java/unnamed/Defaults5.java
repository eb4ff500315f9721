/*
 * Holds one shared KeyActionMapper built with kind 0.
 */
package unnamed;

public final class Defaults5 {
   public static final KeyActionMapper DEFAULT = new KeyActionMapper((byte)0);
}
