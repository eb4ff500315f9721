package unnamed;

/**
 * The colours of the grid games (Nonogram, Shikaku, achievements), as packed colour longs. The files
 * read each base colour under several names; every alias field holds its base colour. The composition
 * local the game screens read is Colors.local.
 */
public final class AppColors extends Colors {
    public static final LocalKey local = Colors.local;

    /** Cells and cards; also cellColor, cellBackground, defaultColor. */
    public final long surface;
    public final long cellColor;
    public final long cellBackground;
    public final long defaultColor;

    /** A cell that takes no input. */
    public final long disabledCell;

    /** Text and clues; also textPrimary, textColor, onSurface, clueText. */
    public final long text;
    public final long textPrimary;
    public final long textColor;
    public final long onSurface;
    public final long clueText;

    /** Secondary text; also onSurfaceVariant. */
    public final long textSecondary;
    public final long onSurfaceVariant;

    /** Grid lines and borders; also border, lineColor, gridLine. */
    public final long outline;
    public final long border;
    public final long lineColor;
    public final long gridLine;

    /** Box and region borders. */
    public final long strongLine;

    /** The accent: highlight and marks; also accent, highlight, mark. */
    public final long primary;
    public final long accent;
    public final long highlight;
    public final long mark;

    /** Text on the accent. */
    public final long onPrimary;

    /** The second accent. */
    public final long secondary;

    /** Text on the second accent. */
    public final long onSecondary;

    /** Mistakes. */
    public final long error;

    /** A solved board. */
    public final long success;

    /** The dimming behind dialogs. */
    public final long scrim;

    public AppColors(long surface, long disabledCell, long text, long textSecondary, long outline,
            long strongLine, long primary, long onPrimary, long secondary, long onSecondary, long error,
            long success, long scrim) {
        this.surface = surface;
        this.cellColor = surface;
        this.cellBackground = surface;
        this.defaultColor = surface;
        this.disabledCell = disabledCell;
        this.text = text;
        this.textPrimary = text;
        this.textColor = text;
        this.onSurface = text;
        this.clueText = text;
        this.textSecondary = textSecondary;
        this.onSurfaceVariant = textSecondary;
        this.outline = outline;
        this.border = outline;
        this.lineColor = outline;
        this.gridLine = outline;
        this.strongLine = strongLine;
        this.primary = primary;
        this.accent = primary;
        this.highlight = primary;
        this.mark = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.error = error;
        this.success = success;
        this.scrim = scrim;
        // The same colours under the game screens' names (Colors).
        this.background = surface;
        this.cardBackground = surface;
        this.primaryText = text;
        this.titleText = text;
        this.secondaryText = textSecondary;
        super.accent = primary;
        this.onAccent = onPrimary;
        // The same colours under the Tally board's names (ColorSet; GUESS: no file pairs them).
        super.cellColor = surface;
        super.textColor = text;
        super.gridColor = outline;
        super.highlightBase = primary;
        super.strikeColor = textSecondary;
    }

    /**
     * The app colours of a board theme (what the theme root provides as LocalAppColors): role by role; a disabled cell
     * is the theme's dark background, box borders the text colour, text on the accents black or white whichever
     * reads, the scrim black at 32% (GUESSES: no theme gives them).
     */
    public static AppColors of(BoardTheme theme) {
        return new AppColors(theme.surface, theme.backgroundDark, theme.textColor, theme.muted, theme.outlineColor,
                theme.textColor, theme.accent, Color2.onColor(theme.accent), theme.secondaryColor,
                Color2.onColor(theme.secondaryColor), theme.error, theme.success, Color2.withAlpha(0.32f, Color2.BLACK));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppColors)) {
            return false;
        }
        AppColors that = (AppColors) other;
        return this.surface == that.surface
                && this.disabledCell == that.disabledCell
                && this.text == that.text
                && this.textSecondary == that.textSecondary
                && this.outline == that.outline
                && this.strongLine == that.strongLine
                && this.primary == that.primary
                && this.onPrimary == that.onPrimary
                && this.secondary == that.secondary
                && this.onSecondary == that.onSecondary
                && this.error == that.error
                && this.success == that.success
                && this.scrim == that.scrim;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.surface);
        hash = hash * 31 + Long.hashCode(this.disabledCell);
        hash = hash * 31 + Long.hashCode(this.text);
        hash = hash * 31 + Long.hashCode(this.textSecondary);
        hash = hash * 31 + Long.hashCode(this.outline);
        hash = hash * 31 + Long.hashCode(this.strongLine);
        hash = hash * 31 + Long.hashCode(this.primary);
        hash = hash * 31 + Long.hashCode(this.onPrimary);
        hash = hash * 31 + Long.hashCode(this.secondary);
        hash = hash * 31 + Long.hashCode(this.onSecondary);
        hash = hash * 31 + Long.hashCode(this.error);
        hash = hash * 31 + Long.hashCode(this.success);
        hash = hash * 31 + Long.hashCode(this.scrim);
        return hash;
    }

    @Override
    public String toString() {
        return "AppColors(surface=" + Long.toHexString(this.surface) + ", disabledCell=" + Long.toHexString(this.disabledCell) + ", text=" + Long.toHexString(this.text) + ", textSecondary=" + Long.toHexString(this.textSecondary) + ", outline=" + Long.toHexString(this.outline) + ", strongLine=" + Long.toHexString(this.strongLine) + ", primary=" + Long.toHexString(this.primary) + ", onPrimary=" + Long.toHexString(this.onPrimary) + ", secondary=" + Long.toHexString(this.secondary) + ", onSecondary=" + Long.toHexString(this.onSecondary) + ", error=" + Long.toHexString(this.error) + ", success=" + Long.toHexString(this.success) + ", scrim=" + Long.toHexString(this.scrim) + ")";
    }
}
