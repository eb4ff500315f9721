package unnamed;

/** Gives the animation spec for an index (FixedSpecProvider gives the same for every index). */
public interface IndexedSpecProvider {
    AnimSpec get(int index);
}
