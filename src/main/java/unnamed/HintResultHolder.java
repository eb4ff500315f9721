/*
 * Exposes a paired result: a HintSource first, a ListPair2 second.
 */
package unnamed;

public interface HintResultHolder {
   HintSource getFirst();

   ListPair2 getSecond();
}
