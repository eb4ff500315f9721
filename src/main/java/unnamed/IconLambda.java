package unnamed;

/**
 * The home header's round action buttons' icons (DaybookUi.LabeledSection's content, called with
 * the section title): kind 4 Archive (history clock), 5 Achievements (trophy), 6 Settings (gear),
 * 22 units in the board's text colour, the title as content description.
 */
public final class IconLambda implements Function3 {
    private static VectorIcon history;
    private static VectorIcon trophy;
    private static VectorIcon settings;

    public final BoardInfo board;
    public final byte kind;

    public IconLambda(BoardInfo board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object titleArg, Object composerArg, Object changedArg) {
        String title = (String) titleArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(title) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            IconLabelComposables.drawIconWithLabel(icon(kind), title, SizeMath.size(EmptyModifier.INSTANCE, 22.0f), board.onSurface, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static VectorIcon icon(byte kind) {
        switch (kind) {
            case 4:
                if (history == null) {
                    history = build("Filled.History", "M13,3c-4.97,0 -9,4.03 -9,9L1,12l3.89,3.89 0.07,0.14L9,12L6,12"
                            + "c0,-3.87 3.13,-7 7,-7s7,3.13 7,7 -3.13,7 -7,7c-1.93,0 -3.68,-0.79 -4.94,-2.06l-1.42,1.42"
                            + "C8.27,19.99 10.51,21 13,21c4.97,0 9,-4.03 9,-9s-4.03,-9 -9,-9z"
                            + "M12,8v5l4.28,2.54 0.72,-1.21 -3.5,-2.08L13.5,8L12,8z");
                }
                return history;
            case 5:
                if (trophy == null) {
                    trophy = build("Filled.EmojiEvents", "M19,5h-2V3H7v2H5C3.9,5 3,5.9 3,7v1c0,2.55 1.92,4.63 4.39,4.94"
                            + "c0.63,1.5 1.98,2.63 3.61,2.96V19H7v2h10v-2h-4v-3.1c1.63,-0.33 2.98,-1.46 3.61,-2.96"
                            + "C19.08,12.63 21,10.55 21,8V7C21,5.9 20.1,5 19,5z"
                            + "M5,8V7h2v3.82C5.84,10.4 5,9.3 5,8z"
                            + "M19,8c0,1.3 -0.84,2.4 -2,2.82V7h2V8z");
                }
                return trophy;
            default:
                if (settings == null) {
                    settings = build("Filled.Settings", "M19.14,12.94c0.04,-0.3 0.06,-0.61 0.06,-0.94c0,-0.32 -0.02,-0.64 -0.07,-0.94"
                            + "l2.03,-1.58c0.18,-0.14 0.23,-0.41 0.12,-0.61l-1.92,-3.32c-0.12,-0.22 -0.37,-0.29 -0.59,-0.22"
                            + "l-2.39,0.96c-0.5,-0.38 -1.03,-0.7 -1.62,-0.94L14.4,2.81c-0.04,-0.24 -0.24,-0.41 -0.48,-0.41"
                            + "h-3.84c-0.24,0 -0.43,0.17 -0.47,0.41L9.25,5.35C8.66,5.59 8.12,5.92 7.63,6.29L5.24,5.33"
                            + "c-0.22,-0.08 -0.47,0 -0.59,0.22L2.74,8.87C2.62,9.08 2.66,9.34 2.86,9.48l2.03,1.58"
                            + "C4.84,11.36 4.8,11.69 4.8,12s0.02,0.64 0.07,0.94l-2.03,1.58c-0.18,0.14 -0.23,0.41 -0.12,0.61"
                            + "l1.92,3.32c0.12,0.22 0.37,0.29 0.59,0.22l2.39,-0.96c0.5,0.38 1.03,0.7 1.62,0.94l0.36,2.54"
                            + "c0.05,0.24 0.24,0.41 0.48,0.41h3.84c0.24,0 0.44,-0.17 0.47,-0.41l0.36,-2.54"
                            + "c0.59,-0.24 1.13,-0.56 1.62,-0.94l2.39,0.96c0.22,0.08 0.47,0 0.59,-0.22l1.92,-3.32"
                            + "c0.12,-0.22 0.07,-0.47 -0.12,-0.61L19.14,12.94z"
                            + "M12,15.6c-1.98,0 -3.6,-1.62 -3.6,-3.6s1.62,-3.6 3.6,-3.6s3.6,1.62 3.6,3.6S13.98,15.6 12,15.6z");
                }
                return settings;
        }
    }

    private static VectorIcon build(String name, String pathData) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, GameIcons.parse(pathData), new SolidBrush(ColorValue.BLACK));
        return builder.build();
    }
}
