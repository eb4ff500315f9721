/*
 * Keyed item holding a key lambda, a value lambda and content; its getters hand the two lambdas
 * back unchanged.
 */
package unnamed;

public final class KeyedScope implements KeyedItem {
   public final KeyLambda keyProvider;
   public final ValueLambda valueProvider;
   public final Color3 content;

   public KeyedScope(KeyLambda keyProvider, ValueLambda valueProvider, Color3 content) {
      this.keyProvider = keyProvider;
      this.valueProvider = valueProvider;
      this.content = content;
   }

   @Override
   public final Lambda1 getValueProvider() {
      return this.valueProvider;
   }

   @Override
   public final Lambda1 getKey() {
      return this.keyProvider;
   }
}
