package unnamed;

/** A movable content's request to be moved to a new place (resolveMovableContent). */
public interface Request {
}
