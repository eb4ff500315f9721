package unnamed;

/**
 * The context compose host views share: the recomposer their compositions run in, and how many
 * views hold it.
 */
public class Composition2 {
    private final Choreographer2 choreographer;
    private int users;

    public Composition2(Choreographer2 choreographer) {
        this.choreographer = choreographer;
    }

    public Composition2() {
        this(Choreographer2.getMain());
    }

    public Choreographer2 getChoreographer() {
        return this.choreographer;
    }

    public synchronized void increment() {
        this.users++;
    }
}
