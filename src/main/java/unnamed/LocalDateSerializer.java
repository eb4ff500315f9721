/*
 * Serializer that writes a CalendarDate as its toString text and reads it back by passing the
 * decoded string to PuzzleDateFactory, under the serial name kotlinx.datetime.LocalDate.
 */
package unnamed;

public final class LocalDateSerializer implements Codec {

    public static final LocalDateSerializer INSTANCE;

    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new LocalDateSerializer();
        descriptor = PlaceholderUtils.registerSerialName("kotlinx.datetime.LocalDate");
    }

    @Override
    public final Object deserialize(e50 decoder) {
        return PuzzleDateFactory.create(CalendarDate.Companion, decoder.z());
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(yw2 encoder, Object value) {
        CalendarDate date = (CalendarDate) value;
        // A null date fails here, before anything is encoded.
        date.getClass();
        encoder.s(date.toString());
    }
}
