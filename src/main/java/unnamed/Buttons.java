package unnamed;

/**
 * The Material buttons under the names the screens call, taking the app's function and modifier
 * types: filledButton = ComposeUtils2.Button, textButton = ComposeUtils2.TextButton, iconButton (a
 * 40 dp round clickable box with its content centred), and the check icon as a painter.
 */
public final class Buttons {
    /** The "Back" label of the how-to-play pager. */
    public static final ComposableBlock backLabel = label(-1024347816, "Back");
    /** The training technique item's explain button label (GUESS: the text stands in no file). */
    public static final ComposableBlock explainLabel = label(-1024347815, "Explain");

    private Buttons() {
    }

    /** A button label: one line of text in the button's content colour. */
    static ComposableBlock label(int key, String text) {
        return ComposableLambdas.instance(key, false,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                    Composer c = (Composer) composer;
                    if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 17) != 16)) {
                        TextComposables.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 6, 0,
                                262142);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Any of the app's no-argument function types as the Func0 the buttons take. */
    static Func0 onClickOf(final Object onClick) {
        if (onClick instanceof Func0) {
            return (Func0) onClick;
        }
        return new Func0() {
            @Override
            public Object invoke() {
                if (onClick instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) onClick).invoke();
                }
                if (onClick instanceof kotlin.Lazy) {
                    return ((kotlin.Lazy) onClick).getValue();
                }
                if (onClick instanceof java.util.function.Supplier) {
                    return ((java.util.function.Supplier) onClick).get();
                }
                if (onClick instanceof Runnable) {
                    ((Runnable) onClick).run();
                }
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    static ButtonColors colorsOf(Object colors) {
        if (colors == null || colors instanceof ButtonColors) {
            return (ButtonColors) colors;
        }
        ButtonColorSet set = (ButtonColorSet) colors;
        return new ButtonColors(set.containerColor(true), set.contentColor(true), set.containerColor(false), set.contentColor(false));
    }

    static Modifier modifierOf(Object modifier) {
        return modifier == null ? null : (Modifier) Modifier4.wrap(modifier);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * defaults bits as ComposeUtils2.Button (2 modifier, 4 enabled, 8 shape, 0x10 colors, 0x20
     * elevation, 0x40 border, 0x80 padding).
     */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposeUtils2.Button(onClickOf(onClick), modifierOf(modifier), enabled, (Shape) shape, colorsOf(colors),
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, (Func3) content, composer,
                changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); defaults bit 2: no modifier, 4: enabled. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults: enabled (true) by default.
        ComposeUtils2.TextButton(onClickOf(onClick), modifierOf(modifier), (defaults & 4) != 0 || enabled, (Shape) shape,
                colorsOf(colors), null, (Func3) content, composer, changed & 0x3000007f, defaults & 2);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposeUtils2.TextButton(onClickOf(onClick), modifierOf(modifier), (defaults & 4) != 0 || enabled, (Shape) shape,
                colorsOf(colors), (PaddingValues) contentPadding, (Func3) content, composer, changed & 0x3000007f, defaults & 2);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a 40 dp circle,
     * clickable as a button while enabled, its content centred in the current content colour (38% when
     * disabled). Bit 4 of defaults leaves it enabled.
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, final Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1197531249);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Object base = (defaults & 2) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        Object clipShape = shape != null ? shape : Shapes.CIRCLE;
        Object body = content instanceof ComposableContent ? ((ComposableContent) content).block : content;
        final boolean label = body instanceof kotlin.jvm.functions.Function3 && !(body instanceof kotlin.jvm.functions.Function2);
        // A text label (the share bar's) is as wide as it needs, padded as a text button's; an icon fills 40 dp.
        Modifier4 sized = ModifierOps.clip(label ? ModifierOps.sizeIn(base, 40.0f, 40.0f, Float.NaN, 40.0f)
                : ModifierOps.size(base, 40.0f), clipShape);
        Modifier4 clickable = Modifier4.wrap(Clickables.clickable(sized, interactionSource, isEnabled, null, Role.Button,
                onClickOf(onClick)));
        Object box = label ? ModifierOps.padding(clickable, 12.0f, 0.0f) : clickable;
        long current = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        long contentColor = isEnabled ? current : Color2.withAlpha(0.38f, current);
        if (colors instanceof ButtonColorSet) {
            contentColor = ((ButtonColorSet) colors).contentColor(isEnabled);
        }
        LocalProviders.provide(ContentColorLocal.LOCAL.provides(new ColorValue(contentColor)),
                ComposableLambdas.remember(-1697462374, true,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                            // An icon button's content is a plain composable (composer, changed); a text button's
                            // (the share bar's, SwitchLambda) takes its row scope first (scope, composer, changed).
                            kotlin.jvm.functions.Function3<Object, Object, Object, Object> centred = (scope, inner, flags) -> {
                                if (label) {
                                    Composer.call(content, scope, inner, 0);
                                } else {
                                    Composer.call(content, inner, 0);
                                }
                                return kotlin.Unit.INSTANCE;
                            };
                            Draw.box(box, AlignmentValue.Center, centred, (Composer) c, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composer),
                composer, 56);
        composer.endReplaceGroup();
    }

    /** The check mark icon (Icons.Filled.Check) as a painter. */
    public static Painter checkIcon() {
        return new VectorImagePainter(ComposeUtils2.checkIcon());
    }
}
