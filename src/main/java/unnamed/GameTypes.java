package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Joins the names the games give one GameType method. Each game file names the interface methods
 * its own way (getTitle, title, getName, r...); every GameType default comes here with its position
 * and finds the method the game class itself declares under one of that position's names, with the
 * same argument count. Only class-declared methods are called, so a default never reaches itself.
 */
public final class GameTypes {
    /** Position -> the names it goes by, most usual first. */
    static final Map<String, String[]> NAMES = new HashMap<>();

    static {
        put("id", "getId");
        put("title", "getTitle title r getName getDisplayName displayName");
        put("tagline", "getDescription description i getSubtitle getSummary subtitle getTagline getLabel");
        put("color", "getAccentColor getColor accentColor g getFingerprint getSeed getSortKey "
                + "getSortOrder getStableId getStableKey getTimeLimit getTypeId puzzleId seedColor "
                + "accent");
        put("rules", "c getHelpLines helpLines getRules rules getTutorialTexts getTips tutorial "
                + "getInstructions instructions getCards");
        put("controls", "k getControls getControlsHelp getControlsHint getControlHelp getKeyboardHelp "
                + "keyboardHelp controls keys getDefaults getKeyHints");
        put("examples", "m getExamples getLevels getSamples getHints getKeyboardRows getLetterKeys "
                + "getTags getPreviews getTemplates getVariants categories getLabels getCellLabels "
                + "tutorialPages getItems getTutorial");
        put("generate", "e generate create createPuzzle generateBoard generateLevel newRandomState "
                + "randomPuzzle createDeal createLevel generatePuzzle newPuzzle fetch");
        put("hint", "f getHint findHint findMistake getFeedback solveHint buildHintPlan buildRenderer "
                + "checkMistakes createView analyse hint evaluate summarize toState getLayout "
                + "findExplanation");
        put("reset", "j clearNotes clearProgress reset resolve claimNextSet hint");
        put("normalize", "normalize stateFromSpec reduce");
        put("label", "n getVariantLabel getVariantName getTechniqueName hintText getHardestTechnique "
                + "getFocusLetter");
        put("success", "o successMessage");
        put("content", "l Content content Board board Render RenderBoard RenderContent renderContent "
                + "drawBoard drawGame drawPuzzle renderPuzzle renderScreen select render");
        put("preview", "p Preview Banner Icon icon draw drawHeader drawPreview RenderInfo RenderPreview "
                + "renderHeader renderHelp renderPreview thumbnail drawIcon renderIcon");
        put("timed", "isTimed isEndless");
        put("equivalent", "isEquivalent isCompatible");
        put("walkthrough", "getWalkthrough walkthrough getTutorialSteps walkthroughFor tutorialFor");
    }

    private static void put(String position, String names) {
        NAMES.put(position, names.split(" "));
    }

    private static final Map<String, Method> FOUND = new ConcurrentHashMap<>();
    private static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("hashCode");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private GameTypes() {
    }

    /** The method of game's class that fills position for argCount arguments, or null. */
    static Method find(Object game, String position, int argCount) {
        Class<?> type = game.getClass();
        String key = type.getName() + '/' + position + '/' + argCount;
        Method found = FOUND.get(key);
        if (found == null) {
            found = NONE;
            List<Method> declared = new ArrayList<>();
            for (Method method : type.getMethods()) {
                if (!method.getDeclaringClass().isInterface() && !Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == argCount && !method.isBridge()) {
                    declared.add(method);
                }
            }
            search:
            for (String name : names(game, position)) {
                for (Method method : declared) {
                    if (method.getName().equals(name) && fits(position, method)) {
                        found = method;
                        break search;
                    }
                }
            }
            FOUND.put(key, found);
        }
        return found == NONE ? null : found;
    }

    /**
     * The names of position for game. Stage games (Sudoku, Sets...) give their tagline as getName,
     * the others their display name.
     */
    static String[] names(Object game, String position) {
        if (isStage(game.getClass())) {
            if (position.equals("title")) {
                return new String[]{"getTitle"};
            }
            if (position.equals("tagline")) {
                return new String[]{"getName", "getTagline", "getDescription"};
            }
        }
        return NAMES.get(position);
    }

    /** Whether type implements Stage (looked up by name, so this class does not need Stage compiled). */
    private static boolean isStage(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> face : c.getInterfaces()) {
                if (face.getName().equals("unnamed.Stage") || (face != GameType.class && isStage(face))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A hint gives an explanation, not a state; a reset gives a state. */
    private static boolean fits(String position, Method method) {
        boolean givesState = ItemState.class.isAssignableFrom(method.getReturnType());
        switch (position) {
            case "hint":
                return !givesState;
            case "reset":
                return givesState;
            default:
                return true;
        }
    }

    /** Whether game declares a method for position. */
    public static boolean has(Object game, String position, int argCount) {
        return find(game, position, argCount) != null;
    }

    /**
     * Calls what game declares for position. Arguments are adapted to the declared parameter
     * types: a difficulty passes as the enum of the same name, a function as the function
     * interface the game names.
     */
    public static Object call(Object game, String position, String calledName, Object... args) {
        Method method = find(game, position, args.length);
        if (method == null) {
            return absent(game, position, calledName, args);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] actual = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            actual[i] = adapt(args[i], types[i]);
        }
        try {
            return method.invoke(game, actual);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What a position gives when the game declares nothing for it, as the interface's own defaults
     * do: no lines for the rules, controls and examples lists, no hint, label or message, no reset
     * state, the state itself when normalized. The rest every game must declare.
     */
    private static Object absent(Object game, String position, String calledName, Object[] args) {
        switch (position) {
            case "rules":
            case "controls":
            case "examples":
                return java.util.Collections.emptyList();
            case "hint":
            case "label":
            case "success":
            case "reset":
                return null;
            case "normalize":
                return args.length > 0 ? args[0] : null;
            case "walkthrough":
                return args.length == 0 ? java.util.Collections.emptyList() : null;
            default:
                throw new UnsupportedOperationException(game.getClass().getSimpleName() + " has no " + calledName + " (" + position + ")");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object adapt(Object value, Class<?> type) {
        if (value == null || type.isPrimitive() || type.isInstance(value)) {
            return value;
        }
        if (type.isEnum() && value instanceof Enum) {
            return Enum.valueOf((Class) type, ((Enum) value).name());
        }
        if (type.isInterface() && value instanceof kotlin.Function) {
            return functionAs(value, type);
        }
        return value;
    }

    /**
     * Wraps a kotlin function as the function interface type: every abstract call invokes it. Two wrappers of the
     * same function instance are equal, so that a board keyed on its move function keeps its pointer input.
     */
    private static Object functionAs(Object function, Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new FunctionCall(function));
    }

    /** The call of a wrapped function. */
    private static final class FunctionCall implements java.lang.reflect.InvocationHandler {
        private final Object function;

        FunctionCall(Object function) {
            this.function = function;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                                && Proxy.getInvocationHandler(args[0]) instanceof FunctionCall
                                && ((FunctionCall) Proxy.getInvocationHandler(args[0])).function == function;
                    case "hashCode":
                        return System.identityHashCode(function);
                    default:
                        return "function " + function;
                }
            }
            int n = args == null ? 0 : args.length;
            Object result;
            switch (n) {
                case 0:
                    result = ((kotlin.jvm.functions.Function0) function).invoke();
                    break;
                case 1:
                    result = ((kotlin.jvm.functions.Function1) function).invoke(args[0]);
                    break;
                case 2:
                    result = ((kotlin.jvm.functions.Function2) function).invoke(args[0], args[1]);
                    break;
                default:
                    result = ((kotlin.jvm.functions.Function3) function).invoke(args[0], args[1], args[2]);
                    break;
            }
            Class<?> returns = method.getReturnType();
            if (returns == void.class) {
                return null;
            }
            if (returns == boolean.class) {
                return result;
            }
            return result;
        }
    }
}
