/*
 * Reads and writes TallyState as a five-field structure: size, digits and keep, plus the optional
 * marks and moves. deserialize collects the fields in whatever order the decoder reports them and
 * records which ones were present in a bitmask that goes to the TallyState constructor. serialize
 * always writes the first three fields and skips marks and moves while they hold their defaults,
 * unless the encoder asks for defaults.
 */
package unnamed;

public final class TallyStateSerializer implements KSerializer {
	public static final TallyStateSerializer INSTANCE = new TallyStateSerializer();
	private static final SchemaDescriptor descriptor;

	static {
		SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("example.daybook.puzzles.TallyState", INSTANCE, 5);
		serialDescriptorImpl.addElement("size", false);
		serialDescriptorImpl.addElement("digits", false);
		serialDescriptorImpl.addElement("keep", false);
		// The true flag makes marks and moves optional, so input may leave them out.
		serialDescriptorImpl.addElement("marks", true);
		serialDescriptorImpl.addElement("moves", true);
		descriptor = serialDescriptorImpl;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SchemaDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		int i = 0;
		boolean z = true;
		int i2 = 0;
		int i3 = 0;
		String str = null;
		String str2 = null;
		String str3 = null;
		while (z) {
			// -1 marks the end of the structure and stops the loop.
			int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			if (decodeElementIndex != -1) {
				if (decodeElementIndex == 0) {
					i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
					// Each field sets its own bit (size 1, digits 2, keep 4, marks 8, moves 16),
					// so input holding only the three required fields yields 7.
					i |= 1;
				} else if (decodeElementIndex == 1) {
					str = beginStructure.decodeStringElement(serialDescriptor, 1);
					i |= 2;
				} else if (decodeElementIndex == 2) {
					str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
					i |= 4;
				} else if (decodeElementIndex == 3) {
					str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
					i |= 8;
				} else if (decodeElementIndex != 4) {
					// An index outside 0 to 4 goes to throwUnknownIndex; the null return is
					// reached only if that call returns.
					SerializationExceptions.throwUnknownIndex(decodeElementIndex);
					return null;
				} else {
					i3 = beginStructure.decodeIntElement(serialDescriptor, 4);
					i |= 16;
				}
			} else {
				z = false;
			}
		}
		beginStructure.endStructure(serialDescriptor);
		// Fields that were absent stay at 0 or null here, and the mask tells the constructor which
		// of them were actually read.
		return new TallyState(i, i2, str, str2, str3, i3);
	}

	@Override
	public final SchemaDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		TallyState tallyState = (TallyState) obj;
		tallyState.getClass();
		SchemaDescriptor serialDescriptor = descriptor;
		Encoder beginStructure = encoder.beginStructure(serialDescriptor);
		int i = tallyState.size;
		int i2 = tallyState.moves;
		String str = tallyState.marks;
		beginStructure.encodeIntElement(0, i, serialDescriptor);
		beginStructure.encodeStringElement(serialDescriptor, 1, tallyState.digits);
		beginStructure.encodeStringElement(serialDescriptor, 2, tallyState.keep);
		// marks is written only when it differs from size*size dots (nine dots for size 3) or when
		// defaults must be encoded.
		if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ListUtils2.areEqual(str, StringConversionsKt.repeat(".", i * i))) {
			beginStructure.encodeStringElement(serialDescriptor, 3, str);
		}
		// moves is likewise skipped when it is 0.
		if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || i2 != 0) {
			beginStructure.encodeIntElement(4, i2, serialDescriptor);
		}
		beginStructure.endStructure(serialDescriptor);
	}

	@Override
	public final Codec[] childSerializers() {
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// The serializer order matches element indices 0 to 4.
		return new Codec[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer};
	}
}
