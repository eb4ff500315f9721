package unnamed;

/** A property reference: get or invoke reads it from a receiver; getReflected gives its reflected form. */
public interface Reference extends ReflectedCallable {
    Object get(Object receiver);

    Object invoke(Object receiver);

    ReflectedCallable getReflected();

    void call();
}
