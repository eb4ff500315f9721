/*
 * Renders an "In progress" label in Compose and draws an octagon on a canvas. InProgressIcon reads
 * the current BoardTheme and forwards its two colours to InProgressLabel. InProgressLabel sizes
 * its font from progress and builds an outer and an inner box layout. It then draws the same
 * two-line text twice: once with a stroke style, then filled in on top. Both composables record
 * their own arguments in a restart lambda after the body. drawOctagon stands alone and takes its
 * centre as a packed long.
 */
package unnamed;

public abstract class InProgressIndicator {
    public static final int NO_FLAGS = 0;
    public static final long BACKGROUND_COLOR = ColorUtils.f(4294296898L);
    public static final long FOREGROUND_COLOR = Color3.b(0.7f, ColorUtils.f(4293436183L));

    public static final void InProgressIcon(float progress, Modifier3 modifier, Composer composer, int flags) {
        composer.Y(-1954018280);
        // Progress takes slot bits 4/2 and modifier takes 32/16, with the higher bit set when the
        // composer reports true.
        int changed = flags | (composer.d(progress) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            BoardTheme theme = (BoardTheme) composer.k(Colors.a);
            // changed << 6 & 896 moves progress's bits (2/4) into the label's third slot
            // (128/256). changed << 15 & 3670016 moves modifier's bits (16/32) into the seventh
            // slot (524288/1048576). 3126 fills the first, second and fourth slots, so
            // InProgressLabel skips checking its fixed texts and 0.2f.
            InProgressLabel(progress, theme.a, theme.p, modifier, composer, changed << 6 & 896 | 3126 | changed << 15 & 3670016);
        } else {
            composer.R();
        }
        ScopeUpdater updater = composer.s();
        if (updater != null) {
            updater.d = new TypedLambda(progress, flags, modifier);
        }
    }

    public static final void InProgressLabel(float progress, long backgroundColor, long foregroundColor, Modifier3 modifier, Composer composer, int flags) {
        composer.Y(-1932187424);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.g("In\nprogress") ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.g("In progress") ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changed |= composer.d(progress) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changed |= composer.d(0.2f) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            changed |= composer.f(backgroundColor) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            changed |= composer.f(foregroundColor) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            changed |= composer.g(modifier) ? 1048576 : 524288;
        }
        // 599186 is the lower bit of all seven slots. The second argument is false only when every
        // slot holds its lower bit and bit 0 is clear.
        if (composer.O(changed & 1, (changed & 599187) != 599186)) {
            ProviderBase densityKey = ow.h;
            // The font size comes from progress × 0.2 passed to the Density local, and it fills
            // two size arguments of Style.a.
            long fontSize = ((Density) composer.k(densityKey)).z(progress * 0.2f);
            Style baseStyle = Style.a(((Typography) composer.k(TypographyLookup.TypographyLocal)).g, 0L, fontSize, Enum2.k, null, 0L, null, fontSize, null, 16613369);
            Density density = (Density) composer.k(densityKey);
            StrokeParams stroke = new StrokeParams(density.C(4.0f), 0.0f, 0, 1, null, 22);
            Modifier3 adjusted = ModifierUtils.w(modifier, 0f, 0f, 0f, -30f, 0L, null, false, 0L, 0L, 1048319);
            // When the second slot's higher bit, 32, is set, a new ByteSeed replaces the cached
            // one.
            int forceCreate = (changed & 112) == 32 ? 1 : 0;
            Object cached = composer.L();
            Empty2 empty = ComposeDefaults.a;
            if (forceCreate != 0 || cached == empty) {
                cached = new ByteSeed((byte) 27);
                composer.g0(cached);
            }
            Modifier3 filtered = ModifierExtensions.withFilterAndFlag(adjusted, false, (SuspendFunction1) cached);
            MeasurePolicy2 measurePolicy = BoxLayouts.c(BoardGenerator.f, false);
            int keyHash = Long.hashCode(composer.T);
            Measurer2 measurer = composer.m();
            Modifier3 scoped = ModifierMaterializer.rememberScopedModifier(composer, filtered);
            Layout2.Companion.getClass();
            // This set-up is repeated for an inner box before the text is drawn, and
            // composer.q(true) is called once per box afterwards.
            composer.a0();
            boolean inserting = composer.S;
            ComposeSlots slots = ComposeTypes.T;
            if (inserting) {
                composer.l(slots);
            } else {
                composer.j0();
            }
            n7 policySlot = BoardGenerator.C;
            CountOps.r(policySlot, composer, measurePolicy);
            n7 measurerSlot = BoardGenerator.B;
            CountOps.r(measurerSlot, composer, measurer);
            Integer integer = keyHash;
            n7 hashSlot = BoardGenerator.D;
            CountOps.r(hashSlot, composer, integer);
            li resetSlot = BoardGenerator.E;
            CountOps.o(composer, resetSlot);
            n7 modifierSlot = BoardGenerator.A;
            CountOps.r(modifierSlot, composer, scoped);
            Object cachedAction = composer.L();
            if (cachedAction == empty) {
                cachedAction = new ByteSeed((byte) 28);
                composer.g0(cachedAction);
            }
            SuspendFunction1 action = (SuspendFunction1) cachedAction;
            Modifier3 withAction = ModifierExtensions.withFilter(BaseModifier.INSTANCE, action);
            MeasurePolicy2 measurePolicy2 = BoxLayouts.c(BoardGenerator.j, false);
            int keyHash2 = Long.hashCode(composer.T);
            Measurer2 measurer2 = composer.m();
            Modifier3 scoped2 = ModifierMaterializer.rememberScopedModifier(composer, withAction);
            composer.a0();
            if (composer.S) {
                composer.l(slots);
            } else {
                composer.j0();
            }
            CountOps.r(policySlot, composer, measurePolicy2);
            CountOps.r(measurerSlot, composer, measurer2);
            // This call takes the place of the hash and reset slot writes that the outer box
            // performs inline.
            BoardGeometry.s(keyHash2, composer, hashSlot, composer, resetSlot);
            CountOps.r(modifierSlot, composer, scoped2);
            // The outline style uses the foreground colour and the stroke built earlier.
            Style labelStyle = Style.a(baseStyle, foregroundColor, 0L, null, null, 0L, stroke, 0L, null, 16760830);
            // Both text calls receive only the first slot's bits (mask 14).
            int textFlags = changed & 14;
            // Outlined text first, then the filled text on top of it.
            TextComposables.StyledText("In\nprogress", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, textFlags, 0, 131070);
            TextComposables.StyledText("In\nprogress", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Style.a(baseStyle, backgroundColor, 0L, null, null, 0L, null, 0L, null, 16777214), composer, textFlags, 0, 131070);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        ScopeUpdater updater = composer.s();
        if (updater != null) {
            updater.d = new LabelRestartLambda(progress, backgroundColor, foregroundColor, modifier, flags);
        }
    }

    public static final void drawOctagon(Canvas2 scope, long center, float radius, float alpha, long color) {
        // The diagonal vertices sit 0.28 × radius away on both axes, and the axis vertices sit a
        // full radius away. For example, radius 50 at (100, 100) gives (100, 50), (114, 86), (150,
        // 100) and so on around the shape.
        float cornerOffset = 0.28f * radius;
        Path2 path = PathFactory.a();
        // center packs the float bits of x in the high 32 bits and y in the low 32 bits.
        int high = (int) (center >> 32);
        float x = Float.intBitsToFloat(high);
        int low = (int) (center & 0xffffffffL);
        path.i(x, Float.intBitsToFloat(low) - radius);
        path.h(Float.intBitsToFloat(high) + cornerOffset, Float.intBitsToFloat(low) - cornerOffset);
        path.h(Float.intBitsToFloat(high) + radius, Float.intBitsToFloat(low));
        path.h(Float.intBitsToFloat(high) + cornerOffset, Float.intBitsToFloat(low) + cornerOffset);
        path.h(Float.intBitsToFloat(high), Float.intBitsToFloat(low) + radius);
        path.h(Float.intBitsToFloat(high) - cornerOffset, Float.intBitsToFloat(low) + cornerOffset);
        path.h(Float.intBitsToFloat(high) - radius, Float.intBitsToFloat(low));
        path.h(Float.intBitsToFloat(high) - cornerOffset, Float.intBitsToFloat(low) - cornerOffset);
        path.e();
        Canvas2.a0(scope, path, color, alpha, null, 56);
    }
}
