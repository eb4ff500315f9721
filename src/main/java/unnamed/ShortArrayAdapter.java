/*
 * Serializes short[] values one element at a time on top of ArrayAdapterBase, with a shared
 * INSTANCE built on ShortElementSerializer. Decoding fills a growable ShortList builder, one
 * decoded short per readElement call. Encoding walks the first size entries, opening each element
 * on the descriptor before writing it.
 */
package unnamed;

public final class ShortArrayAdapter extends ArrayAdapterBase {
   public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortElementSerializer.INSTANCE);

   public ShortArrayAdapter(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int getSize(Object value) {
      short[] array = (short[])value;
      array.getClass();
      return array.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builder) {
      ShortList list = (ShortList)builder;
      list.getClass();
      short element = decoder.decodeShortElement(this.descriptor, index);
      // Capacity is ensured before the write so that data[size] exists, and size is advanced after
      // the value is stored.
      ArrayBuilder.ensureCapacity(list);
      list.data[list.size++] = element;
   }

   @Override
   public final ArrayBuilder createBuilder() {
      // A fresh builder starts with room for 10 shorts and is empty.
      short[] data = new short[10];
      ShortList list = new ShortList();
      list.data = data;
      list.size = 0;
      return list;
   }

   @Override
   public final void writeContents(ElementEncoder encoder, Object value, int size) {
      short[] array = (short[])value;
      encoder.getClass();
      array.getClass();

      // size comes from the caller and must not exceed array.length.
      for(int index = 0; index < size; ++index) {
         short element = array[index];
         encoder.beginElement(this.descriptor, index);
         encoder.encodeShort(element);
      }

   }
}
