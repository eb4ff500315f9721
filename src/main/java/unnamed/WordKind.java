package unnamed;

/**
 * What a word entered on the Word Wheel is (WordGridUtils.classifyWord): Blocked (already entered), TooShort,
 * NotInDictionary (the wheel can't spell it), SlotFills (it fills a slot), CommonWord or RareWord (a bonus word).
 */
public interface WordKind {
}
