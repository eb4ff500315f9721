package unnamed;

/** A position kept across a reload (RunnableTask kind 14): the id of the slot to scroll back to. GUESS */
public final class Anchor {
    public final Integer id;

    public Anchor(Integer id) {
        this.id = id;
    }
}
