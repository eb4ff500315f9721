package unnamed;

/** A node recorded for a bottom-up insert (the change recorder reads it back under this type). */
public interface NodeInstance {
}
