/*
 * Writes and reads a GridConfig as a structure of six indexed fields: width, height, clues,
 * blocks, solution and moves. The static block builds one descriptor that names these fields in
 * index order, and d, b and a all rely on the same indexes. Fields 0, 1 and 5 are ints, written
 * with l and read with x. Fields 2 to 4 are lists handled by the serializers held lazily in
 * GridConfig.serializers. Decoding accepts fields in any order and records which ones arrived in a
 * bitmask that is passed to the GridConfig constructor.
 */
package unnamed;

import java.util.List;

public final class ShikakuStateSerializer implements vo0 {
    public static final ShikakuStateSerializer INSTANCE;
    private static final mp2 descriptor;

    static {
        ShikakuStateSerializer stateSerializer = new ShikakuStateSerializer();
        INSTANCE = stateSerializer;
        d82 impl = new d82("com.example.daybook.puzzles.ShikakuState", stateSerializer, 6);
        impl.l("width", false);
        impl.l("height", false);
        impl.l("clues", false);
        impl.l("blocks", false);
        impl.l("solution", false);
        // moves is the only field registered with true; the others pass false.
        impl.l("moves", true);
        descriptor = impl;
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    @Override
    public final void d(yw2 encoder, Object value) {
        GridConfig state = (GridConfig) value;
        state.getClass();
        mp2 serialDesc = descriptor;
        yw2 output = encoder.a(serialDesc);
        o91[] childSerializers = GridConfig.serializers;
        int moves = state.moves;
        output.l(0, state.width, serialDesc);
        output.l(1, state.height, serialDesc);
        output.p(serialDesc, 2, (s31) childSerializers[2].getValue(), state.clues);
        output.p(serialDesc, 3, (s31) childSerializers[3].getValue(), state.blocks);
        output.p(serialDesc, 4, (s31) childSerializers[4].getValue(), state.solution);
        // moves is left out when it is 0, unless output.v(serialDesc) reports true.
        if (output.v(serialDesc) || moves != 0)
            output.l(5, moves, serialDesc);
        output.u(serialDesc);
    }

    @Override
    public final s31[] b() {
        // Returns one serializer per field, in the same index order as the descriptor.
        o91[] lazySerializers = GridConfig.serializers;
        return new s31[]{xz0.a, xz0.a,
            (s31) lazySerializers[2].getValue(), (s31) lazySerializers[3].getValue(),
            (s31) lazySerializers[4].getValue(), xz0.a};
    }

    @Override
    public final Object a(e50 decoder) {
        // Bit 1 << index is set for each field read. For example, all six fields give 63, and
        // input without moves gives 31 with moves left at 0.
        int seenMask = 0;
        mp2 serialDesc = descriptor;
        bw input = decoder.C(serialDesc);
        boolean done = true;
        o91[] childSerializers = GridConfig.serializers;
        List clues = null;
        List blocks = null;
        List solution = null;
        int width = 0;
        int height = 0;
        int moves = 0;

        while (true) {
            int index = input.h(serialDesc);
            switch (index) {
                // Index -1 clears done, which ends the loop: input.r is called and the GridConfig
                // is built.
                case -1:
                    done = false;
                    break;
                case 0:
                    width = input.x(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    height = input.x(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back in, so a repeated index hands its
                    // earlier list to the serializer.
                    clues = (List) input.w(serialDesc, 2, (s31) childSerializers[2].getValue(), clues);
                    seenMask |= 4;
                    break;
                case 3:
                    blocks = (List) input.w(serialDesc, 3, (s31) childSerializers[3].getValue(), blocks);
                    seenMask |= 8;
                    break;
                case 4:
                    solution = (List) input.w(serialDesc, 4, (s31) childSerializers[4].getValue(), solution);
                    seenMask |= 16;
                    break;
                case 5:
                    moves = input.x(serialDesc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Any index beyond 5 goes to g4.e, and decoding returns null.
                    g4.e(index);
                    return null;
            }

            if (!done) {
                input.r(serialDesc);
                return (new GridConfig(seenMask, width, height, moves, clues, blocks, solution));
            }
        }
    }
}
