/*
 * Hands out the shared LoopStateSerializer instance as this type's codec.
 */
package unnamed;

public final class BufferSerializerHolder {
   
   public final Codec serializer() {
      return LoopStateSerializer.INSTANCE;
   }
   
}
