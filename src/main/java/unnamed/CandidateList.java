package unnamed;

/** The list builder the solvers fill cell by cell; see BuiltList. */
public final class CandidateList extends BuiltList {
    public CandidateList() {
        super();
    }
}
