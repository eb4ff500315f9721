package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A reference to a named function (Kotlin's {@code receiver::name}). Subclasses that carry their own body override
 * invoke (or a, i, f, c). A plain instance calls the named method of the owner class on the bound receiver (or,
 * unbound, on the first argument), so {@code new FunctionRef(1, bank, WordBank.class, "key", "key(C)I", 0, kind)}
 * maps a char to bank.key(c). A suspend function's reference takes the continuation as its last argument, as the
 * method does. The other reference names (CallableReference, SetterReference, BoundReference...) extend this class.
 */
public class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements fn0, qn0, un0, vn0, Func0, Func1, Func2, Func3 {
    /** Which merged reference this was; the call goes by name, so it only tells instances apart. */
    public final byte kind;
    private final Class ownerClass;
    private final String methodName;
    private volatile int bodyFlags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = 0;
        this.ownerClass = owner;
        this.methodName = name;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, (byte) 0);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
        this.methodName = name;
    }

    @Override
    public int kind() {
        return getArity();
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object invoke() {
        return bodyDeclared("a", 0) ? a() : callNamed();
    }

    @Override
    public Object invoke(Object p1) {
        return bodyDeclared("i", 1) ? i(p1) : callNamed(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return bodyDeclared("f", 2) ? f(p1, p2) : callNamed(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return bodyDeclared("c", 3) ? c(p1, p2, p3) : callNamed(p1, p2, p3);
    }

    /**
     * Whether a subclass gives its body under the short name (a, i, f or c) rather than invoke; invoke then leads
     * there instead of to the named method. Looked up once per arity.
     */
    private boolean bodyDeclared(String shortName, int arity) {
        int known = bodyFlags;
        if ((known & (1 << (arity + 8))) == 0) {
            boolean declared = false;
            for (Class c = getClass(); c != FunctionRef.class && !declared; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(shortName) && m.getParameterCount() == arity && !m.isBridge()) {
                        declared = true;
                        break;
                    }
                }
            }
            known |= (1 << (arity + 8)) | (declared ? 1 << arity : 0);
            bodyFlags = known;
        }
        return (known & (1 << arity)) != 0;
    }

    /** Calls the referenced method with args; a method returning nothing gives Unit. */
    protected final Object callNamed(Object... args) {
        Object target = getBoundReceiver();
        Object[] actual = args;
        if (target == NO_RECEIVER) {
            target = null;
        }
        Method method = find(actual, target == null);
        if (method == null && target == null && args.length > 0) {
            // Unbound reference to a member: the first argument is the receiver.
            target = args[0];
            actual = new Object[args.length - 1];
            System.arraycopy(args, 1, actual, 0, actual.length);
            method = find(actual, false);
        }
        if (method == null) {
            throw new UnsupportedOperationException("No method " + methodName + " with " + args.length
                    + " parameters in " + ownerClass.getName());
        }
        try {
            method.setAccessible(true);
            Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, actual);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The named method taking args: of its overloads with that many parameters, the first whose types take them. */
    private Method find(Object[] args, boolean staticOnly) {
        Method first = null;
        for (Class c = ownerClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(methodName) && m.getParameterCount() == args.length && !m.isBridge()
                        && (!staticOnly || Modifier.isStatic(m.getModifiers()))) {
                    if (takes(m.getParameterTypes(), args)) {
                        return m;
                    }
                    if (first == null) {
                        first = m;
                    }
                }
            }
        }
        return first;
    }

    private static boolean takes(Class[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class type = types[i].isPrimitive() ? kotlin.jvm.JvmClassMappingKt.getJavaObjectType(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(types[i])) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
