package unnamed;

/**
 * The ripple colour of a pressable node (kind 12, DelegatingThemeAwareRippleNode's calculateColor): the colour the
 * ripple was made with when it is specified, else the ripple configuration's colour when specified, else the content
 * colour where the node sits.
 */
public final class ToggleState extends ColorProducer {
    public final PressableModifierNode owner;
    public final byte kind;

    public ToggleState(PressableModifierNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public long color() {
        ColorProducer source = owner.interactionSource;
        long own = source instanceof RippleColorSource ? ((RippleColorSource) source).color() : Color2.defaultValue;
        if (own != Color2.defaultValue) {
            return own;
        }
        RippleConfiguration config = (RippleConfiguration) UiHelpers.currentValueOf(owner, SpanDefaults.defaultSpec);
        if (config != null && config.color != Color2.defaultValue) {
            return config.color;
        }
        Object content = UiHelpers.currentValueOf(owner, ContentColorKt.LocalContentColor);
        return content instanceof Color2 ? ((Color2) content).value : Color3.BLACK;
    }
}
