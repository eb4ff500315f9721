package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The core of a file-backed data store as its read and write jobs call it (suspend functions in
 * compiled form: the continuation comes last, the result may be the suspension marker;
 * writeData takes it as a dy, the type the compiled jobs are).
 */
public interface DataStoreCore {
    /** Reads the stored data; throws DataReadException when the file cannot be read. */
    Object readData(Continuation continuation);

    /**
     * Writes newData to the file; with updateCache the new value is also published to readers.
     * Returns the version of the data written (an Integer).
     */
    Object writeData(Object newData, boolean updateCache, dy continuation);
}
