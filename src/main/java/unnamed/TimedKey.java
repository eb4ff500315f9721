package unnamed;

/** A key that carries a time (TimestampKey). */
public interface TimedKey extends InteractionEvent {
}
