/*
 * Hands out one shared Gson with default settings, so callers don't each build their own.
 */
package com.taldavia.myapplication.network;

import com.google.gson.Gson;

/** The app's one Gson. */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
