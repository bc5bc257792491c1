/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 lowercase hex characters,
 * or null when hashing fails. A null input is not caught and throws.
 */
package com.evrodex.genius.street.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */

public class MD5Utils {

    public static String getStringMD5(String str) {
        MessageDigest messageDigest;
        StringBuilder sb = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] byteArray = messageDigest.digest();
            sb = new StringBuilder();
            for (int i = 0; i < byteArray.length; i++) {
                // OR-ing with 0xFFFFFF00 forces an eight-digit hex string, so substring(6) keeps
                // exactly two digits, including any leading zero. For byte 0x0A this gives
                // "ffffff0a" and then "0a".
                sb.append(Integer.toHexString((byteArray[i] & 0xFF) | 0xFFFFFF00).substring(6));
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // sb is still null only when an exception was caught before it was created.
        return sb == null ? null : sb.toString();
    }
}
