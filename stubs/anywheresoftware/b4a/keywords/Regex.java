// Stand-in for B4A's Regex keyword: splitting by a regular expression.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** Splits text at each match of pattern; empty parts, trailing ones too, are kept ("*" on "\\*" gives two). */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text, -1);
    }
}
