/*
 * Packs a kind tag, an index and two objects into one no-argument task, and invoke switches on
 * kind to decide how to cast target and source. Kind 0 writes a rule into a grid's rule list at
 * the index. Kind 1 builds an array of object descriptors. Kinds 2, 3 and any other value derive a
 * state from source at the index and hand it to the target callback. Each constructor fixes the
 * kind, and with it the casts that invoke will make.
 */
package unnamed;

public final class IndexedTask implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object source;
    public final int count;
    public IndexedTask(int index, String prefix, d82 serializer) {
        kind = 1;
        this.count = index;
        this.target = prefix;
        this.source = serializer;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0: {
                GridState context = (GridState) target;
                RegionRule rule = (RegionRule) source;
                // List.set replaces the entry rather than inserting one, so count must already be
                // a valid position in rules.
                context.rules.set(count, rule);
                return unit;
            }
            case 1: {
                String prefix = (String) target;
                d82 descriptor = (d82) source;
                // Builds count names, each made of the prefix, a dot and descriptor.e(i). Prefix
                // "Rule" and e(0) "A" give "Rule.A". descriptor needs at least count elements.
                SerialDescriptor[] elements = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append('.');
                    sb.append(descriptor.e(i));
                    String name = sb.toString();
                    SerialDescriptor element = ResultChecks.createSerialDescriptor(name, StructureKind.OBJECT, new SchemaDescriptor[0]);
                    elements[i] = element;
                }
                return elements;
            }
            case 2: {
                PuzzleSubstate09 state = (PuzzleSubstate09) source;
                ((Function1) target).invoke(state.valueAt(count));
                return unit;
            }
            case 3: {
                Puzzle state = (Puzzle) source;
                ((Function1) target).invoke(state.withCursor(count));
                return unit;
            }
            // Any kind other than 0 to 3 lands here, so source must then be a PuzzleSubstate24.
            default: {
                PuzzleSubstate24 state = (PuzzleSubstate24) source;
                ((Function1) target).invoke(state.valueAt(count));
                return unit;
            }
        }
    }

    /**
     * The caller picks kind, and invoke casts source to the substate type that kind expects, so
     * the ItemState passed must match it.
     */
    public IndexedTask(byte kind, int count, Function1 target, ItemState source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.count = count;
    }

    public IndexedTask(GridState context, int count, RegionRule rule) {
        kind = 0;
        this.target = context;
        this.count = count;
        this.source = rule;
    }
}
