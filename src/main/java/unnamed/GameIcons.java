/*
 * Builds the game screens' vector icons on demand and keeps each one in a static field, so later
 * calls return the same object. Each accessor passes an icon name, a mirroring flag and a string
 * of SVG path data to build. build parses the string into path nodes with parse and fills that
 * single path with solid black. parse walks the string with a one-element position array that it
 * shares with skipSeparators and number, so every read moves the same cursor forward.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The game screens' icons (24 by 24 viewport, filled): help, restart, hint, share and check. Each is built
 * on first use from its path data and kept.
 */
public final class GameIcons {
    /**
     * Each field is null until its accessor's first call and holds the built icon after that;
     * nothing here clears them.
     */
    private static VectorIcon help;
    private static VectorIcon restart;
    private static VectorIcon hint;
    private static VectorIcon share;
    private static VectorIcon check;
    private static VectorIcon close;
    private static VectorIcon back;

    private GameIcons() {
    }

    public static VectorIcon helpIcon() {
        // The null check means build and parse run only on the first call, and later calls reuse
        // the stored icon.
        if (help == null) {
            help = build("Filled.Help", false, "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2z"
                    + "M13,19h-2v-2h2v2zM15.07,11.25l-0.9,0.92C13.45,12.9 13,13.5 13,15h-2v-0.5c0,-1.1 0.45,-2.1 1.17,-2.83"
                    + "l1.24,-1.26c0.37,-0.36 0.59,-0.86 0.59,-1.41 0,-1.1 -0.9,-2 -2,-2s-2,0.9 -2,2H8c0,-2.21 1.79,-4 4,-4"
                    + "s4,1.79 4,4c0,0.88 -0.36,1.68 -0.93,2.25z");
        }
        return help;
    }

    public static VectorIcon restartIcon() {
        if (restart == null) {
            restart = build("Filled.Refresh", false, "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8"
                    + "s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6"
                    + "s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z");
        }
        return restart;
    }

    public static VectorIcon hintIcon() {
        if (hint == null) {
            hint = build("Filled.Lightbulb", false, "M9,21c0,0.55 0.45,1 1,1h4c0.55,0 1,-0.45 1,-1v-1H9v1z"
                    + "M12,2C8.14,2 5,5.14 5,9c0,2.38 1.19,4.47 3,5.74V17c0,0.55 0.45,1 1,1h6c0.55,0 1,-0.45 1,-1v-2.26"
                    + "c1.81,-1.27 3,-3.36 3,-5.74 0,-3.86 -3.14,-7 -7,-7z");
        }
        return hint;
    }

    public static VectorIcon shareIcon() {
        if (share == null) {
            share = build("Filled.Share", false, "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7"
                    + "s-0.04,-0.47 -0.09,-0.7l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3"
                    + "c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81"
                    + "l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92"
                    + "s-1.31,-2.92 -2.92,-2.92z");
        }
        return share;
    }

    /** Icons.Filled.Check (a solved mark). */
    public static VectorIcon checkIcon() {
        if (check == null) {
            check = build("Filled.Check", false, "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z");
        }
        return check;
    }

    /** Icons.Filled.Close (a sheet's close button). */
    public static VectorIcon closeIcon() {
        if (close == null) {
            close = build("Filled.Close", false, "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z");
        }
        return close;
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (a screen's back button). */
    public static VectorIcon backIcon() {
        if (back == null) {
            // This is the only icon built with autoMirror set to true, so Compose flips it in
            // right-to-left layouts.
            back = build("AutoMirrored.Filled.ArrowBack", true, "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z");
        }
        return back;
    }

    static VectorIcon build(String name, boolean autoMirror, String pathData) {
        // The four 24 values give the icon's size and viewport, so the path coordinates below,
        // which run from 0 to 24, fill the box.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
        // Each icon has exactly one path, filled with ColorValue.BLACK.
        ImageVectorBuilder.addPath(builder, parse(pathData), new SolidBrush(ColorValue.BLACK));
        return builder.build();
    }

    /**
     * The commands of SVG path data (M, L, H, V, C, S and Z, absolute and relative; a command's
     * letter may be left out when it repeats, and a repeated M is a line).
     */
    static ArrayList parse(String data) {
        ArrayList nodes = new ArrayList();
        // This is a one-element array so that skipSeparators and number can move the cursor and
        // parse sees the new position.
        int[] pos = {0};
        // This holds the last command letter seen, which stays in effect for later coordinate
        // groups that have no letter of their own. It starts at 0, so data that begins with a
        // number reaches the default branch and throws.
        char command = 0;
        while (true) {
            skipSeparators(data, pos);
            // Trailing commas or spaces end the loop here instead of being read as a number.
            if (pos[0] >= data.length()) {
                return nodes;
            }
            char c = data.charAt(pos[0]);
            if (Character.isLetter(c)) {
                command = c;
                pos[0]++;
                // Z takes no numbers, so it adds the close node and goes back to the top of the
                // loop without reaching the switch.
                if (c == 'z' || c == 'Z') {
                    nodes.add(PathCommands.CLOSE);
                    continue;
                }
            }
            switch (command) {
                case 'M':
                    // Java evaluates arguments left to right, so the first number call reads x and
                    // the second reads y. The same order holds for the four- and six-argument
                    // curves below.
                    nodes.add(new MoveTo(number(data, pos), number(data, pos)));
                    // After a move, any further coordinate pairs without a letter become lines.
                    // For example, "M1,2 3,4" gives MoveTo(1,2) and then LineTo(3,4).
                    command = 'L';
                    break;
                case 'm':
                    nodes.add(new RelativeMoveTo(number(data, pos), number(data, pos)));
                    command = 'l';
                    break;
                case 'L':
                    nodes.add(new LineTo(number(data, pos), number(data, pos)));
                    break;
                case 'l':
                    nodes.add(new RelativeLineTo(number(data, pos), number(data, pos)));
                    break;
                case 'H':
                    nodes.add(new HorizontalToSegment(number(data, pos)));
                    break;
                case 'h':
                    nodes.add(new w12(number(data, pos)));
                    break;
                case 'V':
                    nodes.add(new VerticalTo(number(data, pos)));
                    break;
                case 'v':
                    nodes.add(new RelativeVerticalTo(number(data, pos)));
                    break;
                case 'C':
                    nodes.add(new CurveToSegment(number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos)));
                    break;
                case 'c':
                    nodes.add(new v12(number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos), number(data, pos)));
                    break;
                case 'S':
                    nodes.add(new CurveToArgs(number(data, pos), number(data, pos), number(data, pos), number(data, pos)));
                    break;
                case 's':
                    nodes.add(new RelativeReflectiveCurveTo(number(data, pos), number(data, pos), number(data, pos), number(data, pos)));
                    break;
                default:
                    // This is reached for any letter outside M, L, H, V, C, S and Z in either
                    // case, and for numbers that come before the first command.
                    throw new IllegalArgumentException("Unsupported path command " + command + " in " + data);
            }
        }
    }

    private static void skipSeparators(String data, int[] pos) {
        // Commas and whitespace count as the same kind of separator, and any run of them is
        // skipped.
        while (pos[0] < data.length() && (data.charAt(pos[0]) == ',' || Character.isWhitespace(data.charAt(pos[0])))) {
            pos[0]++;
        }
    }

    private static float number(String data, int[] pos) {
        skipSeparators(data, pos);
        int start = pos[0];
        int i = start;
        // A sign is accepted only as the first character, so a minus that follows digits ends the
        // current number and starts the next one: "2-1" reads as 2 and then -1.
        if (i < data.length() && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
            i++;
        }
        boolean dot = false;
        // At most one dot is taken, so the compact form "0.5.3" reads as 0.5 and then .3. The loop
        // also stops at a letter, leaving it for parse.
        while (i < data.length() && (Character.isDigit(data.charAt(i)) || (data.charAt(i) == '.' && !dot))) {
            if (data.charAt(i) == '.') {
                dot = true;
            }
            i++;
        }
        pos[0] = i;
        // If there are no digits between start and i, the substring is empty or only a sign, and
        // Float.parseFloat throws NumberFormatException.
        return Float.parseFloat(data.substring(start, i));
    }
}
