package unnamed;

/** Something with buffered work that flush() hands on (RunnableTask kind 1 flushes it before it releases its count). */
public interface FlushTarget {
    void flush();
}
