package unnamed;

/**
 * A store file's coordinator as the store's code hands it on: made per file by the storage's coordinator factory
 * (DataStoreProvider kind 0 keeps it in the connection) and passed to the write task (SuspendLambdaTask). No
 * members: no caller calls one on it yet.
 */
public interface Coordinator {
}
