/*
 * Serializer for short arrays that builds them through a ShortBuilder. toBuilder starts the
 * builder from the given array and sets its position to the array length. readElement appends each
 * decoded short at the builder's position. writeContent encodes the first size shorts, calling
 * encodeElement before each value.
 */
package unnamed;

public final class ShortArraySerializer extends PrimitiveArraySerializer {

   public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

   public ShortArraySerializer(Serializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object value) {
      short[] array = (short[])value;
      array.getClass();
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      ShortBuilder shorts = (ShortBuilder)builder;
      shorts.getClass();
      short element = decoder.decodeShortElement(this.descriptor, index);
      // Capacity is ensured before the write, so the post-increment below indexes inside the
      // buffer.
      Builder.ensureCapacityDefault(shorts);
      short[] buffer = shorts.buffer;
      // The element goes at the old position, and position then counts the stored elements.
      int position = shorts.position++;
      buffer[position] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      short[] array = (short[])value;
      array.getClass();
      ShortBuilder shorts = new ShortBuilder();
      // With position at the array length, later reads append after the existing elements.
      shorts.buffer = array;
      shorts.position = array.length;
      shorts.ensureCapacity(10);
      return shorts;
   }

   @Override
   public final Object empty() {
      return new short[0];
   }

   @Override
   public final void writeContent(Encoder encoder, Object collection, int size) {
      short[] array = (short[])collection;
      encoder.getClass();
      array.getClass();

      // Only the first size entries are written, even if the array is longer.
      for(int index = 0; index < size; ++index) {
         short element = array[index];
         encoder.encodeElement(this.descriptor, index);
         encoder.encodeShort(element);
      }

   }
}
