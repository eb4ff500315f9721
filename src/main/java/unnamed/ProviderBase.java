package unnamed;

/**
 * A composition local: the key of a value provided to the content below a provider. Reading it
 * (Composer.consume) gives the nearest provided value, or the default made by defaultFactory (a
 * no-argument function) the first time it is needed. A dynamic local (ProvidedValue.optional)
 * keeps its value in a state, so a new provided value recomposes only the readers.
 */
public abstract class ProviderBase extends bx implements CompositionLocal, zd0, tc2, CompositionKey, CompositionLocalRef {
    public final Object defaultFactory;
    private Holder defaultHolder;

    protected ProviderBase(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    protected ProviderBase() {
        this(null);
    }

    /** The entry giving value to this local below a provider. */
    public ProvidedValue createRequest(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, false);
    }

    @Override
    public final ProvidedValue provides(Object value) {
        return createRequest(value);
    }

    public final ProvidedValue provide(Object value) {
        return createRequest(value);
    }

    public Object getViewState() {
        return null;
    }

    /** The value read where nothing provides this local. */
    public final synchronized Object defaultValue() {
        if (this.defaultHolder == null) {
            this.defaultHolder = new Holder(this.defaultFactory != null ? Composer.call(this.defaultFactory) : null, null);
        }
        return this.defaultHolder.value;
    }

    /** The value of key in locals (a PersistentMap), or key's default. */
    public static Object read(PersistentMap locals, Object key) {
        Object holder = locals != null ? locals.get(key) : null;
        if (holder instanceof ValueProvider) {
            return ((ValueProvider) holder).provide(locals);
        }
        if (key instanceof ProviderBase) {
            return ((ProviderBase) key).defaultValue();
        }
        return null;
    }

    /**
     * The map of the values provided here. A dynamic local provided at the same place last time
     * (in previous) keeps its state and gets the new value written into it.
     */
    public static PersistentMap provide(ProvidedValue[] values, PersistentMap parent, PersistentMap previous) {
        TypedMap builder = PersistentMap.EMPTY.builder();
        for (ProvidedValue value : values) {
            ProviderBase key = value.type;
            Object old = previous != null ? previous.get(key) : null;
            Object provided = value.absent ? null : value.value;
            Holder holder;
            if (value.optional) {
                if (old instanceof Holder && ((Holder) old).state != null) {
                    holder = (Holder) old;
                    holder.state.setValue(provided);
                } else {
                    holder = new Holder(null, new MutableValue(provided, value.descriptor != null ? value.descriptor : MutationPolicy.DEFAULT));
                }
            } else if (value.provider != null) {
                holder = old instanceof Holder && ((Holder) old).compute == value.provider ? (Holder) old : new Holder(value.provider);
            } else if (old instanceof Holder && ((Holder) old).state == null && ((Holder) old).compute == null && ((Holder) old).value == provided) {
                holder = (Holder) old;
            } else {
                holder = new Holder(provided, null);
            }
            builder.put(key, holder);
        }
        return builder.build();
    }

    /**
     * The holder for value, where this local was provided last time with previous: a dynamic local keeps previous's
     * state and gets the new value written into it; a computed one keeps previous while the function is the same.
     */
    public LocalValue update(ProvidedValue value, LocalValue previous) {
        Object provided = value.absent ? null : value.value;
        if (value.optional) {
            if (previous instanceof Holder && ((Holder) previous).state != null) {
                ((Holder) previous).state.setValue(provided);
                return previous;
            }
            return new Holder(null, new MutableValue(provided, value.descriptor != null ? value.descriptor : MutationPolicy.DEFAULT));
        }
        if (value.provider != null) {
            return previous instanceof Holder && ((Holder) previous).compute == value.provider ? previous : new Holder(value.provider);
        }
        if (previous instanceof Holder && ((Holder) previous).state == null && ((Holder) previous).compute == null
                && ((Holder) previous).value == provided) {
            return previous;
        }
        return new Holder(provided, null);
    }

    /** parent with the entries of provided put over it. */
    public static PersistentMap merge(PersistentMap parent, PersistentMap provided) {
        if (provided.isEmpty()) {
            return parent;
        }
        TypedMap builder = parent.builder();
        for (java.util.Map.Entry<Object, Object> entry : provided.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** A provided value as the map holds it. */
    public static final class Holder implements ValueProvider, LocalValue {
        public final Object value;
        public final MutableValue state;
        public final Object compute;

        Holder(Object value, MutableValue state) {
            this.value = value;
            this.state = state;
            this.compute = null;
        }

        Holder(Object compute) {
            this.value = null;
            this.state = null;
            this.compute = compute;
        }

        @Override
        public Object provide(CompositionLocalMap map) {
            if (this.state != null) {
                return this.state.getValue();
            }
            if (this.compute != null) {
                return Composer.call(this.compute, map);
            }
            return this.value;
        }

        @Override
        public Object read(LocalMap map) {
            return provide(map);
        }
    }

    /** Spacer(modifier): an empty node of the modifier's size. */
    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * Detaches a node an indication factory made: an attached node runs its detach lifecycle and is marked detached,
     * as BaseState.removeDelegate detaches a delegate. GUESS: from its one caller, ActionSwitch kind 24 (kind 25
     * releases the node instead).
     */
    public static void detach(NodeHandle handle) {
        if (handle instanceof NodeEntry && ((NodeEntry) handle).isAttached) {
            ((NodeEntry) handle).runDetachLifecycle();
            ((NodeEntry) handle).markAsDetached();
        }
    }
}
