package unnamed;

public final class SmallOps {

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the composite key hash on the node being emitted (the Updater.set(hash) step). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object nodeComposer, Object onAttach) {
        NodeSetter.setKeyHash(hash, (Composer) composer, setter, (Composer) nodeComposer, onAttach);
    }

    /** Adds value to the list and returns the next loop index (ListOps.addAndAdvance). */
    public static int addAndAdvance(int value, int index, int step, java.util.ArrayList list) {
        return ListOps.addAndAdvance(value, index, step, list);
    }
}
