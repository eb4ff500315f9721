package unnamed;

/**
 * The colours the boards and screens draw with, as packed colour longs, provided through
 * ConfigKey.local (LocalBoardInfo). The files read each base colour under several names; every
 * alias field holds its base colour (listed under each base). p, q, r, s and A are the names the
 * obfuscated files read. One board-colour class with BoardTheme (the files hand one where the other is taken): a
 * BoardInfo is the BoardTheme it was made of, each file reading its own names (where both classes name a field,
 * BoardInfo's hides the theme's, which a file holding it as a BoardTheme still reads).
 */
public final class BoardInfo extends BoardTheme {
    /** Behind the board and screen; also baseBackground, boardColor, revealedBackground, r. */
    public final long background;
    public final long baseBackground;
    public final long boardColor;
    public final long revealedBackground;
    public final long r;

    /**
     * Cards, cells and keys; also surfaceColor, containerColor, cellColor, cardBackground,
     * empty, keyColor, normalColor, baseColor, baseColour, fillColor, blendColor, dim, p. (dim: the archive's
     * unsolved difficulty tile, whose label is drawn muted on it.)
     */
    public final long surface;
    public final long surfaceColor;
    public final long containerColor;
    public final long cellColor;
    public final long cardBackground;
    public final long emptyColor;
    public final long empty;
    public final long keyColor;
    public final long normalColor;
    public final long baseColor;
    public final long baseColour;
    public final long fillColor;
    public final long blendColor;
    public final long dim;
    public final long p;

    /** A selectable cell: the archive calendar's day tile, on which its selection frame and dot take the highlight. */
    public final long selected;
    public final long selectedColor;
    public final long selectionColor;
    public final long filled;
    public final long startedColor;

    /**
     * Text and marks on a surface; also textColor, contentColor, foreground, onSurface, onSurfaceColor,
     * titleColor, labelColor, inkColor, numberText, numberColor, bodyColor, color, boldColor,
     * givenTextColor, lineText, markedText, q, A, filled (Who's Who's chip and mark text), surfaceVariant (the
     * Shikaku card's numbers, BoardCellContent, as ShikakuPuzzle.drawCell's numberColor).
     */
    public final long text;
    public final long textColor;
    public final long contentColor;
    public final long foreground;
    public final long onSurface;
    public final long onSurfaceColor;
    public final long titleColor;
    public final long labelColor;
    public final long inkColor;
    public final long numberText;
    public final long numberColor;
    public final long bodyColor;
    public final long color;
    public final long boldColor;
    public final long givenTextColor;
    public final long lineText;
    public final long markedText;
    public final long q;
    public final long A;
    public final long surfaceVariant;

    /**
     * Secondary text, placeholders, used keys; also mutedTextColor, muted, mutedColor, onSurfaceVariant,
     * supportingColor, subtitleColor, textSecondary, placeholderColor, unknownText, disabledColor,
     * usedKeyColor, s.
     */
    public final long mutedText;
    public final long mutedTextColor;
    public final long muted;
    public final long mutedColor;
    public final long onSurfaceVariant;
    public final long supportingColor;
    public final long subtitleColor;
    public final long textSecondary;
    public final long placeholderColor;
    public final long unknownText;
    public final long disabledColor;
    public final long usedKeyColor;
    public final long s;

    /**
     * The accent: buttons, focus, marks; also accentColor, accentColour, primary, activeColor, focusColor,
     * markColor, surfaceTint (BoardCellContent's Close/Skip label; GUESS: the accent, no caller builds that kind).
     */
    public final long accent;
    public final long accentColor;
    public final long accentColour;
    public final long primary;
    public final long activeColor;
    public final long focusColor;
    public final long markColor;
    public final long surfaceTint;
    /** The tint of a board square's animation in the Arcade look (BoardSquareRenderer). GUESS: the accent. */
    public final long alpha;
    /** The Sand board's hint glow in the Arcade look (SandLevel; its Classic twin is the accent tone): the accent. */
    public final long value;

    /** Text on the accent or a highlight; also onHighlight, selectedText, contrast. */
    public final long onAccent;
    public final long onHighlight;
    public final long selectedText;
    /** The theme's text on the highlight (the result card's caption and badge, on the card's surface). */
    public final long highlightText;
    public final long contrast;

    /**
     * Hint and selection highlight; also highlightColor, shadeColor, and a board's selected or filled cell:
     * selectedColor, selectionColor, startedColor.
     */
    public final long highlight;
    public final long highlightColor;
    public final long shadeColor;

    /**
     * Grid lines and borders; also outlineColor, lineColor, lineColour, gridColor, gridLineColor,
     * borderColor, rimColor.
     */
    public final long outline;
    public final long outlineColor;
    public final long lineColor;
    public final long lineColour;
    public final long gridColor;
    public final long gridLineColor;
    public final long borderColor;
    public final long rimColor;

    /** Mistakes and conflicts; also errorColor, conflictColor, mineColor. */
    public final long error;
    public final long errorColor;
    public final long conflictColor;
    public final long mineColor;

    /** The second accent. */
    public final long secondary;

    /** Shadows. */
    public final long shadow;

    /**
     * Board colours with no theme behind them (Sudoku's, of the app colours): the theme they stand for takes them role
     * by role, the background for both backgrounds, the text on the accent for the highlight's; GUESS: the accent for
     * success, the error for warnings (no caller gives them).
     */
    public BoardInfo(long background, long surface, long selected,
            long text, long mutedText, long accent, long onAccent, long highlight, long outline,
            long error, long secondary, long shadow) {
        this(new BoardTheme(background, background, surface, text, mutedText, accent, secondary, highlight, onAccent,
                outline, error, accent, error), background, surface, selected, text, mutedText, accent, onAccent,
                highlight, outline, error, secondary, shadow);
    }

    private BoardInfo(BoardTheme theme, long background, long surface, long selected,
            long text, long mutedText, long accent, long onAccent, long highlight, long outline,
            long error, long secondary, long shadow) {
        super(theme.background, theme.backgroundDark, theme.surface, theme.textColor, theme.muted, theme.accent,
                theme.secondaryColor, theme.highlightColor, theme.highlightText, theme.outlineColor, theme.error,
                theme.success, theme.warningColor);
        this.background = background;
        this.baseBackground = background;
        this.boardColor = background;
        this.revealedBackground = background;
        this.r = background;
        this.surface = surface;
        this.surfaceColor = surface;
        this.containerColor = surface;
        this.cellColor = surface;
        this.cardBackground = surface;
        // The mark of an empty place (Cipher's dot on a letter with no digit yet, in the Classic look): the muted text,
        // not the surface the tile is filled with (which hid it).
        this.emptyColor = mutedText;
        this.empty = surface;
        this.keyColor = surface;
        this.normalColor = surface;
        this.baseColor = surface;
        this.baseColour = surface;
        this.fillColor = surface;
        this.blendColor = surface;
        this.dim = surface;
        this.p = surface;
        this.selected = selected;
        this.selectedColor = highlight;
        this.selectionColor = highlight;
        this.filled = text;
        this.startedColor = highlight;
        this.text = text;
        this.textColor = text;
        this.contentColor = text;
        this.foreground = text;
        this.onSurface = text;
        this.onSurfaceColor = text;
        this.titleColor = text;
        this.labelColor = text;
        this.inkColor = text;
        this.numberText = text;
        this.numberColor = text;
        this.bodyColor = text;
        this.color = text;
        this.boldColor = text;
        this.givenTextColor = text;
        this.lineText = text;
        this.markedText = text;
        this.q = text;
        this.A = text;
        this.surfaceVariant = text;
        this.mutedText = mutedText;
        this.mutedTextColor = mutedText;
        this.muted = mutedText;
        this.mutedColor = mutedText;
        this.onSurfaceVariant = mutedText;
        this.supportingColor = mutedText;
        this.subtitleColor = mutedText;
        this.textSecondary = mutedText;
        this.placeholderColor = mutedText;
        this.unknownText = mutedText;
        this.disabledColor = mutedText;
        this.usedKeyColor = mutedText;
        this.s = mutedText;
        this.accent = accent;
        this.accentColor = accent;
        this.accentColour = accent;
        this.primary = accent;
        this.activeColor = accent;
        this.focusColor = accent;
        this.markColor = accent;
        this.surfaceTint = accent;
        this.alpha = accent;
        this.value = accent;
        this.onAccent = onAccent;
        this.onHighlight = onAccent;
        this.selectedText = onAccent;
        this.highlightText = theme.highlightText;
        this.contrast = onAccent;
        this.highlight = highlight;
        this.highlightColor = highlight;
        this.shadeColor = highlight;
        this.outline = outline;
        this.outlineColor = outline;
        this.lineColor = outline;
        this.lineColour = outline;
        this.gridColor = outline;
        this.gridLineColor = outline;
        this.borderColor = outline;
        this.rimColor = outline;
        this.error = error;
        this.errorColor = error;
        this.conflictColor = error;
        this.mineColor = error;
        this.secondary = secondary;
        this.shadow = shadow;
    }

    /**
     * The board colours of a board theme (what the theme root provides as LocalBoardInfo): the theme's colours role by
     * role; a selectable cell (the archive calendar's day, which draws its selection frame and solved dot in the
     * highlight on it) takes the cell colour, text on the accent is black or white whichever reads (as
     * ThemeResolver's buttons), the shadow is black at 25% (GUESS: no theme gives one).
     */
    public static BoardInfo of(BoardTheme theme) {
        return new BoardInfo(theme, theme.background, theme.surface, theme.cellColor, theme.textColor, theme.muted,
                theme.accent, Color2.onColor(theme.accent), theme.highlightColor, theme.outlineColor, theme.error,
                theme.secondaryColor, Color2.withAlpha(0.25f, Color2.BLACK));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardInfo)) {
            return false;
        }
        BoardInfo that = (BoardInfo) other;
        return this.background == that.background
                && this.surface == that.surface
                && this.selected == that.selected
                && this.text == that.text
                && this.mutedText == that.mutedText
                && this.accent == that.accent
                && this.onAccent == that.onAccent
                && this.highlight == that.highlight
                && this.outline == that.outline
                && this.error == that.error
                && this.secondary == that.secondary
                && this.shadow == that.shadow
                && this.highlightText == that.highlightText
                && this.backgroundDark == that.backgroundDark
                && this.success == that.success
                && this.warningColor == that.warningColor;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.background);
        hash = hash * 31 + Long.hashCode(this.surface);
        hash = hash * 31 + Long.hashCode(this.selected);
        hash = hash * 31 + Long.hashCode(this.text);
        hash = hash * 31 + Long.hashCode(this.mutedText);
        hash = hash * 31 + Long.hashCode(this.accent);
        hash = hash * 31 + Long.hashCode(this.onAccent);
        hash = hash * 31 + Long.hashCode(this.highlight);
        hash = hash * 31 + Long.hashCode(this.outline);
        hash = hash * 31 + Long.hashCode(this.error);
        hash = hash * 31 + Long.hashCode(this.secondary);
        hash = hash * 31 + Long.hashCode(this.shadow);
        hash = hash * 31 + Long.hashCode(this.highlightText);
        hash = hash * 31 + Long.hashCode(this.backgroundDark);
        hash = hash * 31 + Long.hashCode(this.success);
        hash = hash * 31 + Long.hashCode(this.warningColor);
        return hash;
    }

    @Override
    public String toString() {
        return "BoardInfo(background=" + Long.toHexString(this.background) + ", surface=" + Long.toHexString(this.surface) + ", selected=" + Long.toHexString(this.selected) + ", text=" + Long.toHexString(this.text) + ", mutedText=" + Long.toHexString(this.mutedText) + ", accent=" + Long.toHexString(this.accent) + ", onAccent=" + Long.toHexString(this.onAccent) + ", highlight=" + Long.toHexString(this.highlight) + ", outline=" + Long.toHexString(this.outline) + ", error=" + Long.toHexString(this.error) + ", secondary=" + Long.toHexString(this.secondary) + ", shadow=" + Long.toHexString(this.shadow) + ")";
    }
}
