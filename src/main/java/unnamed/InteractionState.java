package unnamed;

/**
 * The narrowest interaction-source class: an InteractionState passes as InteractionSource,
 * InteractionSource2, InteractionSourceRef and InteractionHandle, so factories of remembered
 * interaction sources can make this one.
 */
public class InteractionState extends InteractionSource2 {
    public InteractionState() {
        super();
    }
}
