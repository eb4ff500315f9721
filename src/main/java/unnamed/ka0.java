package unnamed;

/**
 * Static helpers under an obfuscated name. Runtime's part: R(composer, setter, value) sets a node
 * property when the value is new (see CellFactory). The other parts' statics under this name
 * (N/k: infinite transitions, marks/markCode) go here too.
 */
public final class ka0 {
    private ka0() {
    }

    public static void R(Composer composer, Object setter, Object value) {
        CellFactory.set(composer, setter, value);
    }
    /** rememberInfiniteTransition(label). */
    public static InfiniteTransitionState N(String label, Composer composer, int changed) {
        return AnimationUtils.rememberInfiniteTransition(label, composer, changed);
    }

    /** animateFloat on an infinite transition: initial to target with spec (a repeatable spec). */
    public static LoopingValue k(Object transition, float initial, float target, Object spec, String label,
            Composer composer, int changed, int defaults) {
        return AnimationUtils.animateFloat((LoopingTransition) transition, initial, target, (AnimationSpec) spec, label,
                composer, changed, defaults);
    }

    /**
     * The marks of guess against secret, one per letter: 2 right letter in the right place, 1 in
     * the word elsewhere, 0 not (more) in the word. A letter is marked present only as many times
     * as the secret holds it beyond its exact matches, from left to right.
     */
    public static java.util.List marks(String guess, String secret) {
        int n = guess.length();
        int[] marks = new int[n];
        java.util.HashMap<Character, Integer> left = new java.util.HashMap<>();
        for (int i = 0; i < secret.length(); i++) {
            char c = secret.charAt(i);
            if (i < n && guess.charAt(i) == c) {
                marks[i] = 2;
            } else {
                left.merge(c, 1, Integer::sum);
            }
        }
        for (int i = 0; i < n; i++) {
            if (marks[i] == 2) {
                continue;
            }
            char c = guess.charAt(i);
            Integer count = left.get(c);
            if (count != null && count > 0) {
                marks[i] = 1;
                left.put(c, count - 1);
            }
        }
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>(n);
        for (int mark : marks) {
            list.add(mark);
        }
        return list;
    }

    /** The marks of guess against secret as one number (base 3, first letter highest). */
    public static int markCode(String guess, String secret) {
        int code = 0;
        for (Object mark : marks(guess, secret)) {
            code = code * 3 + ((Integer) mark);
        }
        return code;
    }
}
