package unnamed;

/**
 * Paints a Sets card's face (SetsGame.cardFace, kind 4): count + 1 symbols of the card's shape
 * (oval, diamond, rectangle), one above the other and centred, in the card's colour; shading solid
 * (filled), outlined (a line only) or striped (drawn here as a pale fill inside the line).
 */
public final class CardPainter implements Callback1 {
    public final Card card;
    public final long colour;
    public final byte kind;

    public CardPainter(Card card, long colour, byte kind) {
        this.card = card;
        this.colour = colour;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        float width = DrawScope.xOf(scope.getSize());
        float height = DrawScope.yOf(scope.getSize());
        int symbols = card.count + 1;
        float symbolWidth = width * 0.7F;
        float symbolHeight = Math.min(height / 4.2F, symbolWidth * 0.45F);
        float gap = symbolHeight * 0.3F;
        float total = symbols * symbolHeight + (symbols - 1) * gap;
        float left = (width - symbolWidth) / 2.0F;
        float top = (height - total) / 2.0F;
        float line = Math.max(1.0F, symbolHeight * 0.08F);
        for (int i = 0; i < symbols; i++) {
            float y = top + i * (symbolHeight + gap);
            if (card.shading != 1) {
                // solid fills; striped gets a pale fill inside its line
                drawSymbol(scope, left, y, symbolWidth, symbolHeight,
                        card.shading == 0 ? colour : Color2.withAlpha(0.3F, colour), null);
            }
            if (card.shading != 0) {
                drawSymbol(scope, left, y, symbolWidth, symbolHeight, colour, new StrokeStyle(line, 0.0F, 0, 0, 30));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private void drawSymbol(DrawScope scope, float left, float top, float w, float h, long color, Object style) {
        switch (card.shape) {
            case 0: {
                float radius = h / 2.0F;
                DrawScope.drawRoundRect(scope, color, DrawScope.pack(left, top), DrawScope.pack(w, h),
                        DrawScope.pack(radius, radius), style, 1.0F, 0);
                break;
            }
            case 1: {
                Path2 diamond = PathFactory.create();
                diamond.moveTo(left, top + h / 2.0F);
                diamond.lineTo(left + w / 2.0F, top);
                diamond.lineTo(left + w, top + h / 2.0F);
                diamond.lineTo(left + w / 2.0F, top + h);
                diamond.close();
                DrawScope.drawPath(scope, diamond, color, 1.0F, style, 0);
                break;
            }
            default:
                DrawScope.drawRect(scope, color, DrawScope.pack(left, top), DrawScope.pack(w, h), style, 0);
                break;
        }
    }
}
