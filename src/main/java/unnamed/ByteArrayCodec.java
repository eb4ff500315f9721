/*
 * Encodes and decodes byte arrays element by element on top of ArrayCodec, with ByteSerializer
 * handling each element. Decoding fills a GrowableByteArray builder that starts with ten slots and
 * a size of zero. Encoding writes only the first n bytes of the array, each one preceded by a
 * beginElement call for its index.
 */
package unnamed;

public final class ByteArrayCodec extends ArrayCodec {

  public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

  public ByteArrayCodec(Codec codec) {
    super(codec);
  }

  @Override
  public final int sizeOf(Object obj) {
    byte[] collection = (byte[]) obj;
    return collection.length;
  }

  @Override
  public final void readElement(CompositeDecoder compositeDecoder, int n, Object builder) {
    GrowableByteArray buffer = (GrowableByteArray) builder;
    byte value = compositeDecoder.readByteElement(this.descriptor, n);
    ArrayBuilder.checkBuilder(buffer);
    // Stores the value at the current size and then advances size, so bytes end up in the order
    // they were decoded.
    buffer.buffer[buffer.size++] = value;
  }

  @Override
  public final ArrayBuilder createBuilder() {
    byte[] initialBuffer = new byte[10];
    GrowableByteArray builder = new GrowableByteArray();
    builder.buffer = initialBuffer;
    builder.size = 0;
    return builder;
  }

  @Override
  public final void writeElements(Encoder encoder, Object obj, int n) {
    byte[] collection = (byte[]) obj;
    for (int i = 0; i < n; i++) {
      byte elementData = collection[i];
      encoder.beginElement(this.descriptor, i);
      encoder.encodeByte(elementData);
    }
  }
}
