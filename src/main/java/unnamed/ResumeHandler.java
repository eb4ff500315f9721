/*
 * Callback taking an lm and an int flag word. It calls S with bit 0 and with whether the low two
 * bits differ from 2, then calls V when S returns false; for flags 6 the low bits are 2, so S gets
 * 0 and false.
 */
package unnamed;

public final class ResumeHandler implements s40 {
    public final Object receiver;

    public ResumeHandler(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object d(Object obj, Object current) {
        lm composer = (lm) obj;
        Number n = (Number) current;
        
        int i = n.intValue();
        int mask = i & 3;
        int targetBranch = 2;
        boolean isAbort = (mask != targetBranch);

        int key = 1;
        boolean walkingMode = composer.S(i & key, isAbort);
        
        if (walkingMode) {
            throw null;
        } else {
            composer.V();
        }
        
        return iy1.a;
    }
}
