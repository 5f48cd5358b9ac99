package com.zero.tingba.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Look-alike spellings for the distractors of the word and sentence choice modes: a whole word
 * with one commonly confused letter group swapped, or one letter swapped for a similar shape.
 */
public class SimilarLetter {

    /**
     * Letter groups that are often confused in spelling, swapped both ways.
     */
    private static final String[][] SIMILAR_SPELLINGS = {
            {"ie", "ei"}, {"ea", "ee"}, {"ai", "ay"}, {"ou", "ow"}, {"oa", "oo"}, {"au", "aw"},
            {"ar", "er"}, {"er", "or"}, {"ir", "ur"}, {"tion", "sion"}, {"ce", "se"}
    };
    /**
     * Spellings that are often simplified, swapped one way only (the short side would match
     * almost anywhere).
     */
    private static final String[][] SIMPLIFIED_SPELLINGS = {
            {"ph", "f"}, {"ck", "k"}, {"wh", "w"}, {"ght", "t"}, {"ble", "bel"}, {"ll", "l"},
            {"ss", "s"}, {"tt", "t"}, {"pp", "p"}, {"rr", "r"}, {"mm", "m"}, {"nn", "n"}, {"ff", "f"}
    };

    /**
     * For each lower-case letter, then each digit, the characters that look like it.
     */
    private static final String[] SIMILAR_CHARS = {
            "eo", "dph", "eo", "bq", "ac", "t", "qy", "nb", "lj", "i", "h", "it", "nw",
            "mhu", "ac", "qb", "pg", "n", "z", "fl", "vn", "uwy", "vm", "z", "vg", "sx"
    };
    private static final String[] SIMILAR_DIGITS = {
            "869", "7", "7", "8", "9", "6", "58", "1", "306", "06"
    };

    private static SimilarLetter instance;

    private final Random mRandom = new Random();

    private SimilarLetter() {
    }

    public static synchronized SimilarLetter getInstance() {
        if (instance == null) {
            instance = new SimilarLetter();
        }
        return instance;
    }

    /**
     * Returns answer with one confusable letter group, chosen at random, swapped for its
     * counterpart, or null when answer has none.
     */
    public String getSimilarLetter(String answer) {
        if (answer == null) {
            return null;
        }
        List<String[]> candidates = new ArrayList<>(); // {from, to, index}
        for (String[] pair : SIMILAR_SPELLINGS) {
            addCandidates(candidates, answer, pair[0], pair[1]);
            addCandidates(candidates, answer, pair[1], pair[0]);
        }
        for (String[] pair : SIMPLIFIED_SPELLINGS) {
            addCandidates(candidates, answer, pair[0], pair[1]);
        }
        if (candidates.isEmpty()) {
            return null;
        }
        String[] candidate = candidates.get(mRandom.nextInt(candidates.size()));
        int index = Integer.parseInt(candidate[2]);
        return answer.substring(0, index) + candidate[1] + answer.substring(index + candidate[0].length());
    }

    private void addCandidates(List<String[]> candidates, String answer, String from, String to) {
        int index = answer.indexOf(from);
        while (index >= 0) {
            candidates.add(new String[]{from, to, String.valueOf(index)});
            index = answer.indexOf(from, index + 1);
        }
    }

    /**
     * Returns a letter or digit that looks like c, in the case of c. Any other character is
     * returned unchanged.
     */
    public char getRandomChar(char c) {
        char lower = Character.toLowerCase(c);
        String similar;
        if (lower >= 'a' && lower <= 'z') {
            similar = SIMILAR_CHARS[lower - 'a'];
        } else if (c >= '0' && c <= '9') {
            similar = SIMILAR_DIGITS[c - '0'];
        } else {
            return c;
        }
        char result = similar.charAt(mRandom.nextInt(similar.length()));
        return Character.isUpperCase(c) ? Character.toUpperCase(result) : result;
    }
}
