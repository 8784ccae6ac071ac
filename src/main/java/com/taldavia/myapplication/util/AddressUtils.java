/*
 * Parses the address.json asset with the app's shared Gson into a list of provinces, reading the
 * file anew on each call.
 */
package com.taldavia.myapplication.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.taldavia.myapplication.bean.Address;
import com.taldavia.myapplication.network.GsonHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The provinces, their cities and towns, read from the app's address.json asset. */
public class AddressUtils {
    public static List<Address.Prievnce> getProvinces(Context context) {
        // Reading as UTF-8 keeps the Chinese names intact whatever the device's default charset;
        // try-with-resources closes the asset stream.
        try (Reader reader = new InputStreamReader(context.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            return GsonHelper.getGson().fromJson(reader, new TypeToken<List<Address.Prievnce>>() {}.getType());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty list instead of an exception.
            return new ArrayList<>();
        }
    }
}
