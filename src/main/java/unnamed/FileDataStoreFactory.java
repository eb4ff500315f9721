/*
 * Produces data-store objects for an owner, with factoryType choosing the path: 0 returns the
 * storage field of the FileDataStore held in owner.lazyStore, and any other value opens a new
 * FileDataStore. Opening resolves the file to a canonical path and registers it in a process-wide
 * set guarded by ActiveStores.LOCK, refusing a second registration of the same path. Any throwable
 * from either branch propagates unchanged, checked ones included.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class FileDataStoreFactory extends ByteTagBase implements ContentSource {

    public final byte factoryType;
    public final SolutionOwner owner;

    public FileDataStoreFactory(SolutionOwner owner, byte factoryType) {
        super(0);
        this.factoryType = factoryType;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            switch (factoryType) {
                case 0:
                    return ((FileDataStore) owner.lazyStore.getValue()).storage;
                default: {
                    ActiveStores registry = owner.activeStores;

                    // Canonical form makes different spellings of one file, such as a/../b and b,
                    // map to the same registry entry; getCanonicalFile may throw IOException,
                    // which reaches the caller through sneakyThrow.
                    File canonicalFile = ((File) registry.fileProvider.invoke()).getCanonicalFile();

                    // Check and add run under one lock, so two threads opening the same path
                    // cannot both pass the check.
                    synchronized (ActiveStores.LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = ActiveStores.ACTIVE_FILES;
                        if (activeFiles.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        activeFiles.add(absolutePath);
                    }

                    return new FileDataStore(canonicalFile,
                            (ProcessCoordinator) registry.cacheFactory.invoke(canonicalFile),
                            new FileSerializer(canonicalFile, (byte) 1));
                }
            }
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
