/*
 * Serializes any object to a JSON string with a fresh, default-configured Gson instance.
 */
package com.selvarel.packerp.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UtilJson {
    public static String object2Json(Object object) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }
}
