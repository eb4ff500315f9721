/*
 * Five square states; ordinals follow declaration order, from PLAIN at 0 to REFUSED at 4.
 */
package unnamed;

public enum SquareState {
   PLAIN,
   ROW,
   NEXT,
   TYPED,
   REFUSED;
}
