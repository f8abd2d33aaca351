/*
 * Client for red-envelope ("hongbao") operations: each request method builds a GET URL against the
 * red-packet API from the stored login entity, sends it through doGetRequest, parses the JSON
 * reply, and reports the outcome to a single IHongbaoCallBack. init must be called before any
 * request, because every request method logs a warning and returns early (or returns "") while the
 * entity is null. Replies share one shape: an integer "rc" and a "response" member that is an
 * object or an array. Connection failures also end in a callback, with failure values instead of
 * parsed data. Pushed events arrive through notify and are converted into the same info objects
 * the queries produce.
 */
package com.gensee.service;

import com.gensee.callback.IHongbaoCallBack;
import com.gensee.entity.LoginResEntity;
import com.gensee.entity.RewardResult;
import com.gensee.hongbao.GrabInfo;
import com.gensee.hongbao.HongbaoInfo;
import com.gensee.hongbao.UserGrabInfo;
import com.gensee.net.AbsHandler;
import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements IRedEnvelopes over the shared HTTP action base, so all network work goes through the
 * inherited doGetRequest.
 */
public class RedEnvelopes extends AbsHttpAction implements IRedEnvelopes {
    private static final String TAG = "RedEnvelopes";
    /**
     * May be null; every reporting path checks it before calling, so results are silently dropped
     * without a listener.
     */
    private IHongbaoCallBack callback;
    /**
     * Set only by init; while null, each request method treats the client as not registered.
     */
    private LoginResEntity entity;

    @Override
    public void init(LoginResEntity entity) {
        this.entity = entity;
    }

    public RedEnvelopes(IHongbaoCallBack callback) {
        // Passes null to the base action; results reach the caller only through the callback
        // field.
        super(null);
        this.callback = callback;
    }

    @Override
    public void queryBalance() {
        if (null == entity) {
            GenseeLog.w(TAG, "queryBalance error not register");
            return;
        }
        // Locale.ENGLISH keeps %d producing ASCII digits under any default locale. Only the ALB
        // server is URL-encoded here; the webcast id and service type go in as they are.
        String addr = String.format(Locale.ENGLISH, "%s/getConfBalance?siteid=%d&confid=%s&servicetype=%s&alb=%s"
                , entity.getRedPacketApi(), entity.getSiteId(), entity.getWebcastId(), entity.getServicetype()
                , StringUtil.urlEncode(entity.getAlbServer()));

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                GenseeLog.d(TAG, "queryBalance " + body);
                // If the body is not JSON, rc stays -1 and balance stays 0, so the callback
                // reports failure with a zero balance.
                int rc = -1;
                int balance = 0;
                JSONObject jsonObject = AbsHandler.converToJson(body);
                if (null != jsonObject) {
                    rc = AbsHandler.getJsonInt(jsonObject, "rc");
                    jsonObject = AbsHandler.getJSONObj(jsonObject, "response");
                    if (null != jsonObject) {
                        balance = AbsHandler.getJsonInt(jsonObject, "balance");
                    }
                }
                // Success means rc == 0 exactly; a balance read from a non-zero reply is still
                // passed along.
                queryBalanceRes(rc == 0, balance);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                // The connection error type and message are dropped; the caller only sees false
                // and 0.
                queryBalanceRes(false, 0);
            }
        });
    }

    private void queryBalanceRes(boolean ret, int balance) {
        if (null != callback) {
            callback.onHongbaoQueryBalance(ret, balance);
        }
    }

    @Override
    public String createRandomHongbao(final int hongBaoMoney, final int hongbaoCount
            , final int timeLimit, final boolean isFixed, String comment) {
        if (null == entity) {
            GenseeLog.w(TAG, "createRandomHongbao error not register");
            return "";
        }
        // The id is generated locally and sent to the server, so the caller receives it at once
        // and can match it against the later onHongbaoCreate.
        String strHongbaoId = getHongbaoId();
        // isFixed selects type 1, otherwise 0; for example a sum of 1000 split into 10 with
        // isFixed true sends sum=1000&count=10&type=1.
        String addr = String.format(Locale.ENGLISH
                , "%s/createHongbao?id=%s&siteid=%d&confid=%s&servicetype=%s&alb=%s" +
                        "&userid=%d&username=%s&sum=%d&count=%d&type=%d&timelimit=%d"
                , entity.getRedPacketApi(), strHongbaoId, entity.getSiteId(), entity.getWebcastId()
                , entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), entity.getUserId()
                , StringUtil.urlEncode(entity.getNickName()), hongBaoMoney, hongbaoCount
                , isFixed ? 1 : 0, timeLimit);

        // The comment parameter is appended only when non-empty, so an empty or missing comment
        // sends no comment key at all.
        if (!StringUtil.isEmpty(comment)) {
            addr = addr + "&comment=" + StringUtil.urlEncode(comment);
        }

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                GenseeLog.d(TAG, "createRandomHongbao " + body);
                hongbaoCreateRes(body);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "createRandomHongbao errorType = " + errorType);
                // The connection error type is passed in the rc slot with an empty id, so
                // listeners cannot tell it apart from a server rc by position alone.
                hongbaoCreateCallback(errorType, "");
            }
        });

        // Returned as soon as the request is sent, even if the request later fails; the outcome
        // arrives only through the callback.
        return strHongbaoId;
    }

    @Override
    public String createHongbaoForSomeBody(int hongBaoMoney, final int timeLimit, long receiveUserId, String receiveUserName, String comment) {
        if (null == entity) {
            GenseeLog.w(TAG, "createHongbaoForSomeBody error not register");
            return "";
        }
        String strHongbaoId = getHongbaoId();
        // Count is fixed at 1 and the receiver is added; the type depends on timeLimit: 0 sends
        // type=3, any other value sends type=2, e.g. timeLimit 60 gives type=2&timelimit=60.
        String addr = String.format(Locale.ENGLISH
                , "%s/createHongbao?id=%s&siteid=%d&confid=%s&servicetype=%s&alb=%s" +
                        "&userid=%d&username=%s&sum=%d&count=1&type=%d&timelimit=%d&touserid=%d&tousername=%s"
                , entity.getRedPacketApi(), strHongbaoId, entity.getSiteId(), entity.getWebcastId()
                , entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), entity.getUserId()
                , StringUtil.urlEncode(entity.getNickName()), hongBaoMoney, timeLimit == 0 ? 3 : 2
                , timeLimit, receiveUserId, StringUtil.urlEncode(receiveUserName));

        // Same rule as the random case: the comment is added only when non-empty.
        if (!StringUtil.isEmpty(comment)) {
            addr = addr + "&comment=" + StringUtil.urlEncode(comment);
        }

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                GenseeLog.d(TAG, "createHongbaoForSomeBody " + body);
                hongbaoCreateRes(body);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "createHongbaoForSomeBody errorType = " + errorType);
                hongbaoCreateCallback(errorType, "");
            }
        });

        return strHongbaoId;
    }

    /**
     * Shared by both create paths. rc defaults to -1 for a non-JSON body, and the id is read from
     * the reply's "response" object, not taken from the locally generated one, so it is "" when
     * that object is absent.
     */
    private void hongbaoCreateRes(String body) {
        int rc = -1;
        String hongbaoid = "";
        JSONObject jsonObject = AbsHandler.converToJson(body);

        if (null != jsonObject) {
            rc = AbsHandler.getJsonInt(jsonObject, "rc");
            jsonObject = AbsHandler.getJSONObj(jsonObject, "response");
            if (null != jsonObject) {
                hongbaoid = AbsHandler.getJsonString(jsonObject, "id");
            }
        }
        hongbaoCreateCallback(rc, hongbaoid);
    }

    private void hongbaoCreateCallback(int rc, String hongbaoid) {
        if (null != callback) {
            callback.onHongbaoCreate(rc, hongbaoid);
        }
    }

    @Override
    public void grabHongbao(final String strHongbaoID) {
        if (null == entity) {
            GenseeLog.w(TAG, "grabHongbao error not register");
            return;
        }

        String serverHost = entity.getRedPacketApi();
        // Only the nickname is URL-encoded; the hongbao id is inserted as given.
        String addr = String.format(Locale.ENGLISH, "%s/grabHongbao?hongbaoid=%s&userid=%d&username=%s"
                , serverHost, strHongbaoID, entity.getUserId(), StringUtil.urlEncode(entity.getNickName()));

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                int rc = -1;
                int amount = 0;
                JSONObject jsonObject = AbsHandler.converToJson(body);
                if (null != jsonObject) {
                    rc = AbsHandler.getJsonInt(jsonObject, "rc");
                    jsonObject = AbsHandler.getJSONObj(jsonObject, "response");
                    if (null != jsonObject) {
                        amount = AbsHandler.getJsonInt(jsonObject, "amount");
                    }
                }
                // The id echoed to the callback is the captured argument, not a value read from
                // the reply, so success and failure both identify the envelope.
                hongbaoGrabRes(rc, strHongbaoID, amount);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "grabHongbao errorType = " + errorType);
                // As with creation, the connection error type travels in the rc position, with
                // amount 0.
                hongbaoGrabRes(errorType, strHongbaoID, 0);
            }
        });
    }

    private void hongbaoGrabRes(int rc, String strHongbaoID, int amount) {
        if (null != callback) {
            callback.onHongbaoGrabHongbao(rc, strHongbaoID, amount);
        }
    }

    @Override
    public void queryHongbaoGrabList(final String hongbaoId) {
        if (null == entity) {
            GenseeLog.w(TAG, "queryHongbaoGrabList error not register");
            return;
        }

        String serverHost = entity.getRedPacketApi();
        // Formatted without an explicit locale; that is harmless here because only %s placeholders
        // are used.
        String addr = String.format("%s/getHongbaoGrabLog?hongbaoid=%s", serverHost, hongbaoId);

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                GrabInfo[] grabInfos = null;
                JSONObject jsonObject = AbsHandler.converToJson(body);
                // Here "response" is read directly as an array of grab records rather than as an
                // object.
                JSONArray jsonArray = AbsHandler.getArray(jsonObject, "response");

                if (null != jsonArray) {
                    int size = jsonArray.length();
                    // length() is never negative, so any array found yields an array of that size:
                    // an empty reply gives a zero-length array, while a missing array leaves
                    // grabInfos null.
                    if (size >= 0) {
                        grabInfos = new GrabInfo[size];
                        for (int i = 0; i < size; i++) {
                            jsonObject = AbsHandler.getJSONObj(jsonArray, i);

                            // An element that is not an object leaves a null slot at that index,
                            // so listeners must tolerate null entries.
                            if (null != jsonObject) {
                                GrabInfo temp = new GrabInfo();
                                temp.setGrabTime(AbsHandler.getJsonInt(jsonObject, "time"));
                                temp.setMoney(AbsHandler.getJsonInt(jsonObject, "amount"));
                                temp.setUserName(AbsHandler.getJsonString(jsonObject, "username"));
                                temp.setUserId(AbsHandler.getJsonLong(jsonObject, "userid"));
                                temp.setBest(AbsHandler.getJsonBool(jsonObject, "best"));
                                grabInfos[i] = temp;
                            }
                        }
                    }

                }
                queryHongbaoGrabListCallback(hongbaoId, grabInfos);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "queryHongbaoGrabList errorType = " + errorType);
                // A connection error reports null, the same value a reply without a response array
                // produces.
                queryHongbaoGrabListCallback(hongbaoId, null);
            }
        });
    }

    private void queryHongbaoGrabListCallback(String hongbaoId, GrabInfo[] grabInfos) {
        if (null != callback) {
            callback.onHongbaoQueryHongbaoGrabList(hongbaoId, grabInfos);
        }
    }

    @Override
    public void queryHongbaoList() {
        if (null == entity) {
            GenseeLog.w(TAG, "queryHongbaoList error not register");
            return;
        }

        String addr = String.format(Locale.ENGLISH, "%s/getHongbaoList?siteid=%d&confid=%s&servicetype=%s&alb=%s"
                , entity.getRedPacketApi(), entity.getSiteId(), entity.getWebcastId()
                , entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()));

        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                HongbaoInfo[] hongbaoInfos = null;
                JSONObject jsonObject = AbsHandler.converToJson(body);
                JSONArray array = AbsHandler.getArray(jsonObject, "response");
                if (null != array) {
                    int count = array.length();
                    if (count >= 0) {
                        // Same sizing rule as the grab list: zero-length for an empty array, null
                        // when the array is missing, null slots for non-object elements.
                        hongbaoInfos = new HongbaoInfo[count];
                        for (int i = 0; i < count; i++) {
                            jsonObject = AbsHandler.getJSONObj(array, i);
                            if (null != jsonObject) {
                                HongbaoInfo hongbaoInfo = new HongbaoInfo();
                                hongbaoInfo.setCount(AbsHandler.getJsonInt(jsonObject, "count"));
                                hongbaoInfo.setCreatetime(AbsHandler.getJsonInt(jsonObject, "ctime"));
                                hongbaoInfo.setToUserName(AbsHandler.getJsonString(jsonObject, "tousername"));
                                hongbaoInfo.setToUser(AbsHandler.getJsonLong(jsonObject, "touserid"));
                                hongbaoInfo.setTimeLimit(AbsHandler.getJsonInt(jsonObject, "timelimit"));
                                hongbaoInfo.setType(AbsHandler.getJsonInt(jsonObject, "type"));
                                hongbaoInfo.setUserName(AbsHandler.getJsonString(jsonObject, "username"));
                                hongbaoInfo.setUserId(AbsHandler.getJsonLong(jsonObject, "userid"));
                                hongbaoInfo.setHongbaoId(AbsHandler.getJsonString(jsonObject, "id"));
                                hongbaoInfo.setComment(AbsHandler.getJsonString(jsonObject, "comment"));
                                // Remaining state maps from "countleft" and "balance", totals from
                                // "count" and "sum"; the JSON key names differ from the setter
                                // names.
                                hongbaoInfo.setLeftCount(AbsHandler.getJsonInt(jsonObject, "countleft"));
                                hongbaoInfo.setLeftMoney(AbsHandler.getJsonInt(jsonObject, "balance"));
                                hongbaoInfo.setMoneySum(AbsHandler.getJsonInt(jsonObject, "sum"));
                                hongbaoInfo.setState(AbsHandler.getJsonInt(jsonObject, "state"));
                                hongbaoInfos[i] = hongbaoInfo;
                            }
                        }
                    }
                }
                hongbaoQueryList(hongbaoInfos);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "queryHongbaoList errorType = " + errorType);
                hongbaoQueryList(null);
            }

            // Declared inside the anonymous handler so both success and error paths share one
            // null-checked call into the outer callback.
            private void hongbaoQueryList(HongbaoInfo[] hongbaoInfos) {
                if (null != callback) {
                    callback.onHongbaoQueryHongbaoList(hongbaoInfos);
                }
            }
        });
    }

    @Override
    public void querySelfGrabList() {
        if (null == entity) {
            GenseeLog.w(TAG, "querySelfGrabList error not register");
            return;
        }

        String addr = String.format(Locale.ENGLISH, "%s/getUserGrabLog?userid=%d&siteid=%d&confid=%s&servicetype=%s&alb=%s"
                , entity.getRedPacketApi(), entity.getUserId(), entity.getSiteId(), entity.getWebcastId()
                , entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()));
        sendRequest(addr, new StringRes() {
            @Override
            public void onRes(String body) {
                JSONObject jsonObject = AbsHandler.converToJson(body);
                JSONArray jsonArray = AbsHandler.getArray(jsonObject, "response");
                int size;
                UserGrabInfo[] userGrabInfos = null;
                // The assignment inside the condition sets size only when the array exists;
                // otherwise the raw body is logged and null is reported.
                if (null != jsonArray && (size = jsonArray.length()) >= 0) {
                    userGrabInfos = new UserGrabInfo[size];
                    for (int i = 0; i < size; i++) {
                        jsonObject = AbsHandler.getJSONObj(jsonArray, i);
                        if (null != jsonObject) {
                            UserGrabInfo temp = new UserGrabInfo();
                            temp.setBest(AbsHandler.getJsonBool(jsonObject, "best"));
                            temp.setGrabTime(AbsHandler.getJsonInt(jsonObject, "time"));
                            temp.setHongbaoId(AbsHandler.getJsonString(jsonObject, "hongbaoid"));
                            temp.setMoney(AbsHandler.getJsonInt(jsonObject, "amount"));
                            // The "suserid" and "susername" keys, not "userid"/"username", fill
                            // the user fields of each record.
                            temp.setUserId(AbsHandler.getJsonLong(jsonObject, "suserid"));
                            temp.setUserName(AbsHandler.getJsonString(jsonObject, "susername"));
                            userGrabInfos[i] = temp;
                        }
                    }
                } else {
                    GenseeLog.w(TAG, "querySelfGrabList " + body);
                }
                hongbaoQuerySelfGrabListCallback(userGrabInfos);
            }

            @Override
            public void onConnectError(int errorType, String msg) {
                GenseeLog.w(TAG, "querySelfGrabList errorType = " + errorType);
                // Connection errors again report null, matching the missing-array case.
                hongbaoQuerySelfGrabListCallback(null);
            }

            private void hongbaoQuerySelfGrabListCallback(UserGrabInfo[] userGrabInfos) {
                if (null != callback) {
                    callback.onHongbaoQuerySelfGrabList(userGrabInfos);
                }
            }
        });
    }

    /**
     * The single point through which all requests are sent, each as a GET with its own StringRes
     * handler.
     */
    private void sendRequest(String addr, StringRes res) {
        doGetRequest(addr, res);
    }

    private String getHongbaoId() {
        // Digits are joined without separators: millis 1000, site 12, user 345 give "100012345".
        // This dereferences entity, so it is reached only after the null checks, and two calls by
        // the same user within one millisecond yield the same id.
        return String.valueOf(System.currentTimeMillis()) + entity.getSiteId() + entity.getUserId();
    }

    /**
     * Unlike the request methods it does not need init. Only steps "create" and "grab" are
     * handled; any other step, or a null callback, is ignored.
     */
    @Override
    public void notify(RewardResult rewardResult) {
        if (null != callback) {
            if ("create".equals(rewardResult.getStep())) {
                HongbaoInfo hongbaoInfo = new HongbaoInfo();
                hongbaoInfo.setComment(rewardResult.getComment());
                hongbaoInfo.setHongbaoId(rewardResult.getId());
                hongbaoInfo.setUserId(rewardResult.getUserId());
                hongbaoInfo.setUserName(rewardResult.getName());
                hongbaoInfo.setType(rewardResult.getHongbaoType());
                hongbaoInfo.setTimeLimit(rewardResult.getDuration());
                hongbaoInfo.setToUser(rewardResult.getReceiverId());
                hongbaoInfo.setToUserName(rewardResult.getReceiver());
                // The cast narrows the event time to the int that HongbaoInfo stores.
                hongbaoInfo.setCreatetime((int) rewardResult.getTime());
                callback.onHongbaoComingNotify(hongbaoInfo);
            } else if ("grab".equals(rewardResult.getStep())) {
                // Only user, name, amount and time are copied into the GrabInfo; best is left at
                // its default.
                GrabInfo grabInfo = new GrabInfo();
                grabInfo.setUserId(rewardResult.getUserId());
                grabInfo.setUserName(rewardResult.getName());
                grabInfo.setMoney((int) rewardResult.getAmount());
                grabInfo.setGrabTime((int) rewardResult.getTime());
                // The hongbao id and type are passed beside the GrabInfo because it carries
                // neither.
                callback.onHongbaoGrabbedNotify(rewardResult.getId(), grabInfo, rewardResult.getHongbaoType());
            }
        }
    }
}
