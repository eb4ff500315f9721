/*
 * Turns a primitive array into a list structure and back. serialize reads the size, opens a
 * structure under the list descriptor, writes the contents and closes it. deserialize starts from
 * an empty builder, passes each element index the decoder reports until DECODE_DONE, closes the
 * structure and builds the array. A subclass must override at least one hook in each chain, or the
 * last link throws IllegalStateException naming the class.
 */
package unnamed;

/**
 * Serializer of a primitive array (float[], long[], byte[], short[]): written as a list of its
 * elements, read into an ArrayBuilder. Subclasses name their hooks in several ways; the defaults
 * forward along chains (getSize -> sizeOf -> collectionSize; readElement -> writeElement ->
 * readElement(Reader) -> readElement(ElementDecoder); writeContents -> writeContent ->
 * writeElements(Writer) -> writeContents/writeContent/writeValues(ElementEncoder); newBuilder ->
 * createBuilder -> toBuilder(empty() -> newArray())) so each reaches the form a subclass
 * implements.
 */
public abstract class PrimitiveArraySerializer implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public final Object elementSerializer;
    public final ListCodec.ListDescriptor descriptor;

    public PrimitiveArraySerializer(Object elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor is built once from the element's descriptor and used for both
        // beginStructure and endStructure in both directions.
        this.descriptor = new ListCodec.ListDescriptor(JsonFormat.descriptorOf(elementSerializer));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public int getSize(Object array) {
        return sizeOf(array);
    }

    public int sizeOf(Object array) {
        return collectionSize(array);
    }

    /**
     * Last link of the size chain; a subclass overrides this, getSize or sizeOf.
     */
    public int collectionSize(Object array) {
        throw new IllegalStateException(getClass().getName() + " has no size");
    }

    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        writeElement(decoder, index, builder);
    }

    /**
     * Despite its name this reads: it passes the decoder on as a Reader, so the decoder must also
     * implement Reader and ElementDecoder, or a cast throws ClassCastException.
     */
    public void writeElement(CompositeDecoder decoder, int index, Object builder) {
        readElement((Reader) decoder, index, builder);
    }

    public void readElement(Reader decoder, int index, Object builder) {
        readElement((ElementDecoder) decoder, index, builder);
    }

    public void readElement(ElementDecoder decoder, int index, Object builder) {
        throw new IllegalStateException(getClass().getName() + " reads no elements");
    }

    public void writeContents(Encoder encoder, Object array, int size) {
        writeContent(encoder, array, size);
    }

    public void writeContent(Encoder encoder, Object array, int size) {
        // Moves from the Encoder overloads to the Writer form and then the ElementEncoder form, so
        // the encoder must implement both or a cast fails.
        writeElements((Writer) encoder, array, size);
    }

    public void writeElements(Writer encoder, Object array, int size) {
        writeContents((ElementEncoder) encoder, array, size);
    }

    public void writeContents(ElementEncoder encoder, Object array, int size) {
        writeContent((ElementEncoder) encoder, array, size);
    }

    public void writeContent(ElementEncoder encoder, Object array, int size) {
        writeValues(encoder, array, size);
    }

    public void writeValues(ElementEncoder encoder, Object array, int size) {
        throw new IllegalStateException(getClass().getName() + " writes no elements");
    }

    public ArrayBuilder newBuilder() {
        return createBuilder();
    }

    public ArrayBuilder createBuilder() {
        // The array from empty() becomes the builder, so deserialize starts with no elements read.
        return (ArrayBuilder) toBuilder(empty());
    }

    public Object toBuilder(Object array) {
        throw new IllegalStateException(getClass().getName() + " has no builder");
    }

    public Object empty() {
        return newArray();
    }

    public Object newArray() {
        throw new IllegalStateException(getClass().getName() + " has no empty array");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = getSize(value);
        Encoder output = encoder.beginStructure(this.descriptor);
        writeContents(output, value, size);
        output.endStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ArrayBuilder builder = newBuilder();
        CompositeDecoder input = decoder.beginStructure(this.descriptor);
        while (true) {
            // An empty list returns DECODE_DONE at once, so the builder is built without any
            // readElement call.
            int index = input.decodeElementIndex(this.descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Because input is typed as CompositeDecoder, Java picks the CompositeDecoder
            // overload, which is the head of the read chain.
            readElement(input, index, builder);
        }
        input.endStructure(this.descriptor);
        return builder.build();
    }
}
