package unnamed;

/**
 * A lifecycle owner (the name OwnerObserver's callbacks receive it under).
 */
public interface MemoryCacheHelper extends ChannelHub {
}
