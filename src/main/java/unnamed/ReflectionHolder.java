/*
 * Picks a reflection factory once, at class load: the Kotlin full-reflection implementation if it
 * loads by name, otherwise the base factory. createKClass builds a ClassReference without using
 * the factory.
 */
package unnamed;

public abstract class ReflectionHolder {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory fl = null;
        try {
            fl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = fl == null ? new ReflectionFactory() : fl;
    }

    public static ClassReference createKClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
