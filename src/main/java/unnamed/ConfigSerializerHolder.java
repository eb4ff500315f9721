/*
 * Hands out the shared SandStateSerializer instance as this type's codec.
 */
package unnamed;

public final class ConfigSerializerHolder {
   
   public final Codec serializer() {
      return SandStateSerializer.INSTANCE;
   }
   
}
