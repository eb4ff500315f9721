package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The word games' dictionary, built from WordLists' common four- and five-letter words, WordGlossary and
 * WordDefinitions ("word: clue" lines). Common words are the common lists and every word that has
 * a clue; the rest are accepted words (bonus words). WordLists' scrabble lists are not in it: they are the
 * Lexicon's lookup lists (WordList2.isWord), and with them no mini crossword grid could be told apart from
 * other fillings by a few given letters (CrosswordFiller.generatePuzzle).
 */
public abstract class WordListUtils {

    private static final class Dictionary {
        final TreeSet<String> all = new TreeSet<>();
        final TreeSet<String> common = new TreeSet<>();
        final Map<String, String> clues = new LinkedHashMap<>();
        final Map<Integer, List<String>> byLength = new HashMap<>();
    }

    private static void addClues(Dictionary dictionary, String text) {
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String word = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String clue = line.substring(colon + 1).trim();
            if (!isLetters(word)) {
                continue;
            }
            dictionary.all.add(word);
            dictionary.common.add(word);
            if (!dictionary.clues.containsKey(word) && !clue.isEmpty()) {
                dictionary.clues.put(word, clue);
            }
        }
    }

    private static void addWords(TreeSet<String> into, List words) {
        for (Object item : words) {
            String word = ((String) item).trim().toLowerCase(Locale.ROOT);
            if (isLetters(word)) {
                into.add(word);
            }
        }
    }

    private static boolean isLetters(String word) {
        if (word.isEmpty()) {
            return false;
        }
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (c < 'a' || c > 'z') {
                return false;
            }
        }
        return true;
    }

    private static Dictionary build() {
        Dictionary dictionary = new Dictionary();
        addWords(dictionary.common, WordLists.commonFourLetterWords);
        addWords(dictionary.common, WordLists.commonFiveLetterWords);
        dictionary.all.addAll(dictionary.common);
        addClues(dictionary, WordGlossary.glossary);
        addClues(dictionary, WordDefinitions.definitions);
        for (String word : dictionary.all) {
            dictionary.byLength.computeIfAbsent(word.length(), k -> new ArrayList<>()).add(word);
        }
        for (Map.Entry<Integer, List<String>> entry : dictionary.byLength.entrySet()) {
            entry.setValue(Collections.unmodifiableList(entry.getValue()));
        }
        return dictionary;
    }

    private static final tz2 dictionary$delegate = new tz2(WordListUtils::build);

    /** Every accepted word, in alphabetical order. */
    public static final tz2 lazyWords = new tz2(() -> Collections.unmodifiableList(new ArrayList<>(dictionary().all)));
    public static final tz2 wordList$delegate = lazyWords;

    private static Dictionary dictionary() {
        return (Dictionary) dictionary$delegate.getValue();
    }

    public static List wordList() {
        return (List) lazyWords.getValue();
    }

    public static boolean isWord(String word) {
        return dictionary().all.contains(word.toLowerCase(Locale.ROOT));
    }

    public static Boolean lookup(String word) {
        return isWord(word);
    }

    public static boolean isCommonWord(String word) {
        return dictionary().common.contains(word.toLowerCase(Locale.ROOT));
    }

    /** A real word that is not one the board asks for (the caller checks the goals first). */
    public static boolean isBonus(String word) {
        return isWord(word);
    }

    /** The accepted words of one length, alphabetical. */
    public static List<String> wordsOfLength(int length) {
        List<String> words = dictionary().byLength.get(length);
        return words != null ? words : Collections.emptyList();
    }

    public static List wordsFor(int length) {
        return wordsOfLength(length);
    }

    /** The clue for a word, or null when it has none. */
    public static String getHint(String word) {
        return dictionary().clues.get(word.toLowerCase(Locale.ROOT));
    }

    /** Whether word can be spelled from the letters, each letter used at most as often as it appears. */
    public static boolean canSpell(String word, String letters) {
        int[] counts = new int[128];
        for (int i = 0; i < letters.length(); i++) {
            char c = Character.toLowerCase(letters.charAt(i));
            if (c < 128) {
                counts[c]++;
            }
        }
        for (int i = 0; i < word.length(); i++) {
            char c = Character.toLowerCase(word.charAt(i));
            if (c >= 128 || --counts[c] < 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean canForm(String word, String letters) {
        return canSpell(word, letters);
    }

    public static boolean canFormWord(String word, String letters) {
        return canSpell(word, letters);
    }

    /** Every accepted word of three letters or more that the letters spell, longest first. */
    public static ArrayList candidatesFor(String letters) {
        ArrayList found = new ArrayList();
        for (int length = Math.min(letters.length(), 15); length >= 3; length--) {
            for (String word : wordsOfLength(length)) {
                if (canSpell(word, letters)) {
                    found.add(word);
                }
            }
        }
        return found;
    }

    /** The word as the clue texts show it. */
    public static String displayForm(String word) {
        return word.toUpperCase(Locale.ROOT);
    }

    public static boolean canCapitalize(String text) {
        return !text.isEmpty() && Character.isLowerCase(text.charAt(0));
    }

    public static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
