package unnamed;

public final class MaxFunctionReference extends CallableReference implements Function2 {

   public static final MaxFunctionReference MAX = new MaxFunctionReference(2, FloatMath.class, "max", "max(II)I", 1);


   public MaxFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are unboxed through intValue, so long values are truncated. A non-Number
      // argument throws ClassCastException.
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }
}
