/*
 * Supplies one of two values from a store, chosen by kind. Kind 0 opens a storage connection: it
 * canonicalizes the file from storage.produceFile and registers the path in ActionHost.activeFiles
 * under ActionHost.LOCK, refusing a path already registered. It then builds the connection with a
 * coordinator from coordinatorFactory. Any other kind returns the coordinator of the store's
 * existing connection. Throwables leave invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreProvider implements Supplier {
    /**
     * Value 0 opens a new connection; every other value reads the coordinator of the current one.
     */
    public final byte kind;
    public final DataStoreImpl store;

    public DataStoreProvider(DataStoreImpl store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            DataStoreImpl store = this.store;
            switch (kind) {
                case 0:
                    {
                        ActionHost storage = store.storage;
                        // Canonical form makes different spellings of one file, such as relative
                        // or linked paths, give the same key in activeFiles.
                        File canonicalFile = ((File) storage.produceFile.invoke()).getCanonicalFile();
                        // The contains check and the add share one lock, so two callers cannot
                        // both pass the check for the same path.
                        synchronized (ActionHost.LOCK) {
                            String absolutePath = canonicalFile.getAbsolutePath();
                            Set activeFiles = ActionHost.activeFiles;
                            if (activeFiles.contains(absolutePath)) {
                                String message = "There are multiple DataStores active for the same file: " + absolutePath
                                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                                throw new IllegalStateException(message.toString());
                            }
                            activeFiles.add(absolutePath);
                        }
                        return new StorageConnection(canonicalFile,
                                (Coordinator) storage.coordinatorFactory.invoke(canonicalFile),
                                new CloseCallback(canonicalFile, (byte) 10));
                    }
                default:
                    return ((StorageConnection) store.connection.getValue()).coordinator;
            }
        } catch (Throwable thrown) {
            // A checked IOException from getCanonicalFile passes through undeclared and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
