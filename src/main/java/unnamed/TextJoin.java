package unnamed;

import java.util.ArrayList;

public class TextJoin {
    public static String joinNatural(int p0, ArrayList p1, boolean p2, Object p3){
        throw new UnsupportedOperationException("TextJoin.joinNatural");
    }
    public static String numberBetween(int p0, String p1, String p2){
        throw new UnsupportedOperationException("TextJoin.numberBetween");
    }
    public static String numbersBetween(int p0, int p1, String p2, String p3, String p4){
        throw new UnsupportedOperationException("TextJoin.numbersBetween");
    }
    public static String appendAll(StringBuilder p0, String p1, String p2, String p3){
        throw new UnsupportedOperationException("TextJoin.appendAll");
    }
    public static String wrapCount(int p0, String p1, String p2){
        throw new UnsupportedOperationException("TextJoin.wrapCount");
    }
    public static String appendFour(StringBuilder p0, String p1, String p2, String p3, String p4){
        throw new UnsupportedOperationException("TextJoin.appendFour");
    }
    public static StringBuilder startBuilder(String p0, String p1, String p2, String p3, String p4){
        throw new UnsupportedOperationException("TextJoin.startBuilder");
    }
    public static String concatFive(String p0, String p1, String p2, String p3, String p4){
        throw new UnsupportedOperationException("TextJoin.concatFive");
    }
    public static String countPhrase(int p0, String p1, String p2, String p3){
        throw new UnsupportedOperationException("TextJoin.countPhrase");
    }
    public static String withNumber(String p0, int p1){
        throw new UnsupportedOperationException("TextJoin.withNumber");
    }
    public static String join(String p0, Object p1, String p2, Object p3, String p4){
        throw new UnsupportedOperationException("TextJoin.join");
    }
    public static String appendThree(StringBuilder p0, String p1, String p2, String p3){
        throw new UnsupportedOperationException("TextJoin.appendThree");
    }
}
