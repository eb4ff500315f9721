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
    /** The loop board's names: kind = label, lineEdges/crossEdges/extraEdges = the three lists, cells = eliminated,
     *  dots = confirmed, title = summary, detail = explanation. */
    public final String kind;
    public final List lineEdges;
    public final List crossEdges;
    public final List extraEdges;
    public final Set cells;
    public final Set dots;
    public final String title;
    public final String detail;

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
        this.kind = label;
        this.lineEdges = list;
        this.crossEdges = list2;
        this.extraEdges = list3;
        this.cells = eliminated;
        this.dots = confirmed;
        this.title = summary;
        this.detail = explanation;
    }
}
