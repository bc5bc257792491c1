/*
 * Reads a text file from the app's assets into a single string, and separately parses JSON text
 * into an object of a given class with Gson. The two can be chained by passing getJson's result to
 * JsonToObject.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalJsonResolutionUtils {

    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();

        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();

        //使用IO流读取json文件内容
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"))) {

            String line;

            // Lines are appended without their line breaks, so the file comes back joined into one
            // line. JSON ignores that whitespace.
            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            // A missing asset or a read error is only printed. The method then returns whatever
            // was read, possibly an empty string.
            e.printStackTrace();

        }

        return stringBuilder.toString();

    }

    public static <T> T JsonToObject(String jsonStr, Class<T> clss) {
        Gson gson = new Gson();
        // A new Gson is made on each call. Malformed text throws Gson's JsonSyntaxException, and
        // an empty string yields null.
        return gson.fromJson(jsonStr, clss);
    }
}
