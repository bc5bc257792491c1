package com.evrodex.genius.street.utils.pinyin_sort;

import com.evrodex.genius.street.user.model.SortModel;

import java.util.Comparator;

/**
 * Orders the province list by its first letter A to Z, with the "#" group last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
