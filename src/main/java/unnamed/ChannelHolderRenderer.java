package unnamed;

/**
 * An alert dialog's host under the letter names (the twin of ContentDecorator): render hosts the
 * dialog ChannelHolder describes; ComposeLambda6 kind 8 is its restart.
 */
public interface ChannelHolderRenderer {
    void render(ChannelHolder scope, mo0 composer, int changed);
}
