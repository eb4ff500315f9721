package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EnglishText {
    public static String plural(String p0, int p1){
        throw new UnsupportedOperationException("EnglishText.plural");
    }
    public static void naturalJoin(int p0, ArrayList p1, boolean p2, Object p3){
        throw new UnsupportedOperationException("EnglishText.naturalJoin");
    }
    public static String capitalize(String p0){
        throw new UnsupportedOperationException("EnglishText.capitalize");
    }
    public static void spellNumber(int p0, int p1, int p2){
        throw new UnsupportedOperationException("EnglishText.spellNumber");
    }
    public static String joinList(int p0, List p1, boolean p2, String p3){
        throw new UnsupportedOperationException("EnglishText.joinList");
    }
    public static String numberToWord(int p0, int p1, String p2){
        throw new UnsupportedOperationException("EnglishText.numberToWord");
    }
    public static void firstShortString(ArrayList p0){
        throw new UnsupportedOperationException("EnglishText.firstShortString");
    }
    public static String countOf(String p0, int p1){
        throw new UnsupportedOperationException("EnglishText.countOf");
    }
    public static String describeLine(int p0, int p1){
        throw new UnsupportedOperationException("EnglishText.describeLine");
    }
    public static void pluralize(Object p0){
        throw new UnsupportedOperationException("EnglishText.pluralize");
    }
    public static String pluralize(String p0, int p1){
        throw new UnsupportedOperationException("EnglishText.pluralize");
    }
    public static void describeCell(int p0, int p1){
        throw new UnsupportedOperationException("EnglishText.describeCell");
    }
    public static void joinWithConjunction(ArrayList p0, String p1, boolean p2){
        throw new UnsupportedOperationException("EnglishText.joinWithConjunction");
    }
    public static void pickVariant(List p0){
        throw new UnsupportedOperationException("EnglishText.pickVariant");
    }
    public static void listAsWords(int p0, List p1, boolean p2, Object p3){
        throw new UnsupportedOperationException("EnglishText.listAsWords");
    }
}
