/*
 * This one-step suspendable task reloads a stored value. i builds a fresh copy bound to the given
 * completion and runs it at once, while r calls store.c(), reads the key's value from the store
 * and writes it into both store.c.f and store.e.
 */
package unnamed;

public final class LoadValueContinuation extends fz2 implements qn0 {
   public final z9 store;
   public final Object key;

   public LoadValueContinuation(z9 store, Object key, dy completion) {
      super(1, completion);
      this.store = store;
      this.key = key;
   }

   @Override
   public final Object i(Object completion) {
      LoadValueContinuation continuation = new LoadValueContinuation(this.store, this.key, (dy) completion);
      fe3 unit = fe3.a;
      continuation.r(unit);
      return unit;
   }

   @Override
   public final Object r(Object result) {
      l50.f0(result);
      z9 store = this.store;
      store.c();
      Object value = store.b(this.key);
      store.c.f.setValue(value);
      store.e.setValue(value);
      return fe3.a;
   }
}
