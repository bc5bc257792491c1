package com.evrodex.genius.street.utils.pinyin_sort;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese text to pinyin, used to group the province list by first letter.
 */
public class CharacterParser {

    /**
     * Lower-case pinyin without tone marks, e.g. "广东" gives "guang dong"; Latin text and digits
     * stay. The conversion uses the platform's ICU (Android 10+); on older systems the text is
     * returned unchanged and falls into the "#" group.
     */
    public static String getPingYin(String chinese) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower").transliterate(chinese);
        }
        return chinese;
    }
}
