package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;

/**
 * Emoji support for the app's text (EmojiCompat): init sets it up with a config once, load (called
 * once the app is up, EmojiLoadTask) reads the emoji metadata through the config's loader and
 * builds the emoji sequence tree (EmojiState) that emoji matching walks.
 */
public final class EmojiSupport {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static final Object lock = new Object();
    private static volatile EmojiSupport instance;

    public final EmojiConfig config;
    public volatile int loadState = LOAD_STATE_DEFAULT;
    public volatile EmojiState emojiState;
    public volatile Throwable failure;

    private EmojiSupport(EmojiConfig config) {
        this.config = config;
    }

    /** The first call sets emoji support up; later calls keep it. */
    public static EmojiSupport init(EmojiConfig config) {
        EmojiSupport support = instance;
        if (support == null) {
            synchronized (lock) {
                support = instance;
                if (support == null) {
                    support = new EmojiSupport(config);
                    instance = support;
                }
            }
        }
        return support;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }

    /** Starts loading unless a load is running or has succeeded. */
    public void load() {
        synchronized (lock) {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_SUCCEEDED) {
                return;
            }
            loadState = LOAD_STATE_LOADING;
        }
        try {
            config.loader.load(new Listener(this));
        } catch (Throwable t) {
            onFailed(t);
        }
    }

    void onLoaded(lg repo) {
        emojiState = new EmojiState(buildTree(repo));
        loadState = LOAD_STATE_SUCCEEDED;
    }

    void onFailed(Throwable t) {
        failure = t;
        loadState = LOAD_STATE_FAILED;
    }

    /**
     * The tree of emoji sequences: each emoji of the metadata list (field 6 of its root table) is
     * put under the path of its code points, and the node where the path ends holds it.
     */
    static EmojiNode buildTree(lg repo) {
        EmojiNode root = new EmojiNode();
        xl1 list = (xl1) repo.a;
        int offset = list.a(6);
        int count = 0;
        if (offset != 0) {
            int vectorStart = offset + list.e;
            count = ((ByteBuffer) list.h).getInt(((ByteBuffer) list.h).getInt(vectorStart) + vectorStart);
        }
        for (int i = 0; i < count; i++) {
            CodepointTable emoji = new CodepointTable(repo, i);
            EmojiNode node = root;
            int length = codepointCount(emoji);
            for (int j = 0; j < length; j++) {
                int codepoint = emoji.codepointAt(j);
                SparseArray children = node.a;
                EmojiNode child = (EmojiNode) children.get(codepoint);
                if (child == null) {
                    child = new EmojiNode();
                    children.put(codepoint, child);
                }
                node = child;
            }
            node.b = emoji;
        }
        return root;
    }

    /** The length of the emoji's code point vector (field 16). */
    static int codepointCount(CodepointTable emoji) {
        xl1 table = emoji.obtainTable();
        int offset = table.a(16);
        if (offset == 0) {
            return 0;
        }
        int vectorStart = offset + table.e;
        return ((ByteBuffer) table.h).getInt(((ByteBuffer) table.h).getInt(vectorStart) + vectorStart);
    }

    /** Hears from the loader. */
    static final class Listener extends SharedUtils {
        final EmojiSupport support;

        Listener(EmojiSupport support) {
            this.support = support;
        }

        @Override
        public void onError(Throwable error) {
            support.onFailed(error);
        }

        @Override
        public void onValue(lg value) {
            support.onLoaded(value);
        }
    }
}
