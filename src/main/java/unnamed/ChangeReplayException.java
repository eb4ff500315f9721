package unnamed;

/**
 * Thrown when replaying recorded changes fails: keeps the recorded objects, the nodes set aside for
 * reuse, the operation words and the position of the last word read, with the failure as cause.
 */
public final class ChangeReplayException extends RuntimeException {
    public final ObjectList objects;
    public final ObjectList reused;
    public final IntList opCodes;
    public final int position;

    public ChangeReplayException(ObjectList objects, ObjectList reused, IntList opCodes, int position, Throwable cause) {
        super("Applying recorded changes failed at operation word " + position, cause);
        this.objects = objects;
        this.reused = reused;
        this.opCodes = opCodes;
        this.position = position;
    }
}
