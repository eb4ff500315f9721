package unnamed;

import java.util.Collections;
import java.util.Set;

/** An obfuscated grab-bag: X(element) is the one-element set, a(resId, weight) a font resource. */
public final class s20 {
    private s20() {
    }

    /** A font resource of the given weight (as Compose's Font(resId, weight)). */
    public static vf2 a(int resId, xm0 weight) {
        return new vf2(resId, weight);
    }

    /**
     * InlinePrimitiveDescriptor(primitive, name): the descriptor of an inline class that wraps one primitive
     * (ULongSerializer's "kotlin.ULong" over the Long serializer); its only child serializer is that primitive's.
     */
    public static gy0 b(final Object primitive, String name) {
        return new gy0(name, new GeneratedSerializer() {
            @Override
            public Object[] childSerializers() {
                return new Object[]{primitive};
            }

            @Override
            public SchemaDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public Object deserialize(Decoder decoder) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                throw new IllegalStateException("unsupported");
            }
        });
    }

    public static Set X(Object element) {
        return Collections.singleton(element);
    }

    /** lazy(mode, initializer): the value is computed once, on first read (synchronized for every mode). */
    public static o91 M(pc1 mode, final fn0 initializer) {
        return new LazyRef(new Function0() {
            @Override
            public Object invoke() {
                return initializer.a();
            }
        });
    }

    /** The class's javaObjectType: primitive classes give their wrapper class. */
    public static Class I(ClassReference reference) {
        Class cls = reference.jClass;
        if (!cls.isPrimitive()) {
            return cls;
        }
        if (cls == int.class) {
            return Integer.class;
        } else if (cls == long.class) {
            return Long.class;
        } else if (cls == boolean.class) {
            return Boolean.class;
        } else if (cls == double.class) {
            return Double.class;
        } else if (cls == float.class) {
            return Float.class;
        } else if (cls == char.class) {
            return Character.class;
        } else if (cls == byte.class) {
            return Byte.class;
        } else if (cls == short.class) {
            return Short.class;
        }
        return Void.class;
    }

    /** Rect(offset, size): both packed as two raw float bits (x / width high, y / height low). */
    public static ae2 g(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new ae2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Starts a suspending block with a receiver in the caller's frame: its result, or COROUTINE_SUSPENDED. */
    public static Object c0(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return block.invoke(receiver, completion);
    }
}
