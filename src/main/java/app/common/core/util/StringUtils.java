package app.common.core.util;

/** Text helpers of the publish screen. */
public class StringUtils {

    /** How often part occurs in text, without overlaps. */
    public int count(String text, String part) {
        int count = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            count++;
        }
        return count;
    }
}
