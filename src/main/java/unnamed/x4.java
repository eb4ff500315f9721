package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Bound property references merged under one name, told apart by kind: 1 is f33::data (the
 * text context menu's contents). As a function of no arguments it reads the property.
 */
public final class x4 extends PropertyReference0Impl implements fn0 {
    public final int arity;
    public final byte kind;

    public x4(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return ((f33) getBoundReceiver()).data();
            default:
                throw new IllegalStateException("x4: no property for kind " + this.kind);
        }
    }

    @Override
    public final Object a() {
        return get();
    }
}
