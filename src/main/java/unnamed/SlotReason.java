package unnamed;

/**
 * Why a Code Breaker slot can't hold a colour (SlotDeducer.reasonAgainst): ScoredNothing, AllPegsPipped, NoFilledPips,
 * SameScorePair, FilledPipsUsedUp or KnownColour (through ColourSource).
 */
public interface SlotReason {
}
