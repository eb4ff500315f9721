package unnamed;

/**
 * A tutorial step's judge over its ordered list of checks (the boards the player must reach in turn): PlacementHolder,
 * the judge a BoundsHolder of checks makes, under the name the Who's Who tutorial casts it to.
 */
public interface ActionList extends qn0 {
}
