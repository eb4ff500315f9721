package unnamed;

/** A callable as reflection sees it (Kotlin's KCallable). */
public interface ReflectedCallable {
}
