package unnamed;

/**
 * A 0-argument function. Implementers define any one of a, create, run, execute, get, compute, resolve,
 * getClampedValue, getValue, test, produce, invoke; the others lead to it.
 */
public interface Supplier extends fn0 {
    @Override
    default Object a() {
        return create();
    }

    default Object create() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return resolve();
    }

    default Object resolve() {
        return getClampedValue();
    }

    default Object getClampedValue() {
        return getValue();
    }

    default Object getValue() {
        return test();
    }

    default Object test() {
        return produce();
    }

    default Object produce() {
        return invoke();
    }
}
