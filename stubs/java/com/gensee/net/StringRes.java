// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): receives the text body of an HTTP request, or why it failed.
package com.gensee.net;

public interface StringRes {
    void onRes(String body);

    /** errorType is the HTTP status for a non-2xx answer, or AbsHttpAction.ERR_CONNECT. */
    void onConnectError(int errorType, String msg);
}
