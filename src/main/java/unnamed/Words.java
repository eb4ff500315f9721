package unnamed;

/** Counted nouns for hint texts: count("fill", 1) is "1 fill", count("fill", 3) is "3 fills". */
public abstract class Words {

    public static String count(String noun, int n) {
        return n + " " + (n == 1 ? noun : noun + "s");
    }
}
