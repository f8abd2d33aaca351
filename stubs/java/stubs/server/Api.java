// Stand-in for the school's API server: the endpoints of API.md, working on the data in Store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import stubs.server.Store.Order;
import stubs.server.Store.Record;
import stubs.server.Store.Stage;
import stubs.server.Store.StageItem;
import stubs.server.Store.Timetable;
import stubs.server.Store.User;

final class Api {
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** One request as the handlers see it. */
    interface Req {
        String method();
        String path();
        String q(String name);           // query parameter, "" when absent
        JsonObject json();               // JSON body
        Map<String, String> form();      // form or multipart text fields, or JSON body fields
        Map<String, Object[]> parts();   // multipart parts: name -> {fileName, contentType, bytes}
        String token();
    }

    static final SecureRandom RND = new SecureRandom();
    final Store s;

    Api(Store s) { this.s = s; }

    static final Set<String> OPEN = new HashSet<>(Arrays.asList("/login", "/userInfo/sendFindPwdSms", "/userInfo/fixPwd"));

    /** Returns a JsonElement to send as JSON. */
    JsonElement handle(Req r) {
        String p = r.path();
        User u = null;
        if (!OPEN.contains(p)) {
            String uid = r.token() == null ? null : s.tokens.get(r.token());
            if (uid == null) throw new Fail(401, "登录已失效，请重新登录");
            u = s.users.get(uid);
        }
        switch (r.method() + " " + p) {
            case "POST /login": return login(r.json());
            case "GET /userInfo/query": return s.user(u);
            case "POST /userInfo/update": return update(u, r.json());
            case "POST /userInfo/pwd": return pwd(u, r.json());
            case "GET /userInfo/sendTrySms": return sendTrySms(u, r.q("phone"));
            case "POST /userInfo/nPhone": return nPhone(u, r.json());
            case "GET /userInfo/sendFindPwdSms": return sendFindPwdSms(r.q("phone"));
            case "POST /userInfo/fixPwd": return fixPwd(r.json());
            case "GET /userInfo/sendSms": return sendSms(u);
            case "POST /userInfo/unPhone": return unPhone(u, r.json());
            case "POST /upload/image": return upload(r.parts());
            case "GET /recommend/school": return s.schoolJson();
            case "GET /timetable/query/timetable": return dayTimetables(u, r.q("dateTime"));
            case "GET /timetable/contain": return days(u);
            case "GET /timetable/flag": return flag(u, r.q("timetableId"));
            case "POST /timetable/record/save": return saveRecord(u, r.json());
            case "GET /timetable/record/live/page": return records(u, r, true);
            case "GET /timetable/record/back/page": return records(u, r, false);
            case "GET /recommend/recommend": return recommend(u, r);
            case "GET /recommend/stage/timetable":
            case "GET /timetable/stage/timetable": return stageTimetables(u, r);
            case "GET /timetable/stage": return myStages(u, r);
            case "GET /item/list": return itemList(r);
            case "GET /recommend/stage/teach": return teachers(r);
            case "GET /stage/page": return stagePage(r);
            case "GET /school/type/list": return named(r, s.schoolTypes);
            case "GET /class/type/school/list": return named(r, s.classTypes);
            case "GET /zfbPay/getAgentList": return agents();
            case "POST /zfbPay/aliPay": return aliPay(u, r.json());
            case "POST /wx/wxPay": return wxPay(u, r.form());
            case "POST /zfbPay/addToStageMate": return addToStageMate(u, r.json());
            case "GET /zfbPay/queryOrder": return queryOrders(u, r);
            case "POST /zfbPay/queryOrderInfo": return s.order(order(u, r.json()));
            case "POST /zfbPay/cancel": return cancel(u, r.json());
            case "POST /zfbPay/applyRefund": return applyRefund(u, r.json());
            case "POST /zfbPay/cancelApplyRefund": return cancelRefund(u, r.json());
            case "POST /zfbPay/offline": return offline(u, r.json());
            case "GET /push/history": return announcements(r);
            case "POST /push/register": return body("注册成功");
            case "POST /appComplaint/add": return complaint(u, r.json());
            default:
                throw new Fail(404, "接口不存在：" + r.method() + " " + p);
        }
    }

    // ---- helpers ----
    static JsonObject body(String data) { return Store.o("success", true, "message", "", "data", data); }

    static JsonObject coded(Object result) { return Store.o("code", 200, "message", "成功", "result", result); }

    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String need(String v, String what) {
        if (v == null || v.trim().isEmpty() || "null".equals(v)) throw new Fail(400, "缺少参数：" + what);
        return v.trim();
    }

    static int num(String v, int dflt, String what) {
        if (v == null || v.isEmpty()) return dflt;
        try {
            int n = Integer.parseInt(v.trim());
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误：" + what);
        }
    }

    /** ", "- or ","-joined filter values; "" gives an empty set (= no filter). */
    static Set<String> list(String v) {
        Set<String> out = new HashSet<>();
        if (v == null) return out;
        for (String x : v.split(",")) if (!x.trim().isEmpty() && !"null".equals(x.trim())) out.add(x.trim());
        return out;
    }

    static String money(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            throw new Fail(400, "金额格式不正确");
        }
    }

    static <T extends JsonElement> List<T> slice(List<T> l, int page, int size) {
        int from = Math.min(page * size, l.size());
        return l.subList(from, Math.min(from + size, l.size()));
    }

    static JsonArray arr(List<? extends JsonElement> l) { return Store.arr(l); }

    static String hex(String algo, String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algo).digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Stage stage(String id) {
        Stage st = s.stages.get(need(id, "stageId"));
        if (st == null) throw new Fail(404, "课程不存在");
        return st;
    }

    boolean started(Stage st) { return st.startTime.compareTo(s.now()) <= 0; }

    static boolean free(Stage st) { return new BigDecimal(st.tuition).signum() == 0; }

    // ---- account ----
    JsonObject login(JsonObject b) {
        String name = str(b, "username").trim(), pw = str(b, "password");
        for (User u : s.users.values()) {
            if ((u.username.equals(name) || (!u.contact.isEmpty() && u.contact.equals(name))) && u.password.equals(pw)) {
                String token = randomHex(16);
                s.tokens.put(token, u.id);
                return Store.o("success", true, "message", token, "data", s.user(u));
            }
        }
        return Store.o("success", false, "message", "用户名或密码错误", "data", null);
    }

    JsonObject update(User u, JsonObject b) {
        String id = str(b, "id");
        if (!id.isEmpty() && !"null".equals(id) && !id.equals(u.id)) throw new Fail(403, "无权修改其他用户的信息");
        String sex = str(b, "sex"), avatar = str(b, "avatar");
        if (!sex.isEmpty()) {
            if (!sex.equals("0") && !sex.equals("1")) throw new Fail(400, "性别参数错误");
            u.sex = Integer.parseInt(sex);
        }
        if (!avatar.isEmpty()) u.avatar = avatar;
        u.lastModifiedDate = s.now();
        return body("修改成功");
    }

    JsonObject pwd(User u, JsonObject b) {
        if (!u.password.equals(str(b, "oldPwd"))) throw new Fail(400, "原密码错误");
        u.password = need(str(b, "newPwd"), "newPwd");
        u.lastModifiedDate = s.now();
        return body("修改成功");
    }

    static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) throw new Fail(400, "手机号不合规，请重新输入");
        return p.trim();
    }

    User byPhone(String phone) {
        for (User x : s.users.values()) if (phone.equals(x.contact)) return x;
        return null;
    }

    JsonObject sms(String phone) {
        String code = String.format("%06d", RND.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return body("验证码已发送");
    }

    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        s.smsCodes.remove(phone);
    }

    JsonObject sendTrySms(User u, String p) {
        String phone = phone(p);
        User other = byPhone(phone);
        if (other != null && other != u) throw new Fail(400, "该手机号已被绑定");
        return sms(phone);
    }

    JsonObject nPhone(User u, JsonObject b) {
        String phone = phone(str(b, "newPhone"));
        User other = byPhone(phone);
        if (other != null && other != u) throw new Fail(400, "该手机号已被绑定");
        checkCode(phone, str(b, "code"));
        u.contact = phone;
        u.lastModifiedDate = s.now();
        return body("绑定成功");
    }

    JsonObject sendFindPwdSms(String p) {
        String phone = phone(p);
        if (byPhone(phone) == null) throw new Fail(404, "该手机号未绑定账号");
        return sms(phone);
    }

    JsonObject fixPwd(JsonObject b) {
        String phone = phone(str(b, "phone"));
        User u = byPhone(phone);
        if (u == null) throw new Fail(404, "该手机号未绑定账号");
        String pw = need(str(b, "pwd"), "pwd");
        checkCode(phone, str(b, "code"));
        u.password = pw;
        u.lastModifiedDate = s.now();
        return body("修改成功！");
    }

    JsonObject sendSms(User u) {
        if (u.contact.isEmpty()) throw new Fail(400, "尚未绑定手机号");
        return sms(u.contact);
    }

    JsonObject unPhone(User u, JsonObject b) {
        if (u.contact.isEmpty()) throw new Fail(400, "尚未绑定手机号");
        checkCode(u.contact, str(b, "code"));
        u.contact = "";
        u.lastModifiedDate = s.now();
        return body("验证成功，请绑定新手机号");
    }

    JsonObject upload(Map<String, Object[]> parts) {
        Object[] part = parts.get("image");
        if (part == null || ((byte[]) part[2]).length == 0) throw new Fail(400, "缺少图片");
        String fn = (String) part[0], type = (String) part[1];
        String ext = fn != null && fn.matches(".*\\.[A-Za-z0-9]{1,5}") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".png";
        String name = "up-" + randomHex(6) + ext;
        s.putFile(name, type == null || type.isEmpty() ? "application/octet-stream" : type, (byte[]) part[2]);
        return Store.o("code", 200, "message", "上传成功", "result", s.url(name));
    }

    // ---- timetables ----
    List<Timetable> mine(User u) {
        List<Timetable> l = new ArrayList<>();
        for (Timetable t : s.timetables.values()) if (s.mate(u.id, t.stageId) != null) l.add(t);
        l.sort(Comparator.comparing((Timetable t) -> t.startTime));
        return l;
    }

    JsonArray dayTimetables(User u, String dateTime) {
        String d = need(dateTime, "dateTime");
        if (d.length() < 10 || !d.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "日期格式不正确");
        List<JsonObject> l = new ArrayList<>();
        for (Timetable t : mine(u)) if (t.startTime.startsWith(d.substring(0, 10))) l.add(s.row(t, u.id));
        return arr(l);
    }

    JsonArray days(User u) {
        TreeSet<String> set = new TreeSet<>();
        for (Timetable t : mine(u)) set.add(t.startTime.substring(0, 10));
        JsonArray a = new JsonArray();
        for (String d : set) a.add(d);
        return a;
    }

    Timetable timetable(String id) {
        Timetable t = s.timetables.get(need(id, "timetableId"));
        if (t == null) throw new Fail(404, "课时不存在");
        return t;
    }

    JsonObject flag(User u, String id) {
        Timetable t = timetable(id);
        Record r = s.record(u.id, t.id);
        int views = r == null ? 0 : r.views;
        if (views >= s.config.viewLimit) return Store.o("code", 200, "message", "观看次数已满", "result", 1);
        return Store.o("code", 200, "message", "还可观看" + (s.config.viewLimit - views) + "次", "result", 0);
    }

    JsonObject saveRecord(User u, JsonObject b) {
        Timetable t = timetable(str(b, "timetableId"));
        String type = str(b, "type");
        if (!type.equals("0") && !type.equals("1")) throw new Fail(400, "参数错误：type");
        Record r = s.record(u.id, t.id);
        if (r == null) {
            r = new Record();
            r.userId = u.id;
            r.timetableId = t.id;
            r.createDate = s.now();
            s.records.add(r);
        }
        if (type.equals("0")) {
            r.live = true;
            r.views++;
        } else {
            String bar = str(b, "bar").trim();
            if (!bar.isEmpty()) {
                int v;
                try {
                    v = (int) Math.max(0, Math.min(100, Double.parseDouble(bar)));
                } catch (NumberFormatException e) {
                    throw new Fail(400, "参数错误：bar");
                }
                if (r.bar.isEmpty()) r.views++;
                r.bar = String.valueOf(v);
            }
        }
        r.lastModifiedDate = s.now();
        return body("保存成功");
    }

    JsonObject records(User u, Req q, boolean live) {
        Set<String> stageIds = list(q.q("stageId"));
        List<Record> l = new ArrayList<>();
        for (Record r : s.records) {
            if (!r.userId.equals(u.id) || (live ? !r.live : r.bar.isEmpty())) continue;
            if (!stageIds.isEmpty() && !stageIds.contains(s.timetables.get(r.timetableId).stageId)) continue;
            l.add(r);
        }
        l.sort((a, b) -> b.lastModifiedDate.compareTo(a.lastModifiedDate));
        List<JsonObject> out = new ArrayList<>();
        for (Record r : l) out.add(s.backContent(r));
        return Store.page(out, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size"));
    }

    JsonArray stageTimetables(User u, Req q) {
        Stage st = stage(q.q("stageId"));
        String item = q.q("itemId");
        List<JsonObject> l = new ArrayList<>();
        for (Timetable t : s.timetablesOf(st.id))
            if (item.isEmpty() || "null".equals(item) || item.equals(t.itemId)) l.add(s.row(t, u.id));
        return arr(slice(l, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size")));
    }

    // ---- stages ----
    boolean matches(Stage st, Set<String> itemNames, Set<String> teacherNames) {
        boolean item = itemNames.isEmpty(), teach = teacherNames.isEmpty();
        for (StageItem si : st.items) {
            if (itemNames.contains(s.itemName(si.itemId))) item = true;
            if (si.teacherId != null && teacherNames.contains(s.teachers.get(si.teacherId).username)) teach = true;
        }
        return item && teach;
    }

    JsonArray recommend(User u, Req q) {
        Set<String> types = list(q.q("classTypeIds")), items = list(q.q("itemNames")), teachers = list(q.q("teacher"));
        List<Stage> l = new ArrayList<>();
        for (Stage st : s.stages.values())
            if ((types.isEmpty() || types.contains(st.classTypeId)) && matches(st, items, teachers)) l.add(st);
        String order = q.q("order");
        if (order.equals("seeCount")) l.sort((a, b) -> s.seeCount(b) - s.seeCount(a));
        else if (order.equals("tuition")) l.sort(Comparator.comparing((Stage st) -> new BigDecimal(st.tuition)));
        else if (order.isEmpty() || order.equals("createDate")) l.sort((a, b) -> b.createDate.compareTo(a.createDate));
        else throw new Fail(400, "参数错误：order");
        List<JsonObject> out = new ArrayList<>();
        for (Stage st : l) out.add(s.stage(st, u.id));
        return arr(slice(out, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size")));
    }

    JsonArray myStages(User u, Req q) {
        Set<String> items = list(q.q("itemNames"));
        String fr = q.q("free"), cond = q.q("condition");
        if (!fr.isEmpty() && !fr.equals("0") && !fr.equals("1")) throw new Fail(400, "参数错误：free");
        if (!cond.isEmpty() && !cond.equals("0") && !cond.equals("1")) throw new Fail(400, "参数错误：condition");
        List<Store.Mate> ms = new ArrayList<>();
        for (Store.Mate m : s.mates) if (m.userId.equals(u.id)) ms.add(m);
        ms.sort((a, b) -> b.createDate.compareTo(a.createDate));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Mate m : ms) {
            Stage st = s.stages.get(m.stageId);
            if (!matches(st, items, new HashSet<String>())) continue;
            if (fr.equals("0") && !free(st) || fr.equals("1") && free(st)) continue;
            if (cond.equals("0") && !started(st) || cond.equals("1") && started(st)) continue;
            out.add(s.stage(st, u.id));
        }
        return arr(out);
    }

    boolean otherSchool(Req q) {
        String id = q.q("schoolId");
        return !id.isEmpty() && !"null".equals(id) && !id.equals(s.school.id);
    }

    JsonObject itemList(Req q) {
        Stage st = s.stages.get(q.q("stageId"));
        List<Store.Named> l = new ArrayList<>();
        for (Store.Named n : s.items) {
            boolean in = st == null;
            if (st != null) for (StageItem si : st.items) in |= si.itemId.equals(n.id);
            if (in) l.add(n);
        }
        return named(q, l);
    }

    JsonArray teachers(Req q) {
        List<JsonObject> l = new ArrayList<>();
        if (!otherSchool(q)) for (Store.Teacher t : s.teachers.values()) l.add(s.teacher(t));
        return arr(slice(l, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size")));
    }

    JsonObject stagePage(Req q) {
        List<Stage> l = new ArrayList<>();
        if (!otherSchool(q)) l.addAll(s.stages.values());
        l.sort((a, b) -> b.createDate.compareTo(a.createDate));
        List<JsonObject> out = new ArrayList<>();
        for (Stage st : l) out.add(s.xq(st));
        return Store.page(out, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size"));
    }

    JsonObject named(Req q, List<Store.Named> src) {
        List<JsonObject> l = new ArrayList<>();
        if (!otherSchool(q))
            for (Store.Named n : src)
                l.add(Store.o("id", n.id, "name", n.name, "schoolId", s.school.id, "schoolName", s.school.name,
                        "createDate", s.school.createDate, "lastModifiedDate", s.school.createDate));
        return coded(arr(slice(l, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size"))));
    }

    // ---- payment and orders ----
    JsonArray agents() {
        List<JsonObject> l = new ArrayList<>();
        for (Store.Agent a : s.agents.values()) l.add(s.agent(a));
        return arr(l);
    }

    /** The unpaid order this payment is for: the one named, else the user's open one for the stage, else a new one. */
    Order orderFor(User u, Stage st, String agentId, String orderNo) {
        Store.Agent ag = s.agents.get(need(agentId, "agentId"));
        if (ag == null) throw new Fail(404, "支付方式不存在");
        if (free(st)) throw new Fail(400, "免费课程无需支付，请直接报名");
        if (s.mate(u.id, st.id) != null) throw new Fail(400, "已购买该课程");
        Order od = null;
        for (Order o : s.orders) {
            if (!o.userId.equals(u.id)) continue;
            if (!orderNo.isEmpty() ? o.orderNo.equals(orderNo) : o.stageId.equals(st.id) && o.status == 0) od = o;
        }
        if (od == null && !orderNo.isEmpty()) throw new Fail(404, "订单不存在");
        if (od != null && (od.status != 0 || !od.stageId.equals(st.id))) throw new Fail(400, "该订单当前不能支付");
        if (od == null) {
            od = new Order();
            od.orderNo = "XD" + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", s.orderSeq++);
            od.userId = u.id;
            od.stageId = st.id;
            od.amount = money(st.tuition);
            od.orderTime = s.now();
            s.orders.add(od);
        }
        od.agentId = ag.id;
        od.paymentMethod = String.valueOf(ag.type);
        od.lastModified = s.now();
        return od;
    }

    JsonObject aliPay(User u, JsonObject b) {
        JsonObject detail = null;
        String d = str(b, "detail");
        if (!d.isEmpty()) {
            try {
                detail = JsonParser.parseString(d).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "参数错误：detail");
            }
        }
        String stageId = str(b, "coursePacket").isEmpty() ? str(detail, "coursePacket") : str(b, "coursePacket");
        Order od = orderFor(u, stage(stageId), str(b, "agentId"), str(detail, "orderNo"));
        Stage st = s.stages.get(od.stageId);
        JsonObject biz = Store.o("out_trade_no", od.orderNo, "total_amount", od.amount, "subject", st.name,
                "product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> p = new TreeMap<>();
        p.put("app_id", s.config.aliAppId);
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", s.now());
        p.put("version", "1.0");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) q.append(q.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        // Signs with a hex SHA-256 digest of the sorted parameters followed by a key, though
        // sign_type still says RSA2. Alipay's RSA2 sign is an RSA signature over SHA-256, sent in
        // Base64.
        String sign = hex("SHA-256", q + s.config.aliKey);
        StringBuilder enc = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) enc.append(e.getKey()).append('=').append(ApiServer.enc(e.getValue())).append('&');
        enc.append("sign=").append(sign);
        return Store.o("success", true, "message", od.orderNo, "data", Store.o("aliResult", enc.toString()));
    }

    JsonObject wxPay(User u, Map<String, String> f) {
        Stage st = stage(f.get("stageId"));
        int fen = num(need(f.get("totalAmount"), "totalAmount"), 0, "totalAmount");
        if (new BigDecimal(money(st.tuition)).movePointRight(2).intValue() != fen) throw new Fail(400, "支付金额与订单不符");
        Order od = orderFor(u, st, f.get("agentId"), "");
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", s.config.wxAppId);
        p.put("partnerid", s.config.wxMchId);
        // Makes up the prepay id from the order number instead of getting one from WeChat Pay's
        // unified order call.
        p.put("prepayid", "wx" + od.orderNo);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", randomHex(16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) q.append(e.getKey()).append('=').append(e.getValue()).append('&');
        q.append("key=").append(s.config.wxKey);
        JsonObject sm = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) sm.addProperty(e.getKey(), e.getValue());
        sm.addProperty("sign", hex("MD5", q.toString()).toUpperCase());
        return Store.o("success", true, "message", od.orderNo, "data", Store.o("signMap", sm));
    }

    JsonObject addToStageMate(User u, JsonObject b) {
        Stage st = stage(str(b, "coursePacket"));
        if (!free(st)) throw new Fail(400, "该课程需购买后才能学习");
        if (s.mate(u.id, st.id) != null) throw new Fail(400, "已报名该课程");
        Store.Mate m = new Store.Mate();
        m.userId = u.id;
        m.stageId = st.id;
        m.createDate = s.now();
        s.mates.add(m);
        return body("报名成功");
    }

    JsonObject queryOrders(User u, Req q) {
        String st = q.q("order_status");
        int status = st.isEmpty() ? -1 : num(st, -1, "order_status");
        List<Order> l = new ArrayList<>();
        for (Order o : s.orders) if (o.userId.equals(u.id) && (status < 0 || o.status == status)) l.add(o);
        l.sort((a, b) -> a.orderTime.equals(b.orderTime) ? b.orderNo.compareTo(a.orderNo) : b.orderTime.compareTo(a.orderTime));
        List<JsonObject> out = new ArrayList<>();
        for (Order o : l) out.add(s.order(o));
        return Store.page(out, num(q.q("page"), 0, "page"), num(q.q("size"), 10, "size"));
    }

    Order order(User u, JsonObject b) {
        String no = need(str(b, "orderNo"), "orderNo");
        for (Order o : s.orders) if (o.orderNo.equals(no) && o.userId.equals(u.id)) return o;
        throw new Fail(404, "订单不存在");
    }

    Order change(User u, JsonObject b, int to, String err, int... from) {
        Order o = order(u, b);
        boolean ok = false;
        for (int f : from) ok |= o.status == f;
        if (!ok) throw new Fail(400, err);
        o.status = to;
        o.lastModified = s.now();
        return o;
    }

    JsonObject cancel(User u, JsonObject b) {
        change(u, b, 3, "当前订单不能取消", 0).cancelTime = s.now();
        return body("订单已取消");
    }

    JsonObject applyRefund(User u, JsonObject b) {
        Order o = order(u, b);
        String reason = need(str(b, "apply_refund_reason"), "apply_refund_reason");
        String m = money(need(str(b, "apply_refund_money"), "apply_refund_money"));
        if (new BigDecimal(m).signum() <= 0 || new BigDecimal(m).compareTo(new BigDecimal(o.amount)) > 0)
            throw new Fail(400, "退款金额不正确");
        change(u, b, 4, "当前订单不能申请退款", 1, 5);
        o.refundReason = reason;
        o.refundMoney = m;
        o.refundTime = s.now();
        o.cancelRefundTime = "";
        for (String k : new String[]{"contact", "collectionMode", "account", "refundRemark", "realName"}) o.refundInfo.put(k, str(b, k));
        return body("退款申请已提交");
    }

    JsonObject cancelRefund(User u, JsonObject b) {
        change(u, b, 5, "当前订单没有退款申请", 4).cancelRefundTime = s.now();
        return body("已撤销退款申请");
    }

    JsonObject offline(User u, JsonObject b) {
        String pic = need(str(b, "offlinePicture"), "offlinePicture");
        change(u, b, 9, "当前订单不能上传凭证", 0, 9).offlinePicture = pic;
        return body("凭证上传成功！");
    }

    JsonObject announcements(Req q) {
        List<Store.Announcement> l = new ArrayList<>(s.announcements);
        l.sort((a, b) -> b.createDate.compareTo(a.createDate));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Announcement a : l) out.add(s.announcement(a));
        return Store.page(out, num(q.q("page"), 0, "page"), num(q.q("size"), 20, "size"));
    }

    JsonObject complaint(User u, JsonObject b) {
        JsonElement e = b == null ? null : b.get("breakName");
        if (e == null || e.isJsonNull() || (e.isJsonArray() && e.getAsJsonArray().size() == 0) || str(b, "breakName").trim().isEmpty())
            throw new Fail(400, "请选择故障类型");
        s.complaints.add(Store.o("userId", u.id, "breakName", e, "createDate", s.now()));
        return body("已反馈，感谢您！");
    }
}
