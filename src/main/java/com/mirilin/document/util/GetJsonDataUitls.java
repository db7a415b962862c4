/*
 * Reads a text asset into one string, line by line, returning whatever it has read when an error
 * occurs.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GetJsonDataUitls {



    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so "a\nb" becomes
                // "ab".
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            // A missing asset yields an empty string, not null.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
