package unnamed;

/** A function reference seen as Kotlin's KFunction (callers cast a reference to it before its function type). */
public interface ReflectedFunction extends kotlin.reflect.KFunction {
}
