package unnamed;

public final class UiUtilsKt {

    /** height(IntrinsicSize): the content's height fixed to what it takes at the incoming width. */
    public static Modifier4 q(Object modifier, IntrinsicSize size) {
        return ModifierOps.then(modifier, new IntrinsicHeightModifier(size.max));
    }
}
