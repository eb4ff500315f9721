/*
 * Hands out the shared OrderSerializer instance as this type's codec.
 */
package unnamed;

public final class OrderSerializerHolder {
   
   public final Codec serializer() {
      return OrderSerializer.INSTANCE;
   }
   
}
