package unnamed;

/** A cold flow under a short name (kotlinx Flow). */
public interface uj0 extends kotlinx.coroutines.flow.Flow {
}
