package unnamed;

import kotlin.jvm.functions.Function1;

/** The store handed to the initial migrations: update replaces the stored data by transform(data). */
public interface DataInitializer<T> {
    T update(Function1<T, T> transform);
}
