/*
 * Turns each character of a string into its first lower-case, toneless pinyin reading, keeping as
 * is any character that has none.
 */
package com.taldavia.myapplication.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Chinese text in pinyin (other characters as they are), to sort and group names by letter. */
public class Cn2Spell {

    public static String getPinYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                // For a character with several readings only the first is used; a null array means
                // no pinyin reading, so the character is kept, e.g. "李A" gives "liA".
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                spell.append(readings == null ? String.valueOf(c) : readings[0]);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // If the output format is refused, the character is appended unchanged and the
                // loop goes on.
                spell.append(c);
            }
        }
        return spell.toString();
    }
}
