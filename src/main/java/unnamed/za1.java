package unnamed;

/**
 * The items of a lazy layout: a() = count, b(index) = key, c(index) = content type, e(key) =
 * index of the item with key (-1 when none).
 */
public interface za1 {
    int a();

    Object b(int index);

    Object c(int index);

    int e(Object key);
}
