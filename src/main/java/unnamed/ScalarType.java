/*
 * Singleton Scalar with kind code 18, adding nothing to its base.
 */
package unnamed;

public final class ScalarType extends Scalar {
   public static final ScalarType INSTANCE = new ScalarType((byte)18);

   public ScalarType(byte kind) {
      super(kind);
   }
}
