/*
 * Stateless holder whose serializer method returns ObjectSerializer.INSTANCE on each call.
 */
package unnamed;

public final class SerializerHolder11 {

   public final Codec serializer() {
      return ObjectSerializer.INSTANCE;
   }
}
