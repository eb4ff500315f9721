/*
 * Wraps a Java Class and answers Kotlin-style naming, instance checks and equality for it. Both
 * name getters first ask Draw for a mapped name of the class, or of a primitive array's component
 * type, and fall back to Java's own names when Draw returns null. isInstanceOf first looks the
 * class up in primitiveClassIds, a table built once by the static initializer, and falls back to
 * Class.isInstance. Equality and hashing both go through s20.I rather than the raw Class, so they
 * stay consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements lq {
    public static final Map primitiveClassIds;
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public final String getQualifiedName() {
        Class<?> cls = this.jClass;
        // Anonymous and local classes have no qualified name here, so they yield null before any
        // lookup.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String kotlinName = Draw.n(cls.getName());
            // A mapped name from Draw.n takes precedence; otherwise the Java canonical name is
            // used.
            return kotlinName == null ? cls.getCanonicalName() : kotlinName;
        } else {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String kotlinName = Draw.n(componentType.getName());
                if (kotlinName != null) {
                    // For example, for int[] the component name "int" is looked up and "Array" is
                    // appended to the mapped result.
                    return kotlinName.concat("Array");
                }
            }
            // Object arrays, and primitive arrays whose component has no mapping, all report this
            // one name whatever their component type.
            return "kotlin.Array";
        }
    }

    public final String getSimpleName() {
        Class<?> cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                // A local class declared inside a method has that method's name plus '$' passed to
                // ListUtils.S along with its simple name; constructors are handled the same way
                // below.
                return ListUtils.S(simpleName, enclosingMethod.getName() + '$');
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return ListUtils.S(simpleName, enclosingConstructor.getName() + '$');
            }
            return ListUtils.R(simpleName, '$');
        }
        if (!cls.isArray()) {
            String kotlinName = Draw.C(cls.getName());
            if (kotlinName == null) {
                kotlinName = cls.getSimpleName();
            }
            return kotlinName;
        } else {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String kotlinName = Draw.C(componentType.getName());
                if (kotlinName != null) {
                    return kotlinName.concat("Array");
                }
            }
            return "Array";
        }
    }

    public final boolean isInstanceOf(Object obj) {
        Class cls = this.jClass;
        Map map = primitiveClassIds;
        // Classes in the table map to their position in the static array, so the lookup yields an
        // index from 0 to 22, or null for any other class.
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            // Table classes are checked by Draw.y using that index instead of Class.isInstance.
            return Draw.y(num.intValue(), obj);
        }
        if (cls.isPrimitive()) {
            // Class.isInstance returns false for every primitive class, so primitives are first
            // converted through he2.a and s20.I before the check.
            cls = s20.I(he2.a(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && s20.I(this).equals(s20.I((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        // Hashes the same s20.I value that equals compares, so equal references produce equal hash
        // codes.
        return s20.I(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // The order of this array fixes each class's id: fn0 gets 0 and tn0 gets 22.
        Iterable elements = ListUtils2.M(new Class[]{fn0.class, qn0.class, un0.class, vn0.class, DrawFunction.class, Action2.class, yn0.class, zn0.class, ao0.class, bo0.class, gn0.class, hn0.class, in0.class, jn0.class, kn0.class, ln0.class, mn0.class, nn0.class, on0.class, pn0.class, rn0.class, sn0.class, tn0.class});
        ArrayList arrayList = new ArrayList(ListUtils2.s(elements, 10));
        int index = 0;
        for (Object element : elements) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, which a 23-entry array never
            // reaches.
            if (index < 0) {
                ListUtils2.X();
                throw null;
            }
            // Each class is paired with a boxed index, for example (fn0, 0), and MapFactory.W
            // turns the pairs into the map.
            arrayList.add(new p02((Class) element, Integer.valueOf(index)));
            index = nextIndex;
        }
        primitiveClassIds = MapFactory.W(arrayList);
    }
}
