// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): base of HTTP clients; GETs run on a background thread and answer there.
package com.gensee.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AbsHttpAction {
    public static final int ERR_CONNECT = -1;
    private static final int TIMEOUT_MS = 15000;
    protected final Context context;

    public AbsHttpAction(Context context) {
        this.context = context;
    }

    protected void doGetRequest(final String url, final StringRes res) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                String body;
                int status;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    status = conn.getResponseCode();
                    if (status < 200 || status > 299) {
                        res.onConnectError(status, conn.getResponseMessage());
                        return;
                    }
                    body = read(conn.getInputStream());
                } catch (IOException | IllegalArgumentException e) {
                    res.onConnectError(ERR_CONNECT, e.toString());
                    return;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                res.onRes(body);
            }
        }, "gensee-http").start();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
