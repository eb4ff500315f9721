/*
 * Serializes IsoDatePeriod as a single string under the serial name
 * kotlinx.datetime.DatePeriod/ISO. Encoding writes the value's toString. Decoding parses the
 * string with IsoDurationReader.parse and returns the result only when it is an IsoDatePeriod.
 */
package unnamed;

public final class IsoDatePeriodSerializer implements Codec {
	public static final IsoDatePeriodSerializer INSTANCE = new IsoDatePeriodSerializer();
	public static final PrimitiveSerialDescriptor descriptor;

	static {
		descriptor = SharedUtilsKt.registerSerialName("kotlinx.datetime.DatePeriod/ISO");
	}

	@Override
	public final SchemaDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		IsoDatePeriod isoDatePeriod = (IsoDatePeriod) obj;
		isoDatePeriod.getClass();
		encoder.encodeString(isoDatePeriod.toString());
	}

	@Override
	public final IsoDatePeriod deserialize(Decoder decoder) {
		IsoDurationReader isoDurationReader = IsoDuration.Companion;
		String decodeString = decoder.decodeString();
		isoDurationReader.getClass();
		IsoDuration parse = IsoDurationReader.parse(decodeString);
		if (parse instanceof IsoDatePeriod) {
			return (IsoDatePeriod) parse;
		}
		// Any other parsed kind is rejected with rp2, and the message names the parsed value.
		throw new rp2(parse + " is not a date-based period");
	}
}
