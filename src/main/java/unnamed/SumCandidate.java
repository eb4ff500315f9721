package unnamed;

import java.util.Collections;

/** A sum the equation hints suggest as the next guess (only-sum-left / best-guess): the word to type, no tiles. */
public final class SumCandidate extends CandidateWord implements VisualTransformation {
    public SumCandidate(String word) {
        super(word, Collections.emptyList());
    }
}
