/*
 * Makes the delegate codec nullable. encode writes a null marker for null, or a not-null mark
 * followed by the delegate's encoding. decode reads the mark first and calls the delegate only
 * when it is set. The descriptor wraps the delegate's descriptor once, at construction. Equality
 * and hashing depend only on the delegate, and the short-named methods unwrap their argument and
 * forward to decode and encode.
 */
package unnamed;

public final class WrappedSerializer implements s31, Serializer {
   public final NullableTypeWrapper descriptor;
   public final Codec delegate;

   public WrappedSerializer(Codec delegate) {
      this.delegate = delegate;
      // The delegate's descriptor is cast to mp2 here, so a delegate whose descriptor is not one
      // fails at construction.
      this.descriptor = new NullableTypeWrapper((mp2) delegate.getDescriptor());
   }

   @Override
   public final Object decode(Decoder decoder) {
      Object value;
      // Reading the mark before the value mirrors encode's write order; decoding data written in
      // another order would misread the stream.
      if (decoder.decodeNotNullMark()) {
         value = decoder.decodeSerializableValue(this.delegate);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void encode(Encoder encoder, Object value) {
      if (value != null) {
         encoder.encodeNotNullMark();
         encoder.encodeSerializableValue(this.delegate, value);
      } else {
         encoder.encodeNull();
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         boolean result;
         if (other != null) {
            Class otherClass = other.getClass();
            // Only this exact class can be equal; any other type, or null, yields false.
            if (WrappedSerializer.class == otherClass) {
               WrappedSerializer serializer = (WrappedSerializer) other;
               if (this.delegate.equals(serializer.delegate)) {
                  result = same;
               } else {
                  result = false;
               }

               return result;
            }
         }

         result = false;
         return result;
      } else {
         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   // The serializer's short names (s31), which wrapIfNeeded's callers use.
   @Override
   public final Object a(e50 decoder) {
      // Takes the inner Decoder from dec() and applies the same null-mark logic as decode.
      return decode(decoder.dec());
   }

   @Override
   public final mp2 c() {
      return this.descriptor;
   }

   @Override
   public final void d(yw2 encoder, Object value) {
      // Takes the inner Encoder from enc() and applies encode's null handling to it.
      encode(encoder.enc(), value);
   }
}
