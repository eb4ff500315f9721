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

    static {
        registry = new LinkedHashSet<>();
        lock = new Object();
    }

    public ActionHost(ActionOwner owner) {
        super();
        OpcodeFunction function = new OpcodeFunction((byte) 29);
        this.action = function;
        this.owner = owner;
    }
}
