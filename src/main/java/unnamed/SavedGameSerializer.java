/*
 * Writes a SavedGame as a seven-element structure and reads it back. Element serializers come from
 * SavedGame.childSerializers, indexed to match the descriptor's order. Elements 2 and 3 are ints
 * and element 4 is a string, passed to the encoder directly. Decoding accepts the elements in any
 * order, records each one seen as a bit in mask, and hands the mask with the possibly unset fields
 * to SavedGame's constructor.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of SavedGame: state (required), then history, hints, seconds, log, restarts and
 * taught, which are left out while they hold their defaults.
 */
public final class SavedGameSerializer implements vo0 {
    public static final SavedGameSerializer INSTANCE = new SavedGameSerializer();
    private static final d82 descriptor;

    static {
        // Indices follow this order, from 0 state to 6 taught; only state is added with false, and
        // the other six with true.
        d82 builder = new d82("com.example.daybook.core.SavedGame", INSTANCE, 7);
        builder.l("state", false);
        builder.l("history", true);
        builder.l("hints", true);
        builder.l("seconds", true);
        builder.l("log", true);
        builder.l("restarts", true);
        builder.l("taught", true);
        descriptor = builder;
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    @Override
    public final Object[] b() {
        o91[] lazy = SavedGame.childSerializers;
        // Positions must match the descriptor's indices; entries 2 to 4 of childSerializers are
        // not read, because hints, seconds and log use the fixed serializers here.
        return new Object[]{lazy[0].getValue(), lazy[1].getValue(), xz0.a, xz0.a, dx2.a, lazy[5].getValue(), lazy[6].getValue()};
    }

    @Override
    public final void d(yw2 encoder, Object value) {
        SavedGame game = (SavedGame) value;
        // Fails with NullPointerException on a null value before anything is written.
        game.getClass();
        d82 desc = descriptor;
        o91[] lazy = SavedGame.childSerializers;
        yw2 output = encoder.a(desc);
        output.p(desc, 0, lazy[0].getValue(), game.state);
        // An optional element is written when output.v(desc) returns true or the field differs
        // from its empty value; with v false, a game with 42 seconds and everything else empty or
        // zero writes only elements 0 and 3.
        if (output.v(desc) || !game.history.isEmpty()) {
            output.p(desc, 1, lazy[1].getValue(), game.history);
        }
        if (output.v(desc) || game.hints != 0) {
            output.l(2, game.hints, desc);
        }
        if (output.v(desc) || game.seconds != 0) {
            output.l(3, game.seconds, desc);
        }
        if (output.v(desc) || !game.log.isEmpty()) {
            output.t(desc, 4, game.log);
        }
        if (output.v(desc) || !game.restarts.isEmpty()) {
            output.p(desc, 5, lazy[5].getValue(), game.restarts);
        }
        if (output.v(desc) || !game.taught.isEmpty()) {
            output.p(desc, 6, lazy[6].getValue(), game.taught);
        }
        output.u(desc);
    }

    @Override
    public final Object a(e50 decoder) {
        d82 desc = descriptor;
        o91[] lazy = SavedGame.childSerializers;
        bw input = decoder.C(desc);
        // Bits by index: 1 state, 2 history, 4 hints, 8 seconds, 16 log, 32 restarts, 64 taught;
        // text holding only state and seconds gives 9.
        int mask = 0;
        ItemState state = null;
        List history = null;
        int hints = 0;
        int seconds = 0;
        String log = null;
        List restarts = null;
        List taught = null;
        while (true) {
            int index = input.h(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    state = (ItemState) input.w(desc, 0, lazy[0].getValue(), state);
                    mask |= 1;
                    break;
                case 1:
                    history = (List) input.w(desc, 1, lazy[1].getValue(), history);
                    mask |= 2;
                    break;
                case 2:
                    hints = input.x(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    seconds = input.x(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    log = input.o(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    restarts = (List) input.w(desc, 5, lazy[5].getValue(), restarts);
                    mask |= 32;
                    break;
                case 6:
                    taught = (List) input.w(desc, 6, lazy[6].getValue(), taught);
                    mask |= 64;
                    break;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.r(desc);
        // Elements that never appeared reach the constructor as null or 0, together with mask.
        return new SavedGame(mask, state, history, hints, seconds, log, restarts, taught);
    }
}
