package unnamed;

/** A sequence of hint steps (what SunMoonSolver chains with FlowUtils.plus); see Sequence. */
public interface HintSequence extends ItemSequence {
}
