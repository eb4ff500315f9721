package unnamed;

/** A Code Breaker (Tower) key press on the guess row: a colour digit (TowerDigit), delete (TowerClear) or submit (TowerMark). */
public interface TowerInput {
}
