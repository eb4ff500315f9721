package unnamed;

/**
 * A key-press sequence in progress: started once the first press is accepted; later presses wait
 * in buffer (oldest first) until the running sequence takes them.
 */
public final class SequenceState {
    public boolean started;
    public final IntDeque buffer = new IntDeque();
}
