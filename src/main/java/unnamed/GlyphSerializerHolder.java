package unnamed;

public final class GlyphSerializerHolder {
   
   /**
    * Always returns the shared MamboStateSerializer instance.
    */
   public final Codec serializer() {
      return MamboStateSerializer.INSTANCE;
   }
   
}
