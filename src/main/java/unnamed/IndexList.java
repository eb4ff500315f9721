package unnamed;

import java.util.Set;

/**
 * The squares a Tents walkthrough step's check (AllIndicesMatch) looks at: values, their indices (Integer). GUESS: the
 * first commit reads it as IndexHolder.values; IndexHolder is IntIndex's interface there, so it stands here apart.
 */
public final class IndexList {
    public final Set values;

    public IndexList(Set values) {
        this.values = values;
    }
}
