/*
 * Emits one reusable layout node for the caller's content, chosen by the tag fixed at
 * construction. Tag 0 builds the node on the no-op modifier with chip padding, and every other tag
 * builds it on a SizeElement with button padding. Each path sets the box measure policy, the
 * composition locals, the key hash and the modifier on the node. It then runs the wrapped callback
 * inside that node and closes it with end(true). When shouldExecute rejects the change flags, the
 * group is skipped instead.
 */
package unnamed;

public final class ContentLambda4 implements Function2 {

	public final byte tag;
	public final Callback content;

	public ContentLambda4(Callback callback, byte b) {
		this.tag = b;
		this.content = callback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.tag;
		Callback callback = this.content;
		Unit unit = Unit.INSTANCE;
		ym factory = ComposeTypes.nodeFactory;
		switch (b) {
			case 0:
				Composer composer = (Composer) obj;
				int changed = ((Number) obj2).intValue();
				// Bit 0 of the change flags and whether the low two bits differ from 2 are passed
				// to shouldExecute. For example, changed = 2 passes 0 and false, and if that is
				// rejected the else branch skips the whole group.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					Modifier4 padded = FlowUtils2.colorFilterModifier(NoOpModifier.INSTANCE, ThemeDefaults2.ChipPadding);
					AlignmentValue alignment = LineSolver.startAlignment;
					Modifier4 aligned = padded.then(new HorizontalAlignModifier(alignment));
					IntrinsicMeasurePolicy policy = Icon.boxPolicy(LineSolver.boxAlignment, false);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					PersistentMap locals = composer.currentLocals();
					Modifier4 materialized = FlowUtils2.rememberScopedModifier(composer, aligned);
					Layout2.Companion.getClass();
					composer.startReusableNode();
					// A fresh node is created from the shared factory only while the composer is
					// inserting. On recomposition the existing node is reused, and both calls must
					// come between startReusableNode and end(true).
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					CellFactory.set(LineSolver.setMeasurePolicy, composer, policy);
					CellFactory.set(LineSolver.setLocals, composer, locals);
					NodeSetter key = LineSolver.setCompositeKeyHash;
					// The key hash is written to the node only on first insertion or when it
					// differs from the remembered value. A hash that stays the same across
					// recompositions therefore costs no apply call.
					if (composer.inserting || !ListUtils2.equal(composer.rememberedValue(), Integer.valueOf(keyHash))) {
						composer.updateRememberedValue(Integer.valueOf(keyHash));
						composer.apply(key, Integer.valueOf(keyHash));
					}
					CellFactory.set(LineSolver.setModifier, composer, materialized);
					// The callback runs after all node properties are set and before end(true), so
					// whatever it emits becomes a child of this node.
					callback.invoke(composer, 0);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			default:
				Composer composer2 = (Composer) obj;
				int changed2 = ((Number) obj2).intValue();
				if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
					float weight = 1.0f;
					if (!(weight > 0.0)) {
						Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Same node as tag 0, but the padded modifier wraps a SizeElement built from
					// weight 1.0 with false, instead of the no-op modifier.
					Modifier4 padded2 = FlowUtils2.colorFilterModifier(new SizeElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), ThemeDefaults2.ButtonPadding);
					AlignmentValue alignment2 = LineSolver.startAlignment;
					Modifier4 aligned2 = padded2.then(new HorizontalAlignModifier(alignment2));
					IntrinsicMeasurePolicy policy2 = Icon.boxPolicy(LineSolver.boxAlignment, false);
					int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
					PersistentMap locals2 = composer2.currentLocals();
					Modifier4 materialized2 = FlowUtils2.rememberScopedModifier(composer2, aligned2);
					Layout2.Companion.getClass();
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(factory);
					} else {
						composer2.useNode();
					}
					CellFactory.set(LineSolver.setMeasurePolicy, composer2, policy2);
					CellFactory.set(LineSolver.setLocals, composer2, locals2);
					NodeSetter key2 = LineSolver.setCompositeKeyHash;
					if (composer2.inserting || !ListUtils2.equal(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
						composer2.updateRememberedValue(Integer.valueOf(keyHash2));
						composer2.apply(key2, Integer.valueOf(keyHash2));
					}
					CellFactory.set(LineSolver.setModifier, composer2, materialized2);
					callback.invoke(composer2, 0);
					composer2.end(true);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
		}
	}

}
