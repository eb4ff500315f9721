package unnamed;

import java.io.Serializable;

/**
 * A profile-installer result posted on the executor (AssetFileLoader.postCallback): hands the result code and its
 * detail to the loader's listener.
 */
public final class ResultTask implements Runnable {
    public final AssetFileLoader loader;
    public final int what;
    public final Serializable obj;

    public ResultTask(AssetFileLoader loader, int what, Serializable obj) {
        this.loader = loader;
        this.what = what;
        this.obj = obj;
    }

    @Override
    public final void run() {
        loader.listener.b(what, obj);
    }
}
