package unnamed;

/** The obfuscated name of an int range the callers build; see IntSteps. */
public class uz0 extends sz0 {
    public uz0(int first, int last, int step) {
        super(first, last, step);
    }
}
