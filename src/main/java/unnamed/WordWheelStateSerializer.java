/*
 * Serializes WordLayout through a seven-element descriptor. wheel, width, height and slots are
 * added with false; found, bonus and moves are added with true, and d skips those three at their
 * defaults. b gives the child serializers in element order, d writes elements by index, and a
 * reads them back in whatever order the decoder returns them before building WordLayout. INSTANCE
 * and the descriptor are created once in the static block, so all methods share the same element
 * indexes.
 */
package unnamed;

import java.util.List;

public final class WordWheelStateSerializer implements vo0 {
	public static final WordWheelStateSerializer INSTANCE;
	private static final mp2 descriptor;

	static {
		WordWheelStateSerializer wordWheelStateSerializer = new WordWheelStateSerializer();
		INSTANCE = wordWheelStateSerializer;
		// The element names below are added in index order, and those indexes are used unchanged
		// in b, d and a.
		d82 serialDescriptor = new d82("com.example.daybook.puzzles.WordWheelState", wordWheelStateSerializer, 7);
		serialDescriptor.l("wheel", false);
		serialDescriptor.l("width", false);
		serialDescriptor.l("height", false);
		serialDescriptor.l("slots", false);
		serialDescriptor.l("found", true);
		serialDescriptor.l("bonus", true);
		serialDescriptor.l("moves", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final s31[] b() {
		o91[] serializers = WordLayout.childSerializers;
		// Entries line up with the indexes: dx2.a for the string wheel, xz0.a for width, height
		// and moves, and WordLayout's list serializers for indexes 3 to 5.
		return new s31[]{dx2.a, xz0.a, xz0.a, (s31) serializers[3].getValue(), (s31) serializers[4].getValue(), (s31) serializers[5].getValue(), xz0.a};
	}

	@Override
	public final mp2 c() {
		return descriptor;
	}

	@Override
	public final void d(yw2 encoder, Object obj) {
		WordLayout value = (WordLayout) obj;
		value.getClass();
		// Every element is written between a and the closing u call on the same descriptor.
		yw2 c = encoder.a(descriptor);
		o91[] serializers = WordLayout.childSerializers;
		c.t(descriptor, 0, value.wheel);
		c.l(1, value.width, descriptor);
		c.l(2, value.height, descriptor);
		c.p(descriptor, 3, (s31) serializers[3].getValue(), value.slots);
		// Optional elements are written only when they differ from their defaults.
		if (c.v(descriptor) || !ss.j(value.found, of0.e)) {
			c.p(descriptor, 4, (s31) serializers[4].getValue(), value.found);
		}
		if (c.v(descriptor) || !ss.j(value.bonus, of0.e)) {
			c.p(descriptor, 5, (s31) serializers[5].getValue(), value.bonus);
		}
		if (c.v(descriptor) || value.moves != 0) {
			c.l(6, value.moves, descriptor);
		}
		c.u(descriptor);
	}

	@Override
	public final Object a(e50 decoder) {
		mp2 elementDescriptor = descriptor;
		bw c = decoder.C(elementDescriptor);
		o91[] serializers = WordLayout.childSerializers;
		String wheel = null;
		// One bit per element read; for example, wheel, width and slots give 1 | 2 | 8 = 11, and
		// WordLayout's constructor receives this mask with the values.
		int mask = 0;
		int width = 0;
		int height = 0;
		// The lists start as null, and each is passed back to w as the previous value.
		List slots = null;
		List found = null;
		List bonus = null;
		int moves = 0;
		boolean reading = true;
		while (reading) {
			// h returns the next element index, or -1 when the structure ends.
			int index = c.h(elementDescriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					wheel = c.o(elementDescriptor, 0);
					mask |= 1;
					break;
				case 1:
					width = c.x(elementDescriptor, 1);
					mask |= 2;
					break;
				case 2:
					height = c.x(elementDescriptor, 2);
					mask |= 4;
					break;
				case 3:
					slots = (List) c.w(elementDescriptor, 3, (s31) serializers[3].getValue(), slots);
					mask |= 8;
					break;
				case 4:
					found = (List) c.w(elementDescriptor, 4, (s31) serializers[4].getValue(), found);
					mask |= 16;
					break;
				case 5:
					bonus = (List) c.w(elementDescriptor, 5, (s31) serializers[5].getValue(), bonus);
					mask |= 32;
					break;
				case 6:
					moves = c.x(elementDescriptor, 6);
					mask |= 64;
					break;
				// Any index outside -1 to 6 goes to g4.e, and decoding returns null.
				default:
					g4.e(index);
					return null;
			}
		}
		// r closes the structure opened by C before the object is built.
		c.r(elementDescriptor);
		return new WordLayout(mask, wheel, width, height, slots, found, bonus, moves);
	}
}
