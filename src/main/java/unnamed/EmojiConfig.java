package unnamed;

/**
 * How emoji support loads its metadata: loader reads the emoji font's metadata in the background
 * and reports to the listener it is given.
 */
public class EmojiConfig {
    public final RepoLoader loader;

    public EmojiConfig(RepoLoader loader) {
        this.loader = loader;
    }
}
