/*
 * Writes and reads CageState as a structure of three elements: grid, cageOf and sums. The
 * descriptor is built once in the static block, and its element order fixes the indices 0, 1 and 2
 * that b, d and a use. Encoding writes each field at its index. Decoding accepts elements in any
 * order until index -1, records which ones arrived, and then builds the CageState.
 */
package unnamed;

import java.util.List;

public final class CageStateSerializer implements vo0 {
    public static final CageStateSerializer INSTANCE = new CageStateSerializer();
    /**
     * Shared by encoding, decoding and c(), so all three agree on the element names and indices.
     */
    private static final SchemaDescriptor descriptor;

    @Override
    public final Codec[] b() {
        // Element 0 uses PuzzleSubstate29Serializer directly. Elements 1 and 2 take their codecs
        // from CageState's lazily created array.
        LazySerializer[] serializers = CageState.childSerializers;

        return new Codec[]{PuzzleSubstate29Serializer.INSTANCE, (Codec) serializers[1].getValue(), (Codec) serializers[2].getValue()};
    }

    @Override
    public final void d(yw2 encoder, Object object) {
        CageState cageState = (CageState)object;
        // A null object throws NullPointerException here, before anything is written.
        cageState.getClass();
        SchemaDescriptor schemaDescriptor = CageStateSerializer.descriptor;
        yw2 structure = encoder.a(schemaDescriptor);
        LazySerializer[] serializers = CageState.childSerializers;
        structure.p(schemaDescriptor, 0, PuzzleSubstate29Serializer.INSTANCE, cageState.grid);
        structure.p(schemaDescriptor, 1, (Codec) serializers[1].getValue(), cageState.cageOf);
        structure.p(schemaDescriptor, 2, (Codec) serializers[2].getValue(), cageState.sums);
        // Closing the structure after the three fields ends the encoded object.
        structure.u(schemaDescriptor);
    }

    static {
        // The name string and a count of 3 elements.
        d82 serialDescriptor = new d82("com.example.daybook.puzzles.CageState", CageStateSerializer.INSTANCE, 3);
        // The order of these calls gives grid index 0, cageOf 1 and sums 2.
        serialDescriptor.l("grid", false);
        serialDescriptor.l("cageOf", false);
        serialDescriptor.l("sums", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(e50 decoder) {
        SchemaDescriptor serialDescriptor = CageStateSerializer.descriptor;
        bw structure = decoder.C(serialDescriptor);
        LazySerializer[] serializers = CageState.childSerializers;
        boolean reading = true;
        List cageOf = null;
        // Bit 1 is grid, bit 2 is cageOf and bit 4 is sums. With all three read the mask is 7, and
        // CageState receives it together with the values.
        int presentMask = 0;
        PuzzleState4 board = null;
        List sums = null;
        while (reading) {
            // h returns the next element's index, or -1 when the structure has no more elements.
            int index = structure.h(serialDescriptor);
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                // The value read so far is passed back to w, so a repeated index gives w the
                // earlier result.
                board = (PuzzleState4) structure.w(serialDescriptor, 0, PuzzleSubstate29Serializer.INSTANCE, board);
                presentMask |= 1;
                continue;
            }
            if (index == 1) {
                cageOf = (List)structure.w(serialDescriptor, 1, (Codec)serializers[1].getValue(), cageOf);
                presentMask |= 2;
                continue;
            }
            if (index != 2) {
                // Any index other than 0 to 2 goes to throwUnknownIndex, and no CageState is
                // built.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
            sums = (List)structure.w(serialDescriptor, 2, (Codec)serializers[2].getValue(), sums);
            presentMask |= 4;
        }
        // The structure is ended before the object is constructed from whatever fields arrived.
        structure.r(serialDescriptor);
        return new CageState(presentMask, board, cageOf, sums);
    }

    @Override
    public final mp2 c() {
        return (mp2) CageStateSerializer.descriptor;
    }
}
