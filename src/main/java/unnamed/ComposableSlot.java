package unnamed;

/**
 * The Tally toolbar's button face (TallyPuzzle casts its remembered GlyphRenderer to it): a draw block taking one
 * value, invoke(drawScope, mark); the toolbar calls it in each button's canvas with that button's mark character.
 */
public interface ComposableSlot extends Function2 {
}
