// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the recorded-session site. getVodObject turns a session number into
// its vodId ("vod-" + number); getChatHistory pages through the recording's chat (10 messages a
// page, pages 0 to 2). Answers arrive on the main thread.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.ArrayList;
import java.util.List;

public class VodSite {
    public static final int ERR_PARAM = 1;
    public static final int CHAT_PAGE_SIZE = 10;
    public static final int CHAT_PAGES = 3;

    private static Context appContext;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnVodListener listener;

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onVodErr(int errCode);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);

        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);
    }

    public static void init(Context context, Object ret) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public VodSite(Context context) {
        this.context = context;
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    /**
     * The site is never contacted, unlike GenSee's VodSite, which looks the recording up on its
     * server. Here a valid param simply yields "vod-" plus the trimmed number.
     */
    public void getVodObject(InitParam param) {
        final boolean valid = param != null && param.getServiceType() != null
                && !TextUtils.isEmpty(param.getDomain()) && !TextUtils.isEmpty(param.getNumber());
        final String vodId = valid ? "vod-" + param.getNumber().trim() : null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (valid) {
                    listener.onVodObject(vodId);
                } else {
                    listener.onVodErr(ERR_PARAM);
                }
            }
        });
    }

    public void getChatHistory(final String vodId, final int pageIndex) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(vodId) || pageIndex < 0) {
                    listener.onVodErr(ERR_PARAM);
                    return;
                }
                // Messages are generated locally rather than read from the recording. Page 1 gives
                // messages numbered 11 to 20, timed 11 to 20 minutes in, with more true. Page 2
                // reports more false, and pages from 3 on come back empty.
                List<ChatMsg> list = new ArrayList<>();
                if (pageIndex < CHAT_PAGES) {
                    for (int i = 0; i < CHAT_PAGE_SIZE; i++) {
                        int n = pageIndex * CHAT_PAGE_SIZE + i;
                        list.add(new ChatMsg("学员" + (n % 7 + 1), "讨论内容" + (n + 1), (n + 1) * 60000L));
                    }
                }
                listener.onChatHistory(vodId, list, pageIndex, pageIndex < CHAT_PAGES - 1);
            }
        });
    }
}
