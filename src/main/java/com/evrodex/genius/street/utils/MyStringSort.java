package com.evrodex.genius.street.utils;

import java.util.Comparator;

/**
 * Orders list positions kept as text ("2", "10") by their number, not alphabetically.
 */
public class MyStringSort implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return Integer.compare(Integer.parseInt(String.valueOf(o1)), Integer.parseInt(String.valueOf(o2)));
    }
}
