package unnamed;

import android.media.SoundPool;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class SoundFileCleaner implements SoundPool.OnLoadCompleteListener {
    public final AtomicInteger pendingLoads;
    public final File directory;

    public SoundFileCleaner(AtomicInteger pendingLoads, File directory) {
        this.pendingLoads = pendingLoads;
        this.directory = directory;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Once every sound has loaded, delete the directory tree the sounds were read from
        // (bottom-up, so each directory is emptied before it is deleted)
        if (pendingLoads.decrementAndGet() == 0) {
            java.util.Iterator files = kotlin.io.FilesKt.walkBottomUp(directory).iterator();
            boolean allDeleted = true;
            while (files.hasNext()) {
                File file = (File) files.next();
                boolean deleted = file.delete();
                // A file also counts as removed when delete fails but the file no longer exists.
                allDeleted = (deleted || !file.exists()) && allDeleted;
            }
        }
    }
}
