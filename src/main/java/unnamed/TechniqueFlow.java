package unnamed;

/**
 * The flow of learned techniques: a set of "puzzleId|key" strings (techniques_met).
 */
public interface TechniqueFlow extends DataFlow {
}
