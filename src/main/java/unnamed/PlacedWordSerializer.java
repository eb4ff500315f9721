/*
 * Encodes and decodes a PlacedWord as a four-element structure under one descriptor built once in
 * the static block. d writes the elements in index order: text, x, y, vertical. a reads element
 * indices until -1, records each element it sees as a bit in a mask, and builds the word only once
 * all four bits are set.
 */
package unnamed;

/**
 * Serializer of a PlacedWord (a word-wheel board's slot) under the short names: four elements, text, x, y and
 * vertical, all required.
 */
public final class PlacedWordSerializer implements vo0 {
    public static final PlacedWordSerializer INSTANCE;
    private static final mp2 descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor is given the
        // serializer itself. The four elements are added in index order 0 to 3, each flagged
        // false, which matches the order d writes them and a switches on them.
        PlacedWordSerializer serializer = new PlacedWordSerializer();
        INSTANCE = serializer;
        d82 serialDescriptor = new d82("com.example.daybook.puzzles.PlacedWord", serializer, 4);
        serialDescriptor.l("text", false);
        serialDescriptor.l("x", false);
        serialDescriptor.l("y", false);
        serialDescriptor.l("vertical", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final s31[] b() {
        // One child serializer per element, in the same index order as the descriptor.
        return new s31[]{dx2.a, xz0.a, xz0.a, vh.a};
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    @Override
    public final void d(yw2 encoder, Object obj) {
        PlacedWord value = (PlacedWord) obj;
        yw2 c = encoder.a(descriptor);
        c.t(descriptor, 0, value.text);
        c.l(1, value.x, descriptor);
        c.l(2, value.y, descriptor);
        c.c(descriptor, 3, value.vertical);
        c.u(descriptor);
    }

    @Override
    public final Object a(e50 decoder) {
        mp2 elementDescriptor = descriptor;
        bw c = decoder.C(elementDescriptor);
        String text = null;
        int x = 0;
        int y = 0;
        boolean vertical = false;
        // Bits 1, 2, 4 and 8 mark text, x, y and vertical as read, so all four together give 15.
        // For example, a record lacking y ends with mask 11, which is not 15, so
        // throwMissingFields gets 11 and 15.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = c.h(elementDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = c.o(elementDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    x = c.x(elementDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    y = c.x(elementDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    vertical = c.t(elementDescriptor, 3);
                    mask |= 8;
                    break;
                default:
                    g4.e(index);
                    return null;
            }
        }
        c.r(elementDescriptor);
        if (mask != 15) {
            SharedUtilsKt.throwMissingFields(mask, 15, descriptor);
        }
        return new PlacedWord(text, x, y, vertical);
    }
}
