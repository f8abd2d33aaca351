// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): string helpers.
package com.gensee.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** UTF-8 form encoding; null gives "". */
    public static String urlEncode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
