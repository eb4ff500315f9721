package unnamed;

/**
 * The composite key hash of a layout node: stored in the slot the caller just compared and set on
 * the node through setter, then block runs on the node.
 */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer nodeComposer, Object block) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            nodeComposer.apply(hash, setter);
        }
        ComposeSlots.reconcile(nodeComposer, block);
    }
}
