/*
 * Writes a DatePeriod as its toString text and reads it back by delegating to
 * IsoDatePeriodSerializer. A single INSTANCE shares a primitive descriptor registered under the
 * kotlinx.datetime.DatePeriod serial name.
 */
package unnamed;

public final class DatePeriodSerializer implements Codec {
    public static final PrimitiveDescriptor descriptor;
    public static final DatePeriodSerializer INSTANCE;

    @Override
    public SchemaDescriptor getDescriptor() {
        return DatePeriodSerializer.descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object data) {
        DatePeriod datePeriod = (DatePeriod)data;
        // getClass() throws NullPointerException for null data before anything is encoded.
        datePeriod.getClass();
        IsoDatePeriodSerializer ref = IsoDatePeriodSerializer.INSTANCE;
        encoder.encodeString(datePeriod.toString());
    }

    @Override
    public Object decode(Decoder decoder) {
        return IsoDatePeriodSerializer.INSTANCE.decode(decoder);
    }

    static {
        DatePeriodSerializer serializer = new DatePeriodSerializer();
        IsoDatePeriodSerializer ref = IsoDatePeriodSerializer.INSTANCE;
        INSTANCE = serializer;
        descriptor = SharedUtilsKt.registerSerialName("kotlinx.datetime.DatePeriod");
    }
}
