package com.evrodex.genius.street.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The text the request signature is made from: the parameters sorted by name, empty values left
 * out, joined as "name=value&amp;name=value". The callers send its MD5 as "sign".
 */
public class SignUtil {

    public static String getSign(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null || String.valueOf(value).isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.toString();
    }
}
