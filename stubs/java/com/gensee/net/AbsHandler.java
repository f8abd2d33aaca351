// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): null-safe JSON readers; missing keys give 0, false, "" or null.
package com.gensee.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsHandler {
    public static JSONObject converToJson(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getJsonInt(JSONObject o, String key) {
        return o == null ? 0 : o.optInt(key, 0);
    }

    public static long getJsonLong(JSONObject o, String key) {
        return o == null ? 0L : o.optLong(key, 0L);
    }

    public static boolean getJsonBool(JSONObject o, String key) {
        return o != null && o.optBoolean(key, false);
    }

    public static String getJsonString(JSONObject o, String key) {
        return o == null || o.isNull(key) ? "" : o.optString(key, "");
    }

    public static JSONObject getJSONObj(JSONObject o, String key) {
        return o == null ? null : o.optJSONObject(key);
    }

    public static JSONObject getJSONObj(JSONArray a, int index) {
        return a == null ? null : a.optJSONObject(index);
    }

    public static JSONArray getArray(JSONObject o, String key) {
        return o == null ? null : o.optJSONArray(key);
    }
}
