/*
 * Decodes CalculatorState elements in whatever order the input gives them. A bitmask records which
 * elements arrived and is passed to the CalculatorState constructor with the values. Elements 0, 3
 * and 4 use the lazily built serializers in CalculatorState.serializers, while 1, 2 and 5 are
 * plain ints. When writing, the three elements marked optional can be left out when they hold
 * their usual values.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes CalculatorState (serial name TargetState) as six indexed elements: start, target, par, slots, log and moves
 * (0..5). The indices must match the descriptor built in the static block.
 */
public final class TargetStateSerializer implements Serializer2 {

    public static final TargetStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.C(descriptor);
        LazySerializer[] serializers = CalculatorState.serializers;
        boolean reading = true;
        // Bit i is set once element i has been read, e.g. only start and target read gives 3. The
        // mask goes to the CalculatorState constructor along with the values.
        int mask = 0;
        List start = null;
        int target = 0;
        int par = 0;
        List slots = null;
        List log = null;
        int moves = 0;
        while (reading) {
            // h returns the next element index, or -1 when the structure ends; a repeated index
            // overwrites the earlier value, which is also passed back into w.
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    start = (List) input.w(descriptor, 0, (Serializer) serializers[0].getValue(), start);
                    mask |= 1;
                    break;
                case 1:
                    target = input.x(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    par = input.x(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    slots = (List) input.w(descriptor, 3, (Serializer) serializers[3].getValue(), slots);
                    mask |= 8;
                    break;
                case 4:
                    log = (List) input.w(descriptor, 4, (Serializer) serializers[4].getValue(), log);
                    mask |= 16;
                    break;
                case 5:
                    moves = input.x(descriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0..5 goes to Errors.e, and the method returns null.
                    Errors.e(index);
                    return null;
            }
        }

        // Ends the structure only after the loop has seen -1, before the result is built.
        input.r(descriptor);
        // The constructor takes the ints target, par and moves first, then the lists, which
        // differs from the element order.
        return new CalculatorState(mask, target, par, moves, start, slots, log);
    }

    @Override
    public final Serializer[] childSerializers() {
        LazySerializer[] serializers = CalculatorState.serializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must follow element indices 0..5, with ints at 1, 2 and 5.
        return new Serializer[]{(Serializer) serializers[0].getValue(), intSerializer, intSerializer, (Serializer) serializers[3].getValue(), (Serializer) serializers[4].getValue(), intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CalculatorState value = (CalculatorState) obj;
        value.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        Encoder output = encoder.a(descriptor);
        LazySerializer[] serializers = CalculatorState.serializers;
        output.p(descriptor, 0, (Serializer) serializers[0].getValue(), value.start);
        output.l(1, value.target, descriptor);
        output.l(2, value.par, descriptor);
        List slots = value.slots;
        // slots is written only when it differs from start or when output.v(descriptor) is true.
        if (output.v(descriptor) || !Collections2.j(slots, value.start)) {
            output.p(descriptor, 3, (Serializer) serializers[3].getValue(), value.slots);
        }

        List log = value.log;
        // log is omitted when it equals the empty list, and moves below when it is 0, again unless
        // output.v(descriptor) is true.
        if (output.v(descriptor) || !Collections2.j(log, EmptyList.INSTANCE)) {
            output.p(descriptor, 4, (Serializer) serializers[4].getValue(), value.log);
        }

        // Element 5, named moves in the descriptor, carries hintsUsed; deserialize passes it back
        // as the constructor's moves argument.
        if (output.v(descriptor) || value.hintsUsed != 0) {
            output.l(5, value.hintsUsed, descriptor);
        }

        // Closes the structure opened by encoder.a.
        output.u(descriptor);
    }

    static {
        TargetStateSerializer instance = new TargetStateSerializer();
        INSTANCE = instance;
        SerialDescriptorImpl generated = new SerialDescriptorImpl("com.example.daybook.puzzles.TargetState", instance, 6);
        generated.addElement("start", false);
        generated.addElement("target", false);
        generated.addElement("par", false);
        // true marks an element as optional; these are the three that serialize may leave out, and
        // the addElement order fixes the indices that both methods use.
        generated.addElement("slots", true);
        generated.addElement("log", true);
        generated.addElement("moves", true);
        descriptor = (SerialDescriptor) generated;
    }
}
