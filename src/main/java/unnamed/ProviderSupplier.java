/*
 * Each call to a() calls provide() and passes the result through bn.a. The result is cast to
 * FirstResult when kind is 0 and to SecondResult for any other kind.
 */
package unnamed;

public final class ProviderSupplier implements fn0 {
   public final byte kind;

   public final LocalProvider provider;

   public ProviderSupplier(LocalProvider localprovider, byte kind) {
      this.kind = kind;
      this.provider = localprovider;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      LocalProvider localProvider = this.provider;

      switch (kind) {
         case 0:
            return (FirstResult) bn.a(localProvider.provide());
         default:
            return (SecondResult) bn.a(localProvider.provide());
      }
   }
}
