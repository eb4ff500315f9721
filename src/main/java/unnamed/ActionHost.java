package unnamed;

import java.util.LinkedHashSet;

/**
 * Holds an owner and an action fixed at construction; the static registry and lock are shared by
 * every instance.
 */
public final class ActionHost {

    public static final LinkedHashSet registry;

    public static final Object lock;

    public final qn0 action;

    public final ActionOwner owner;

    /** The names the store's callers use: the file and coordinator producers, the active-file set and its lock. */
    public final ActionOwner produceFile;

    public final qn0 coordinatorFactory;

    static {
        registry = new LinkedHashSet<>();
        lock = new Object();
    }

    public static final Object LOCK = lock;

    public static final LinkedHashSet activeFiles = registry;

    public ActionHost(ActionOwner owner) {
        super();
        OpcodeFunction function = new OpcodeFunction((byte) 29);
        this.action = function;
        this.owner = owner;
        this.produceFile = owner;
        this.coordinatorFactory = function;
    }
}
