/*
 * Holds padding values, a default decoration lookup and composable functions for a background box,
 * a placeholder layout node, a coloured label and a decorating wrapper. Each composable follows
 * one restartable shape: open a restart group with a fixed key, fold per-argument change bits into
 * dirty masks, run the body or skip to the group end, then close the group and, if a restart scope
 * came back, give it a callback that reruns the function with the same arguments. ColoredLabel
 * builds its content lambda and hands it to Decorate, which reads a ContentDecorator through
 * DefaultShape and lets it decorate.
 */
package unnamed;

public abstract class ThemeDefaults2 {

    public static final SelectionColors IconPadding;
    public static final SelectionColors ChipPadding;
    public static final SelectionColors ButtonPadding;
    public static final WrappedValueFactory DefaultShape;

    static {
        // IconPadding uses 24 on all four sides; ChipPadding at 16 and ButtonPadding at 24 come
        // from FlowUtils2.alphaOnlyColor.
        float f = 24.0F;
        IconPadding = new SelectionColors(f, f, f, f);
        float f2 = 16.0F;
        FlowUtils2.alphaOnlyColor(f2);
        ChipPadding = FlowUtils2.alphaOnlyColor(f2);
        ButtonPadding = FlowUtils2.alphaOnlyColor(24.0F);
        LevelFactory3 factory = new LevelFactory3((byte) 2);
        // Decorate consumes this value from the composer to get the ContentDecorator it calls.
        DefaultShape = new WrappedValueFactory(factory, (byte) 0);
    }

    public static final void BoxWithBackground(Callback headerView, Modifier4 modifier, Callback contentView, Callback bodyView, Options cardShape, long startColorTag, long endColorTag, long padding, long padding2, long placeholderIcon, Composer composer, int startRestartGroup) {
        composer.startRestartGroup(1378716401);
        // Each argument owns a bit pair in dirty, taking the higher bit when changed and the lower
        // when not: cardShape changed adds 131072 (0x20000), unchanged adds 65536 (0x10000). 0x30
        // is ORed in without any check.
        int dirty = startRestartGroup | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(contentView) ? 2048 : 1024)
                | (composer.changedInstance(bodyView) ? 16384 : 8192) | (composer.changed(cardShape) ? 131072 : 65536)
                | (composer.changed(startColorTag) ? 1048576 : 524288) | (composer.changed(0.0F) ? 8388608 : 4194304)
                | (composer.changed(endColorTag) ? 67108864 : 33554432) | (composer.changed(padding) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(padding2) ? 4 : 2) | (composer.changed(placeholderIcon) ? 32 : 16);
        Modifier4 resolvedModifier;
        // The body is skipped only when every slot reads unchanged: the mask 0x12492493 keeps the
        // low bit of each three-bit slot and must equal 306783378 (0x12492492), and dirty1 & 0x13
        // must be 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            ComposableBlock content = ListUtils2.encoder2(-652798794, new BoxContentLambda(contentView, bodyView, padding, padding2, placeholderIcon, endColorTag, headerView), composer);
            // Shifting by 12 moves cardShape's bits (0x30000) to 0x30 and startColorTag's
            // (0x180000) to 0x180 in surface's flag word; dirty >> 9 & 0xe000 brings the next slot
            // down the same way.
            int shifted = dirty >> 12;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Surfaces.surface(emptyModifier, cardShape, startColorTag, 0L, content, composer, 0xc00006 | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0xe000, 104);
            // When the body runs, the restart callback is given EmptyModifier rather than the
            // caller's modifier.
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new BoxWithBackgroundUpdate(headerView, resolvedModifier, contentView, bodyView, cardShape, startColorTag, endColorTag, padding, padding2, placeholderIcon, startRestartGroup);
        }
    }

    public static final void Placeholder(Callback content, Composer composer, int $changed) {
        composer.startRestartGroup(-917637668);
        // Skips unless bit 0 is set or the masked flags differ from 146 (0x92), the all-unchanged
        // pattern.
        if (composer.shouldExecute($changed & 1, ($changed & 0x93) != 146)) {
            // The measure policy is created once and kept in the slot table for later
            // compositions.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new MeasurePolicyImpl((byte) 6);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentMap locals = composer.currentCompositionLocals();
            Modifier4 nodeModifier = FlowUtils2.rememberScopedModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, measurePolicy);
            CellFactory.set(LineSolver.SET_COMPOSITION_LOCALS, composer, locals);
            NodeSetter setCompositeHash = LineSolver.SET_COMPOSITE_HASH;
            // The composite hash is written only on insert or when it differs from the remembered
            // one; an equal hash leaves the node untouched.
            if (composer.inserting || !ListUtils2.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode);
                composer.recordKey(setCompositeHash, hashCode);
            }
            CellFactory.set(LineSolver.SET_MODIFIER, composer, nodeModifier);
            // content runs inside the node with flag 6.
            content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PlaceholderUpdate(content, $changed, (byte) 0);
        }
    }

    public static final void ColoredLabel(Supplier text, Callback modifier, Modifier4 trailingIcon, Callback startColorCategory, Callback endColorCategory, Callback categoryMode, Options outdentCategory, long orientationOption, long backgroundColor, long borderColor, long backgroundColor1, ContentColors outdentOptions, Composer composer, int startRestartGroup, int $changed1) {
        composer.startRestartGroup(-867616355);
        int dirty;
        // A slot is checked only when the caller's flags leave it zero; bits the caller already
        // set are kept as given.
        if ((startRestartGroup & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | startRestartGroup;
        } else {
            dirty = startRestartGroup;
        }
        if ((startRestartGroup & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((startRestartGroup & 0x180) == 0) {
            dirty |= composer.changed(trailingIcon) ? 256 : 128;
        }
        if ((startRestartGroup & 0xc00) == 0) {
            dirty |= composer.changedInstance(startColorCategory) ? 2048 : 1024;
        }
        if ((startRestartGroup & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & startRestartGroup) == 0) {
            dirty |= composer.changedInstance(endColorCategory) ? 131072 : 65536;
        }
        if ((startRestartGroup & 0x180000) == 0) {
            dirty |= composer.changedInstance(categoryMode) ? 1048576 : 524288;
        }
        if ((startRestartGroup & 0xc00000) == 0) {
            dirty |= composer.changed(outdentCategory) ? 8388608 : 4194304;
        }
        if ((startRestartGroup & 0x6000000) == 0) {
            dirty |= composer.changed(orientationOption) ? 67108864 : 33554432;
        }
        if ((startRestartGroup & 0x30000000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second flag word covers borderColor, backgroundColor1, a fixed 0.0F and
        // outdentOptions.
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changed(borderColor) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(backgroundColor1) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(0.0F) ? 256 : 128;
        }
        int dirty2 = ($changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(outdentOptions) ? 2048 : 1024) : dirty1;
        // Skip only when every slot in both masks reads unchanged: for dirty2, 0x493 picks four
        // slots' low bits and 1170 (0x492) is their all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // dirty & 0xe passes text's bits, dirty >> 3 & 0x70 moves trailingIcon's slot (0x180)
            // to Decorate's modifier slot, 0xc00 fixes the label slot, and dirty2 >> 3 & 0x380
            // moves outdentOptions's slot (0xc00) to contentColor's.
            Decorate(text, trailingIcon, outdentOptions, ListUtils2.encoder2(527420759, new IconButtonLambda(endColorCategory, categoryMode, outdentCategory, orientationOption, backgroundColor, borderColor, backgroundColor1, startColorCategory, modifier), composer), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ContentLambda3(text, modifier, trailingIcon, startColorCategory, endColorCategory, categoryMode, outdentCategory, orientationOption, backgroundColor, borderColor, backgroundColor1, outdentOptions, startRestartGroup, $changed1);
        }
    }

    public static final void Decorate(Supplier text, Modifier4 modifier, ContentColors contentColor, Callback label, Composer composer, int $changed) {
        composer.startRestartGroup(24925658);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(contentColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        // When it runs, the decorator read through DefaultShape receives a ChannelHolder carrying
        // all four arguments.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((ContentDecorator) composer.consume(DefaultShape)).decorate(new ChannelHolder(text, modifier, contentColor, label), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback reruns Decorate with the same arguments and the original flags.
            scope.callback = new ScopedCall(text, modifier, contentColor, label, $changed, (byte) 0);
        }
    }
}
