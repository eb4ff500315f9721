package unnamed;

/** An offset boxed as an object (a packed Offset), so a null can stand for "no offset" (StateMutator mode 4). */
public class BoxedOffset extends Offset {
    public BoxedOffset(long packedValue) {
        super(packedValue);
    }
}
