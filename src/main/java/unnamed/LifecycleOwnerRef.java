package unnamed;

/**
 * A lifecycle owner (the name EmojiReadyCallback receives it under).
 */
public interface LifecycleOwnerRef extends ChannelHub {
}
