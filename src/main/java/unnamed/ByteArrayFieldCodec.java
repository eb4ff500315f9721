/*
 * Adapts byte arrays held in ByteArrayMessage to the element-by-element protocol of its base
 * class. Decoding turns a message into a growable builder that starts from the stored bytes and
 * gets one decoded byte appended per element. Encoding walks the stored array by index.
 */
package unnamed;

/** Codec for byte arrays wrapped in {@link ByteArrayMessage}. */
public final class ByteArrayFieldCodec
    extends BooleanArrayAdapter {

  public static final ByteArrayFieldCodec DEFAULT = new ByteArrayFieldCodec(
      ByteArraySchemaDefault.DEFAULT_INSTANCE);

  public ByteArrayFieldCodec(SchemaFactory factory) {
    super(factory);
  }

  @Override
  public final Object toBuilder(Object msg) {
    byte[] bytes = ((ByteArrayMessage) msg).storage;
    ByteArrayBuilder builder = new ByteArrayBuilder();
    builder.buffer = bytes;
    // Position starts past the existing bytes, so later writeElement calls append after them
    // rather than overwrite them.
    builder.position = bytes.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public final Object newArray() {
    return new ByteArrayMessage(new byte[0]);
  }

  @Override
  public final int sizeOf(Object msg) {
    return ((ByteArrayMessage) msg).storage.length;
  }

  @Override
  public final void writeElement(Reader reader, int index, Object target) {
    ByteArrayBuilder builder = (ByteArrayBuilder) target;
    byte value = reader.elementDecoder(descriptor, index).readByte();
    BuilderSupport.ensureRoom(builder);
    builder.buffer[builder.position++] = value;
  }

  @Override
  public final void writeElements(Writer writer, Object msg, int count) {
    byte[] bytes = ((ByteArrayMessage) msg).storage;
    for (int i = 0; i < count; i++) {
      // Count must not exceed the stored length, or the array access throws.
      writer.elementEncoder(descriptor, i).writeByte(bytes[i]);
    }
  }

}
