package unnamed;

/**
 * The channel an animate*AsState call sends its new targets through (the app's channel qj, made by
 * UtilsKt.createChannel, is one).
 */
public interface PointerId {
}
