/*
 * Builds and checks arithmetic sums written as fixed-length strings of digits, operators and one
 * '=', such as 12+3*4=24. expressionsFor generates the true sums of a length from 5 to 8 by
 * running the recursive fillExpressions once per answer width, keeps that raw list in
 * rawExpressions, then drops sums with a lone 0 or a multiply or divide by a lone 1 and caches the
 * rest in expressionCache. validateSum checks a typed sum and returns a message for the first rule
 * it breaks, or null. The generator and validateSum both give * and / precedence over + and -,
 * working left to right in whole numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SumPuzzles {

    /**
     * The lengths expressionsFor accepts, 5 to 8 inclusive; the static block at the end sizes both
     * caches from its last value, and Java runs this initializer first because it comes earlier in
     * the class.
     */
    public static final IntRange limits = new IntRange(5, 8, 1);
    /**
     * Per-length lists of the generated sums before filtering, indexed directly by length.
     */
    public static final List[] rawExpressions;
    /**
     * Per-length filtered lists that expressionsFor returns, filled on first request.
     */
    public static final List[] expressionCache;

    public static BytePair sizeFor(Difficulty difficulty) {
        int cols;
        int rows;
        // Each ordinal gives a fixed pair: 0 gives 6 and 6, 1 gives 7 and 6, 2 gives 8 and 5,
        // passed to BytePair as (rows, cols).
        switch (difficulty.ordinal()) {
            case 0:
                cols = 6;
                rows = 6;
                break;
            case 1:
                cols = 6;
                rows = 7;
                break;
            case 2:
                cols = 5;
                rows = 8;
                break;
            default:
                Errors.unreachable();
                return null;
        }
        return new BytePair(rows, cols);
    }

    /** The same sizes as a SizeSpec (EquationPuzzle: length = symbols in a sum, maxGuesses = guesses). */
    public static SizeSpec sizeFor(Difficulty2 difficulty) {
        // Converts to Difficulty and reuses that pair, keeping its order.
        BytePair size = sizeFor(difficulty.toDifficulty());
        return new SizeSpec(size.first, size.second);
    }

    /**
     * Reports whether a number in expr has a leading zero, that is a 0 that starts a number (at
     * index 0 or after a non-digit) and is followed by a digit. For 05+3 it is true; for 10+3, 3+0
     * and 0+3 it is false, since a lone 0 is allowed.
     */
    public static boolean hasLeadingZero(String expr) {
        IntProgression positions = ListUtils.indices(expr);
        if (positions instanceof Collection && ((Collection) positions).isEmpty()) {
            return false;
        } else {
            Iterator it = positions.iterator();
            int i;
            do {
                if (((IntIterator) it).hasMore) {
                    i = ((IntIterator) it).nextInt();
                    // Skips a 0 inside a number (previous symbol a digit) and a 0 in the last
                    // position, which can have no digit after it.
                    if ((expr.charAt(i) != '0' || i != 0 && Character.isDigit(expr.charAt(i - 1))) || i >= expr.length() - 1) {
                        continue;
                    }
                    // 1 + i | 0 is just i + 1, the symbol after the zero.
                    i = 1 + i | 0;
                    if (!Character.isDigit(expr.charAt(i))) {
                        continue;
                    }
                    return true;
                }
                return false;
            } while (true);
        }
    }

    /**
     * Only the four ASCII signs + - * / count as operators.
     */
    public static boolean isOperator(char ch) {
        if (ch != '+' && ch != '-' && ch != '*' && ch != '/') {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recursively writes left sides of exactly length symbols into prefix, from pos on, and hands
     * each completed one to addExpression, which keeps those whose value lies in [low, high]. The
     * running value is leftPartial, the sum of finished + and - terms, plus numSign times
     * leftCoeff, the current term built by * and /; curSymbol is the operator just before pos, or
     * ' ' at the start. For 12+3*4 the call at pos 5 has leftPartial 12, numSign 1, leftCoeff 3
     * and curSymbol '*'.
     */
    public static final void fillExpressions(int length, char[] prefix, long low, long high, int rhsDigits,
                                         ArrayList expressions, int pos, long leftPartial, long leftCoeff,
                                         long numSign, char curSymbol) {

        int firstTermDigits = length - pos; // symbols left for the rest of the left side

        // Each pass of this loop tries an operand of p symbols starting at pos, for p from 1 up to
        // all symbols left.
        if (1 <= firstTermDigits) {
            int p = 1;
            while (true) {
                int i = pos + p;
                if (i == length) {
                    // the last operand takes all remaining symbols; keep the result within [low, high]
                    if (curSymbol != ' ') {
                        long digitFactor;
                        // digitFactor and digitsLimit bound the operand to exactly firstTermDigits
                        // digits with no leading zero: 0 to 9 for one digit, 10 to 99 for two.
                        if (firstTermDigits == 1) {
                            digitFactor = 0L;
                        } else {
                            digitFactor = powerOfTen(firstTermDigits - 1);
                        }
                        long digitsLimit = powerOfTen(firstTermDigits) - 1L;
                        // lhsConst is the left side's value before a last operand joined by + or -
                        // is applied.
                        long signedTerm = numSign * leftCoeff;
                        long lhsConst = leftPartial + signedTerm;
                        long total;

                        if (curSymbol != '*') {
                            if (curSymbol != '+') {
                                if (curSymbol != '-') {
                                    // Reaching here means curSymbol is '/'. A zero dividend gives
                                    // 0 for any divisor, so each divisor from max(1, digitFactor)
                                    // works when leftPartial is already in range; starting at 1
                                    // keeps 0 out as a divisor.
                                    if (leftCoeff == 0L) {
                                        if (low <= leftPartial && leftPartial <= high) {
                                            total = Math.max(1L, digitFactor);
                                            if (total <= digitsLimit) {
                                                while (true) {
                                                    addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, total, leftPartial);
                                                    if (total == digitsLimit) {
                                                        break;
                                                    }
                                                    total += 1L;
                                                }
                                            }
                                        }
                                    } else {
                                        // the last operand must divide the current term
                                        ArrayList possibleNums = new ArrayList<>();
                                        // Collects divisors in pairs up to the square root: 12
                                        // gives 1, 12, 2, 6, 3, 4 and 16 gives 1, 16, 2, 8, 4.
                                        // leftCoeff is never negative here, since operands are at
                                        // least 0 and terms only multiply or divide them.
                                        for (long divisor = 1L; divisor * divisor <= leftCoeff; divisor += 1L) {
                                            if (leftCoeff % divisor == 0L) {
                                                possibleNums.add(Long.valueOf(divisor));
                                                long rhsVal = leftCoeff / divisor;
                                                if (divisor != rhsVal) {
                                                    // avoid listing a square root twice
                                                    possibleNums.add(Long.valueOf(rhsVal));
                                                }
                                            }
                                        }

                                        Iterator it = possibleNums.iterator();
                                        while (it.hasNext()) {
                                            long digit = ((Number) it.next()).longValue();
                                            // Keeps divisors with exactly firstTermDigits digits;
                                            // the answer is the quotient, with the term's sign,
                                            // added to leftPartial.
                                            if (digitFactor <= digit && digit <= digitsLimit) {
                                                addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, digit, leftCoeff / digit * numSign + leftPartial);
                                            }
                                        }
                                    }
                                } else {
                                    // For - the answer is lhsConst - x, so x runs from lhsConst -
                                    // high to lhsConst - low, clipped to the digit range; with
                                    // lhsConst 15 and answers 0 to 9, a one-digit x runs 6 to 9.
                                    total = Math.max(digitFactor, lhsConst - high);
                                    long thisHigh = Math.min(digitsLimit, lhsConst - low);
                                    if (total <= thisHigh) {
                                        while (true) {
                                            addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, total, lhsConst - total);
                                            if (total == thisHigh) {
                                                break;
                                            }
                                            total += 1L;
                                        }
                                    }
                                }
                            } else {
                                // For + the answer is lhsConst + x, so x runs from low - lhsConst
                                // to high - lhsConst, clipped to the digit range; with lhsConst 12
                                // and answers 10 to 99, a two-digit x runs 10 to 87.
                                total = Math.max(digitFactor, low - lhsConst);
                                long thisHigh = Math.min(digitsLimit, high - lhsConst);
                                if (total <= thisHigh) {
                                    while (true) {
                                        addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, total, lhsConst + total);
                                        if (total == thisHigh) {
                                            break;
                                        }
                                        total += 1L;
                                    }
                                }
                            }
                        } else if (signedTerm == 0L) {
                            // A zero term times any operand leaves leftPartial, so each operand in
                            // the digit range is offered when leftPartial is in range.
                            if (low <= leftPartial && leftPartial <= high && digitFactor <= digitsLimit) {
                                while (true) {
                                    addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, digitFactor, leftPartial);
                                    if (digitFactor == digitsLimit) {
                                        break;
                                    }
                                    digitFactor += 1L;
                                }
                            }
                        } else {
                            // floor divisions bound the multiplier so that the product lands in [low, high]
                            long lowerQuotient;
                            // Java's / truncates toward zero, so when the signs differ and the
                            // division is inexact the quotient is lowered by 1 to give the floor:
                            // -7 / 2 gives -3, corrected to -4.
                            if (signedTerm > 0L) {
                                long numerator = -(low - leftPartial);
                                lowerQuotient = numerator / signedTerm;
                                if ((numerator ^ signedTerm) < 0L && lowerQuotient * signedTerm != numerator) {
                                    lowerQuotient += -1L;
                                }
                            } else {
                                long numerator = -(high - leftPartial);
                                lowerQuotient = numerator / signedTerm;
                                if ((numerator ^ signedTerm) < 0L && lowerQuotient * signedTerm != numerator) {
                                    lowerQuotient += -1L;
                                }
                            }
                            // thisLow = -floor(-(low - leftPartial) / signedTerm) is the ceiling
                            // of (low - leftPartial) / signedTerm; for a negative signedTerm high
                            // and low trade places because dividing by it reverses the order. With
                            // leftPartial 0, signedTerm 3 and answers 10 to 99, thisLow is 4 and
                            // the upper bound floor(99 / 3) is 33.
                            long thisLow = -lowerQuotient;
                            long upperQuotient;
                            if (signedTerm > 0L) {
                                long numerator = high - leftPartial;
                                upperQuotient = numerator / signedTerm;
                                if ((numerator ^ signedTerm) < 0L && upperQuotient * signedTerm != numerator) {
                                    upperQuotient += -1L;
                                }
                            } else {
                                long numerator = low - leftPartial;
                                upperQuotient = numerator / signedTerm;
                                if ((numerator ^ signedTerm) < 0L && upperQuotient * signedTerm != numerator) {
                                    upperQuotient += -1L;
                                }
                            }
                            total = Math.max(digitFactor, thisLow);
                            long thisHigh = Math.min(digitsLimit, upperQuotient);
                            if (total <= thisHigh) {
                                while (true) {
                                    addExpression(low, high, prefix, length, rhsDigits, expressions, firstTermDigits, total, signedTerm * total + leftPartial);
                                    if (total == thisHigh) {
                                        break;
                                    }
                                    total += 1L;
                                }
                            }
                        }
                    }
                } else if (i != length - 1) {
                    // this operand takes p digits and is followed by an operator
                    long digitFactor;
                    // Operands run from digitFactor up to but not including digitsLimit, so a
                    // multi-digit operand never starts with 0; no operand ends at length - 1,
                    // where the operator after it would be the last symbol.
                    if (p == 1) {
                        digitFactor = 0L;
                    } else {
                        digitFactor = powerOfTen(p - 1);
                    }
                    long digitsLimit = powerOfTen(p);
                    for (long num = digitFactor; num < digitsLimit; num += 1L) {
                        // After '/', only a nonzero operand that divides the current term evenly
                        // is tried, keeping each division whole.
                        if (curSymbol != '/' || num != 0L && leftCoeff % num == 0L) {
                            // A + or - before this operand closes the previous term, which is
                            // folded into leftPartial with its sign; after * or / the term keeps
                            // growing.
                            long nextLeftPartial = curSymbol != '+' && curSymbol != '-' ? leftPartial : numSign * leftCoeff + leftPartial;
                            long nextNumSign = curSymbol != '+' ? curSymbol != '-' ? numSign : -1L : 1L;
                            // The new term is leftCoeff * num or leftCoeff / num after * or /, and
                            // otherwise starts fresh as num.
                            long nextLeftCoeff = curSymbol != '*' ? curSymbol != '/' ? num : leftCoeff / num : leftCoeff * num;

                            // Digits go into the shared buffer before recursing; deeper calls
                            // overwrite only later positions, so the buffer needs no undoing
                            // between tries.
                            digits(prefix, pos, p, num);

                            // an operator
                            for (int j = 0; j < 4; j++) {
                                // Each operator is written into prefix[i] and passed on as the
                                // next curSymbol.
                                fillExpressions(length, prefix, low, high, rhsDigits, expressions, i + 1, nextLeftPartial,
                                                nextLeftCoeff, nextNumSign, prefix[i] = "+-*/".charAt(j));
                            }
                        }
                    }
                }

                // Stops once the operand has taken every remaining symbol.
                if (p == firstTermDigits) {
                    return;
                }
                ++p;
            }
        }
    }

    /**
     * Adds a finished sum when rhsVal lies in [low, high]: the last operand's digits go just
     * before index length, '=' at index length and the answer's rhsDigits digits after it, then
     * the whole buffer is copied into a new String. For a 6-symbol left side and a 2-digit answer,
     * '=' lands at index 6 and the answer at 7 and 8.
     */
    public static final void addExpression(long low, long high, char[] prefix, int length, int rhsDigits,
                                                ArrayList expressions, int firstTermDigits, long total, long rhsVal) {
        if (rhsVal >= low && rhsVal <= high) {
            digits(prefix, length - firstTermDigits, firstTermDigits, total);
            prefix[length] = '=';
            digits(prefix, length + 1, rhsDigits, rhsVal);
            expressions.add(new String(prefix));
        }
    }

    /**
     * Computes 10^exp by repeated multiplication; exp 0 gives 1.
     */
    public static long powerOfTen(int exp) {
        long ret = 1;

        for (int p = 0; p < exp; p++) {
            ret *= 10;
        }
        return ret;
    }

    /**
     * Writes the last ndigits decimal digits of value into out from start on, right to left,
     * padding with '0': digits(out, 2, 3, 45) fills out[2], out[3], out[4] with 0, 4, 5.
     */
    public static void digits(char[] out, int start, int ndigits, long value) {
        for (long i = start + ndigits - 1; i >= start; --i) {
            out[(int) i] = (char) ((value % 10) + 48);
            value /= 10;
        }
    }

    /**
     * Checks a typed sum against len symbols and returns the message for the first rule broken, or
     * null when the sum is true.
     */
    public static String validateSum(String word, int len) {
        long acc, total, term, number;
        char op;
        long sign;
        if (word.length() < len) {
            return "Not enough symbols";
        }
        int start = 0;
        int equalsIndex = ListUtils.indexOf(word, '=', 0, 6);
        if (equalsIndex < 0) {
            return "A sum needs =";
        }
        int afterEquals = equalsIndex + 1;
        // A second '=' anywhere after the first is rejected.
        if (ListUtils.indexOf(word, '=', afterEquals, 4) >= 0) {
            return "Only one = in a sum";
        }
        String lhs = word.substring(0, equalsIndex);
        String rhs = word.substring(afterEquals);
        if (rhs.length() == 0) {
            return "Only a number after =";
        }
        // The right side must be digits only, so it carries no sign or operator.
        for (int k = 0; k < rhs.length(); k++) {
            if (!Character.isDigit(rhs.charAt(k))) {
                return "Only a number after =";
            }
        }
        if (lhs.length() == 0 || isOperator(lhs.charAt(0))) {
            return "Start with a number";
        }
        if (isOperator(ListUtils.lastChar(lhs))) {
            return "A number goes before =";
        }
        // This loop only looks for a first operator; once one is found, the remaining checks run
        // inside it and every path returns, while a left side with no operator falls through to
        // the final message.
        for (int k = 0; k < lhs.length(); k++) {
            if (isOperator(lhs.charAt(k))) {
                int lhsLength = lhs.length();
                for (int m = 1; m < lhsLength; m++) {
                    // Two operators in a row, as in 3+-2, leave no number between them.
                    if (isOperator(lhs.charAt(m)) && isOperator(lhs.charAt(m - 1))) {
                        return "A number goes between signs";
                    }
                }

                // Rejecting leading zeros on both sides also makes the final text comparison of
                // total and rhs exact.
                if (hasLeadingZero(lhs) || hasLeadingZero(rhs)) {
                    return "No number starts with 0";
                }

                // acc is the sum of finished terms, term the current product or quotient, sign
                // that term's sign and op the operator before the next number; starting op at '+'
                // makes the first number open the first term.
                acc = 0;
                term = 0;
                sign = 1;
                op = '+';

                int end;
                for (; start < lhs.length(); start = end + 1) {
                    // end moves past the number's digits, stopping on the next operator or the end
                    // of lhs.
                    for (end = start; end < lhs.length() && Character.isDigit(lhs.charAt(end)); end++) {
                    }

                    number = Long.parseLong(lhs.substring(start, end));
                    switch (op) {
                        case '*':
                            term *= number;
                            break;
                        case '+':
                        case '-':
                            // For 9-2*3: 9 gives acc 0 and term 9; 2 gives acc 9, sign -1 and term
                            // 2; 3 gives term 6; the total is -6 + 9 = 3.
                            acc += sign * term;
                            if (op == '-') {
                                sign = -1;
                            } else {
                                sign = 1;
                            }
                            term = number;
                            break;
                        default:
                            // The default case divides: the divisor must be nonzero and divide the
                            // term exactly, so 7/2 gets the whole-number message.
                            if (number == 0) {
                                return "Nothing divides by 0";
                            }

                            if (term % number != 0) {
                                return "Each \u00f7 must come out whole";
                            }

                            term /= number;
                            break;
                    }

                    // After the last number end equals lhs.length(), so op keeps its last value
                    // and is not read again.
                    if (end < lhs.length()) {
                        op = lhs.charAt(end);
                    }
                }

                // The last open term is added, with its sign, only after the loop.
                total = sign * term + acc;
                if (total < 0L) {
                    return "The left side is below 0";
                }

                // Compares text rather than numbers; for 2+3*4=14 the total 14 becomes "14" and
                // matches.
                if (!ListUtils2.areEqual(String.valueOf(total), rhs)) {
                    return "Not true: the left makes " + total;
                }

                return null;
            }
        }
        return "Use + \u2212 \u00d7 or \u00f7 before =";
    }

    /**
     * Returns the filtered sums of exactly length symbols, building and caching them on first use;
     * a length outside limits goes to Errors.fail and null is returned.
     */
    public static List expressionsFor(int length) {
        List[] cache = expressionCache;
        List cached = cache[length];
        if (cached == null) {
            IntProgression range = limits;
            int min = range.first;
            if (length <= range.last && min <= length) {
                List[] raw = rawExpressions;
                List all = raw[length];
                if (all == null) {
                    ArrayList found = new ArrayList<>();
                    char[] expression = new char[length];
                    // A left side needs at least three symbols (number, operator, number) and '='
                    // takes one, so the answer has at most length - 4 digits; length 8 tries
                    // widths 1 to 4 with left sides of 6, 5, 4 and 3 symbols.
                    int maxRhsDigits = length - 4;
                    if (1 <= maxRhsDigits) {
                        int rhsDigits = 1;
                        while (true) {
                            // Answers in range have exactly rhsDigits digits with no leading zero
                            // and are never negative: 0 to 9 for one digit, 10 to 99 for two.
                            fillExpressions(length - 1 - rhsDigits, expression, rhsDigits == 1 ? 0L : powerOfTen(rhsDigits - 1),
                                    powerOfTen(rhsDigits) - 1L, rhsDigits, found, 0, 0L, 0L, 1L, ' ');
                            if (rhsDigits == maxRhsDigits) {
                                break;
                            }
                            rhsDigits++;
                        }
                    }
                    // The unfiltered list is stored per length in rawExpressions; the filtered one
                    // goes into expressionCache below.
                    all = CollectionUtils.toList(found);
                    raw[length] = all;
                }

                ArrayList filtered = new ArrayList<>();
                Iterator iterator = all.iterator();
                candidates:
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    String expr = (String) candidate;

                    // skip sums containing a lone 0
                    IntProgression positions = ListUtils.indices(expr);
                    if (!(positions instanceof Collection) || !((Collection) positions).isEmpty()) {
                        Iterator positionIterator = positions.iterator();
                        while (((IntIterator) positionIterator).hasMore) {
                            int index = ((IntIterator) positionIterator).nextInt();
                            // A 0 that starts a number and is followed by a digit is only a
                            // leading digit, so scanning goes on; a 0 standing alone, as in 3*0=0,
                            // drops the sum.
                            if (expr.charAt(index) == '0' && (index == 0 || !Character.isDigit(expr.charAt(index - 1)))) {
                                if (index != expr.length() - 1) {
                                    index++;
                                    if (Character.isDigit(expr.charAt(index))) {
                                        continue;
                                    }
                                }
                                continue candidates;
                            }
                        }
                    }

                    // skip sums that multiply or divide by a lone 1
                    IntProgression onePositions = ListUtils.indices(expr);
                    if (!(onePositions instanceof Collection) || !((Collection) onePositions).isEmpty()) {
                        Iterator positionIterator = onePositions.iterator();
                        while (((IntIterator) positionIterator).hasMore) {
                            int index = ((IntIterator) positionIterator).nextInt();
                            // A lone 1 has no digit on either side; it drops the sum after * or /
                            // (5/1=5) or before * (1*5+2=7), while 1+4=5 and 2+1=3 stay.
                            if (expr.charAt(index) == '1' && (index == 0 || !Character.isDigit(expr.charAt(index - 1)))
                                    && (index == expr.length() - 1 || !Character.isDigit(expr.charAt(index + 1)))) {
                                if (index > 0) {
                                    int before = index - 1;
                                    if (expr.charAt(before) == '*' || expr.charAt(before) == '/') {
                                        continue candidates;
                                    }
                                }
                                if (index < expr.length() - 1) {
                                    index++;
                                    if (expr.charAt(index) == '*') {
                                        continue candidates;
                                    }
                                }
                            }
                        }
                    }
                    filtered.add(candidate);
                }
                // Only the filtered list goes into expressionCache, and later calls return it
                // directly.
                cache[length] = filtered;
                return filtered;
            }
            Errors.fail(Strings.wrap(length, "no ", "-symbol sums"));
            return null;
        }
        return cached;
    }

    static {
        // Both arrays get limits.last + 1 slots, 9, so a length indexes them directly; slots below
        // 5 stay null.
        int size = limits.last + 1;
        rawExpressions = new List[size];
        expressionCache = new List[size];
    }
}
