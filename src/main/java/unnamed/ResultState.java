package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a finished game shows: a title (null for the plain greeting), whether it is a milestone, the note lines
 * (at most one bonus message), the achievements just earned, and a line about the next goal (may be null).
 */
public final class ResultState {
    public final String title;
    public final boolean emphasized;
    public final List notes;
    public final List details;
    public final String summary;

    public ResultState(String title, boolean emphasized, List notes, List details, String summary) {
        this.title = title;
        this.emphasized = emphasized;
        this.notes = notes;
        this.details = details;
        this.summary = summary;
    }

    /** Nothing to show yet. */
    public ResultState() {
        this(null, false, Collections.emptyList(), Collections.emptyList(), null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultState)) {
            return false;
        }
        ResultState o = (ResultState) other;
        return emphasized == o.emphasized && java.util.Objects.equals(title, o.title) && notes.equals(o.notes)
                && details.equals(o.details) && java.util.Objects.equals(summary, o.summary);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, emphasized, notes, details, summary);
    }

    @Override
    public String toString() {
        return "ResultState(title=" + title + ", emphasized=" + emphasized + ", notes=" + notes + ", details="
                + details + ", summary=" + summary + ')';
    }
}
