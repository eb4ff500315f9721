package unnamed;

import java.io.File;

/**
 * Close actions over a file, by kind: 10 a DataStore's storage connection closed: its file is no
 * longer active (DataStoreProvider adds it to ActionHost.activeFiles when it opens).
 */
public final class CloseCallback implements fn0 {
    public final File file;
    public final byte kind;

    public CloseCallback(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 10) {
            throw new IllegalStateException("CloseCallback kind " + kind);
        }
        synchronized (ActionHost.LOCK) {
            ActionHost.activeFiles.remove(file.getAbsolutePath());
        }
        return UnitValue.INSTANCE;
    }
}
