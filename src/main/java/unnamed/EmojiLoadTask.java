package unnamed;

/**
 * Posted half a second after the app's first resume (EmojiReadyCallback): loads the emoji
 * metadata, as EmojiInitTask does.
 */
public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
        new EmojiInitTask().run();
    }
}
