// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the recorded-session player. It carries no media: play() opens a
// 30-minute recording with one six-page document, then a main-thread clock advances the position
// 1000 ms every second while playing, reporting onPosition and, on reaching a page, onPageSize.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.DocInfo;
import com.gensee.entity.PageInfo;
import com.gensee.view.GSDocViewGx;

import java.util.ArrayList;
import java.util.List;

public class VODPlayer extends GSOLPlayer {
    public static final int DURATION_MS = 30 * 60 * 1000;
    public static final int PAGE_COUNT = 6;
    public static final int TICK_MS = 1000;
    /** onError code when the recording cannot be opened. */
    public static final int ERR_PLAY = 1;

    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2, STOPPED = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnOLPlayListener listener;
    private IVideoIndication videoView;
    private GSDocViewGx docView;
    private List<PageInfo> pages = new ArrayList<>();
    private int state = IDLE;
    private int position;
    private int pageIndex = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING || listener == null) {
                return;
            }
            position = Math.min(position + TICK_MS, DURATION_MS);
            listener.onPosition(position);
            notifyPage();
            if (position >= DURATION_MS) {
                state = STOPPED;
                listener.onPlayStop();
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    /**
     * The views are only stored, and release clears them; no video or document is ever drawn,
     * whereas the real SDK player renders the recording's video and document pages into the views
     * it is given.
     */
    public void setGSVideoView(IVideoIndication view) { videoView = view; }

    public void setGSDocViewGx(GSDocViewGx view) { docView = view; }

    public boolean play(final String vodId, OnOLPlayListener l, String extra, boolean flag) {
        main.removeCallbacksAndMessages(null);
        listener = l;
        state = IDLE;
        position = 0;
        pageIndex = -1;
        if (l == null || TextUtils.isEmpty(vodId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERR_PLAY);
                }
            });
            return false;
        }
        pages = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            pages.add(new PageInfo(i * (DURATION_MS / PAGE_COUNT), "第" + (i + 1) + "页"));
        }
        final List<DocInfo> docs = new ArrayList<>();
        docs.add(new DocInfo(vodId + "-doc", "课件", 0, pages));
        // The start time and the zero size passed to onRecordInfo are derived from the clock here,
        // while the real player reports those of the recording itself.
        final long recordStart = System.currentTimeMillis() - DURATION_MS;
        state = PLAYING;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRecordInfo(recordStart, DURATION_MS, 0L);
                listener.onInit(0, true, DURATION_MS, docs);
                listener.onVideoStart();
                notifyPage();
                main.postDelayed(tick, TICK_MS);
            }
        });
        return true;
    }

    public void seekTo(int pos) {
        if (state != PLAYING && state != PAUSED) {
            return;
        }
        position = Math.max(0, Math.min(pos, DURATION_MS));
        final int at = position;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSeek(at);
                notifyPage();
            }
        });
    }

    public void pause() {
        if (state != PLAYING) {
            return;
        }
        state = PAUSED;
        main.removeCallbacks(tick);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayPause();
            }
        });
    }

    public void resume() {
        if (state != PAUSED) {
            return;
        }
        state = PLAYING;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayResume();
                main.removeCallbacks(tick);
                main.postDelayed(tick, TICK_MS);
            }
        });
    }

    public void stop() {
        if (state != PLAYING && state != PAUSED) {
            return;
        }
        state = STOPPED;
        main.removeCallbacks(tick);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayStop();
            }
        });
    }

    /** After release no callback is delivered. */
    public void release() {
        main.removeCallbacksAndMessages(null);
        listener = null;
        state = IDLE;
        videoView = null;
        docView = null;
    }

    /** Runs r on the main thread unless the player was released or replayed meanwhile. */
    private void post(final Runnable r) {
        final OnOLPlayListener owner = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && listener == owner) {
                    r.run();
                }
            }
        });
    }

    /** Reports the page shown at the current position when it changes. */
    private void notifyPage() {
        int index = -1;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getTimeStamp() <= position) {
                index = i;
            }
        }
        if (index >= 0 && index != pageIndex && listener != null) {
            pageIndex = index;
            listener.onPageSize(pages.get(index).getTimeStamp(), pages.size(), index + 1);
        }
    }
}
