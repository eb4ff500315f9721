package unnamed;

/** Whether two values are alike enough for one to stand for the other (compared after Equivalence). */
public interface Similarity {
    boolean isSimilar(Object a, Object b);
}
