package unnamed;

import java.util.List;
import java.util.Set;

public final class PuzzleHint {
    public final String label;

    public final List firstList;

    public final List secondList;

    public final List thirdList;

    public final Set eliminated;

    public final Set confirmed;

    public final String summary;

    public final String explanation;

    public PuzzleHint(String label, List firstList, List secondList, List thirdList, Set eliminated, Set confirmed, String summary, String explanation, int i) {
        EmptyList empty = EmptyList.INSTANCE;
        // Bits 2, 4 and 8 of i swap the first, second and third list for the shared empty
        // instance, so the passed list is ignored when its bit is set.
        List list = (i & 2) != 0 ? empty : firstList;
        List list2 = (i & 4) != 0 ? empty : secondList;
        List list3 = (i & 8) != 0 ? empty : thirdList;
        this.label = label;
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.eliminated = eliminated;
        this.confirmed = confirmed;
        this.summary = summary;
        this.explanation = explanation;
    }
}
