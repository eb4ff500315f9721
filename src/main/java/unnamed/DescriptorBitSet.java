/*
 * Tracks which element indices of a serial descriptor have been seen while decoding, and hands
 * back the remaining ones one at a time. markSeen sets a bit. nextUnseen walks the clear bits in
 * ascending order, setting each one as it goes, and returns the first index that the readIfAbsent
 * check held by the SettingsWriter accepts. Both methods share the BoardBitmask built in the
 * constructor: its low word holds indices 0 to 63 and its words array holds the rest.
 */
package unnamed;

public final class DescriptorBitSet {
	public boolean absentChecked;
	public final BoardBitmask state;

	public DescriptorBitSet(SchemaDescriptor schemaDescriptor) {
		schemaDescriptor.getClass();
		this.state = new BoardBitmask(schemaDescriptor, new SettingsWriter(2, this, DescriptorBitSet.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 9));
	}

	public final void markSeen(int i) {
		BoardBitmask boardBitmask = this.state;
		if (i < 64) {
			boardBitmask.lastWordMask |= 1L << i;
		} else {
			// Index 64 and above live in words[(i >>> 6) - 1], so index 70 sets bit 6 of words[0]
			// and index 130 sets bit 2 of words[1].
			boardBitmask.words[(i >>> 6) - 1] |= 1L << (i & 63);
		}
	}

	public final int nextUnseen() {
		BoardBitmask boardBitmask = this.state;
		SettingsWriter settingsWriter = boardBitmask.indexer;
		SchemaDescriptor schemaDescriptor = boardBitmask.domain;
		int elementCount = schemaDescriptor.getElementCount();
		while (true) {
			long j = boardBitmask.lastWordMask;
			if (j == -1) {
				break;
			}
			// The lowest zero bit is the next unseen index; for a mask of binary 1011 the
			// complement has two trailing zeros, so index 2 is chosen.
			int numberOfTrailingZeros = Long.numberOfTrailingZeros(~j);
			// The bit is set before the check runs, so each index is offered at most once, even
			// when the check rejects it.
			boardBitmask.lastWordMask |= 1L << numberOfTrailingZeros;
			if (((Boolean) settingsWriter.invoke(schemaDescriptor, Integer.valueOf(numberOfTrailingZeros))).booleanValue()) {
				return numberOfTrailingZeros;
			}
		}
		if (elementCount > 64) {
			long[] jArr = boardBitmask.words;
			int length = jArr.length;
			int i = 0;
			while (i < length) {
				int i2 = i + 1;
				// Word i covers the indices starting at (i + 1) * 64, which matches the layout
				// markSeen writes.
				int i3 = i2 << 6;
				long j2 = jArr[i];
				while (j2 != -1) {
					int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(~j2);
					j2 |= 1L << numberOfTrailingZeros2;
					int i4 = numberOfTrailingZeros2 + i3;
					if (((Boolean) settingsWriter.invoke(schemaDescriptor, Integer.valueOf(i4))).booleanValue()) {
						// The partly scanned word is written back before returning, so the next
						// call resumes past this index.
						jArr[i] = j2;
						return i4;
					}
				}
				jArr[i] = j2;
				i = i2;
			}
			// -1 means no index is left to offer.
			return -1;
		}
		return -1;
	}
}
