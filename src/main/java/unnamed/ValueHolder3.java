/*
 * Holds a lazily created boolean state seeded from an InitialValue wrapping the given int.
 */
package unnamed;

public final class ValueHolder3 implements Holder {
   public final BooleanState lazyValue;

   public ValueHolder3(int initial) {
      this.lazyValue = StateFactory2.lazy(new InitialValue(initial));
   }
}
