/*
 * Two composable bodies, chosen by the constructor byte, that each emit one layout node holding
 * the supplied content. Case 0 starts its modifier from an empty modifier with Spacing.LEADING,
 * while every other byte starts from a weight-1 element with Spacing.TRAILING. Both then add
 * horizontal alignment and use the same box measure policy. Each pass opens a reusable node, sets
 * the measure policy, composition locals, key hash and modifier in that order, runs the content,
 * and then closes the node.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightedRowContent extends ByteTagBase implements Function2 {

    public final byte switching_field;

    public final Function2 content;


    public WeightedRowContent(Function2 content, byte b) {
        super(2);
        this.switching_field = b;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switching_field;

        switch (b) {

            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing has changed, so the whole group is skipped instead of being emitted
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier mod = androidx.compose.foundation.layout.a.g(EmptyModifier.INSTANCE, Spacing.LEADING);

                    Alignment horizontalAlign = Alignments.HORIZONTAL;

                    mod = mod.then(new HorizontalAlignElement(horizontalAlign));

                    MeasurePolicy horizontalPolicy = BoxPolicies.measurePolicy(Alignments.CONTENT, false);

                    // These values are read before startReusableNode so that the node setters
                    // below can apply them.
                    int compositeKeyHash = Colors.currentKey(composer);

                    LocalMap currentCompositionLocalMap = composer.getLocalMap();

                    Modifier combinedModifier = CompositionDelegate.materialize(composer, mod);

                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;

                    // Emit the layout node, creating it only while inserting
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        // useNode takes the node already in the slot, and the setters below then
                        // update it in place.
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, horizontalPolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);

                    KeyHashSetter keyHashSetter = UiNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, which avoids a redundant update on every pass.
                    if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        StringFormat.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }

                    NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, combinedModifier);
                    // Content runs inside the node with changed flags of 0, and end(true) then
                    // closes the node group opened by startReusableNode.
                    this.content.invoke(composer, 0);
                    composer.end(true);
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A weight of 1.0 with fill false lets this node take a share of the parent's
                    // remaining space without forcing it to fill that share.
                    Modifier result = androidx.compose.foundation.layout.a.g(new LayoutWeightElement(1.0f, false), Spacing.TRAILING);

                    Alignment horizontalAlign = Alignments.HORIZONTAL;

                    result = result.then(new HorizontalAlignElement(horizontalAlign));

                    MeasurePolicy horizontalPolicy = BoxPolicies.measurePolicy(Alignments.CONTENT, false);

                    int compositeKeyHashCode = Colors.currentKey(composer2);

                    LocalMap currentCompositionLocalMap = composer2.getLocalMap();

                    Modifier combinedModifier = CompositionDelegate.materialize(composer2, result);

                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;

                    // The emit order is the same as in case 0; only the starting modifier differs.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, UiNodeCompanion.SET_MEASURE_POLICY, horizontalPolicy);
                    NodeUpdater.set(composer2, UiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);

                    KeyHashSetter keyHashSetter = UiNodeCompanion.SET_KEY_HASH;
                    if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), compositeKeyHashCode)) {
                        StringFormat.applyKeyHash(compositeKeyHashCode, composer2, compositeKeyHashCode, keyHashSetter);
                    }

                    NodeUpdater.set(composer2, UiNodeCompanion.SET_MODIFIER, combinedModifier);

                    this.content.invoke(composer2, 0);
                    composer2.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
