package unnamed;

/**
 * The system clock (kotlinx-datetime's Clock.System) as the save-merging code reads it: e is the way it
 * reads the time. 18 reads java.time.Instant.now() (every API level this app runs on has java.time); any
 * other value reads System.currentTimeMillis(). A guess: no file sets it.
 */
public final class fz0 {
    public static final fz0 a = new fz0((byte) 18);
    public final byte e;

    public fz0(byte kind) {
        this.e = kind;
    }
}
