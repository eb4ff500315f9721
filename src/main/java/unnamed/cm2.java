package unnamed;

/**
 * A scroll's settings as ContinuationDispatch kind 6 reads them: d is the orientation the scroll runs along. A guess
 * from the one caller: nothing builds one in the files.
 */
public final class cm2 {
    public final pz1 d;

    public cm2(pz1 d) {
        this.d = d;
    }
}
