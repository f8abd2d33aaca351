// Stand-in for the school's API server: the data it keeps (seeded from /stubs/server/seed.json) and
// the JSON shapes the app's model classes read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Named { String id, name; }
    static final class Config { int viewLimit = 3; String wxAppId, wxMchId, wxKey, aliAppId, aliKey; }
    static final class Image { String color; int w = 200, h = 200; boolean qr; }
    static final class Attachment { String id, fileName, text; }
    static final class School { String id, name, address, content, type, color, imgUrl, createDate; List<String> rotation; int createDay; }
    static final class Teacher { String id, username, name, itemId, headImg, contact, content; int sex; }
    static final class User {
        String id, username, password, name, nickname, contact, email, type, classTypeId, className, schoolTypeId,
                studentNum, avatar = "", createDate, lastModifiedDate;
        int sex, createDay;
    }
    static final class StageItem { String itemId, teacherId; }
    static final class Stage {
        String id, name, img, tuition, classTypeId, tagging, createDate, startTime, endTime, closingDate;
        int createDay, startDay, endDay, closingDay, seeCount;
        List<StageItem> items = new ArrayList<>();
    }
    static final class Replay { String number, token; }
    static final class Timetable {
        String id, stageId, itemId, name, start, end, startTime, endTime, createDate;
        Integer day, startMin, endMin;
        int classHours;
        Replay replay;
        List<String> enclosures = new ArrayList<>();
    }
    static final class Agent { String id, picture, contacts, contactsNum, phone, createDate; int type, createDay; }
    static final class Announcement { String id, headline, subtitle, text, createDate; int day; }
    static final class Mate { String userId, stageId, createDate; int day; }
    static final class Record {
        String userId, timetableId, bar = "", createDate, lastModifiedDate;
        boolean live;
        int views, day;
    }
    static final class Order {
        String orderNo, userId, stageId, agentId, paymentMethod = "", amount, offlinePicture = "", orderTime, lastModified,
                payTime = "", cancelTime = "", refundReason = "", refundMoney = "", refundTime = "", cancelRefundTime = "";
        int status, day;
        Map<String, String> refundInfo = new LinkedHashMap<>();
    }
    static final class Seed {
        Config config;
        Map<String, Image> images;
        List<Attachment> attachments;
        School school;
        List<Named> schoolTypes, classTypes, items;
        List<Teacher> teachers;
        List<User> users;
        List<Stage> stages;
        List<Timetable> timetables;
        List<Agent> agents;
        List<Announcement> announcements;
        List<Mate> stageMates;
        List<Order> orders;
        List<Record> records;
    }

    final String base;
    final LocalDateTime started = LocalDateTime.now().withSecond(0).withNano(0);
    final Config config;
    final School school;
    final List<Named> schoolTypes, classTypes, items;
    final Map<String, Teacher> teachers = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Stage> stages = new LinkedHashMap<>();
    final Map<String, Timetable> timetables = new LinkedHashMap<>();
    final Map<String, Agent> agents = new LinkedHashMap<>();
    final Map<String, Attachment> attachments = new LinkedHashMap<>();
    final List<Announcement> announcements;
    final List<Mate> mates;
    final List<Order> orders;
    final List<Record> records;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String[]> files = new HashMap<>(); // name -> {contentType}; bytes in fileBytes
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final List<JsonElement> complaints = new ArrayList<>();
    int orderSeq = 1;

    Store(String base) {
        this.base = base;
        Seed s;
        InputStream in = Store.class.getResourceAsStream("/stubs/server/seed.json");
        if (in == null) throw new IllegalStateException("seed /stubs/server/seed.json not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            s = GSON.fromJson(r, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        config = s.config;
        school = s.school;
        school.createDate = day(school.createDay, "08:00");
        schoolTypes = s.schoolTypes;
        classTypes = s.classTypes;
        items = s.items;
        for (Teacher t : s.teachers) teachers.put(t.id, t);
        for (User u : s.users) {
            u.createDate = u.lastModifiedDate = day(u.createDay, "08:00");
            if (u.avatar == null) u.avatar = "";
            users.put(u.id, u);
        }
        for (Stage st : s.stages) {
            st.createDate = day(st.createDay, "10:00");
            st.startTime = day(st.startDay, "00:00");
            st.endTime = day(st.endDay, "23:59");
            st.closingDate = day(st.closingDay, "23:59");
            stages.put(st.id, st);
        }
        for (Timetable t : s.timetables) {
            if (t.startMin != null) {
                t.startTime = started.plusMinutes(t.startMin).format(TIME);
                t.endTime = started.plusMinutes(t.endMin).format(TIME);
            } else {
                t.startTime = day(t.day, t.start);
                t.endTime = day(t.day, t.end);
            }
            t.createDate = stages.get(t.stageId).createDate;
            timetables.put(t.id, t);
        }
        for (Agent a : s.agents) { a.createDate = day(a.createDay, "09:00"); agents.put(a.id, a); }
        for (Attachment a : s.attachments) attachments.put(a.id, a);
        announcements = s.announcements;
        for (Announcement a : announcements) a.createDate = day(a.day, "09:30");
        mates = s.stageMates;
        for (Mate m : mates) m.createDate = day(m.day, "12:00");
        orders = s.orders;
        for (Order o : orders) {
            Stage st = stages.get(o.stageId);
            o.amount = Api.money(st.tuition);
            o.paymentMethod = String.valueOf(agents.get(o.agentId).type);
            o.orderTime = o.lastModified = day(o.day, "12:00");
            if (o.status == 1) o.payTime = o.orderTime;
            if (o.status == 3) o.cancelTime = o.orderTime;
            if (o.offlinePicture == null) o.offlinePicture = "";
            if (o.refundInfo == null) o.refundInfo = new LinkedHashMap<>();
        }
        records = s.records;
        for (Record r : records) { r.createDate = r.lastModifiedDate = day(r.day, "20:40"); if (r.bar == null) r.bar = ""; }
        for (Map.Entry<String, Image> e : s.images.entrySet()) {
            Image im = e.getValue();
            putFile(e.getKey(), "image/png", Assets.png(im.w, im.h, im.color, im.qr, e.getKey()));
        }
        for (Attachment a : s.attachments) putFile(a.id, "application/pdf", Assets.pdf(a.text));
    }

    String day(int offset, String hhmm) {
        return LocalDate.now().plusDays(offset).atTime(LocalTime.parse(hhmm)).format(TIME);
    }

    String now() { return LocalDateTime.now().format(TIME); }

    String url(String name) { return name == null || name.isEmpty() ? "" : base + "/files/" + name; }

    void putFile(String name, String type, byte[] bytes) { files.put(name, new String[]{type}); fileBytes.put(name, bytes); }

    // ---- lookups ----
    String itemName(String itemId) { for (Named n : items) if (n.id.equals(itemId)) return n.name; return ""; }
    String classTypeName(String id) { for (Named n : classTypes) if (n.id.equals(id)) return n.name; return ""; }
    String schoolTypeName(String id) { for (Named n : schoolTypes) if (n.id.equals(id)) return n.name; return ""; }

    Mate mate(String userId, String stageId) {
        for (Mate m : mates) if (m.userId.equals(userId) && m.stageId.equals(stageId)) return m;
        return null;
    }

    Record record(String userId, String timetableId) {
        for (Record r : records) if (r.userId.equals(userId) && r.timetableId.equals(timetableId)) return r;
        return null;
    }

    List<Timetable> timetablesOf(String stageId) {
        List<Timetable> l = new ArrayList<>();
        for (Timetable t : timetables.values()) if (t.stageId.equals(stageId)) l.add(t);
        l.sort((a, b) -> a.startTime.compareTo(b.startTime));
        return l;
    }

    int hours(Stage st) { int n = 0; for (Timetable t : timetablesOf(st.id)) n += t.classHours; return n; }

    int seeCount(Stage st) {
        int n = st.seeCount;
        for (Record r : records) if (st.id.equals(timetables.get(r.timetableId).stageId)) n += r.views;
        return n;
    }

    String teacherName(Timetable t) {
        for (StageItem si : stages.get(t.stageId).items)
            if (si.itemId.equals(t.itemId) && si.teacherId != null) return teachers.get(si.teacherId).name;
        return "";
    }

    // ---- JSON shapes ----
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonArray arr(Collection<? extends JsonElement> l) { JsonArray a = new JsonArray(); for (JsonElement e : l) a.add(e); return a; }

    JsonObject user(User u) {
        return o("id", u.id, "username", u.username, "name", u.name, "nickname", u.nickname, "avatar", url0(u.avatar),
                "contact", u.contact, "email", u.email, "sex", u.sex, "status", 1, "type", u.type, "openId", "",
                "password", "", "school", school.name, "schoolId", school.id, "schoolName", school.name,
                "schoolTypeId", u.schoolTypeId, "schoolTypeName", schoolTypeName(u.schoolTypeId),
                "classTypeId", u.classTypeId, "classTypeName", classTypeName(u.classTypeId), "className", u.className,
                "courseClassId", u.classTypeId, "stageId", u.schoolTypeId, "stageName", schoolTypeName(u.schoolTypeId),
                "studentNum", u.studentNum, "enroll", u.createDate.substring(0, 4), "learnYear", u.createDate.substring(0, 4),
                "iosVcMoney", 0, "isRefund", 0, "page", 0, "size", "", "createDate", u.createDate,
                "lastModifiedDate", u.lastModifiedDate);
    }

    /** Avatars are stored as file names of this server or as full URLs given by the app. */
    String url0(String v) { return v == null || v.isEmpty() || v.startsWith("http") ? (v == null ? "" : v) : url(v); }

    JsonObject schoolJson() {
        List<String> r = new ArrayList<>();
        for (String n : school.rotation) r.add(url(n));
        return o("id", school.id, "name", school.name, "address", school.address, "content", school.content,
                "type", school.type, "imgUrl", url(school.imgUrl), "rotation", String.join(",", r), "color", school.color,
                "createDate", school.createDate, "lastModifiedDate", school.createDate);
    }

    JsonObject teacher(Teacher t) {
        return o("id", t.id, "username", t.username, "name", t.name, "nickname", t.name, "password", "", "sex", t.sex,
                "headImg", url(t.headImg), "content", t.content, "contact", t.contact, "subject", itemName(t.itemId),
                "subjectId", t.itemId, "role", "teacher", "type", 1, "status", 1, "schoolId", school.id,
                "schoolIds", new String[]{school.id}, "schoolName", school.name, "schoolTypeId", "", "schoolTypeName", "",
                "classTypeId", "", "classTypeName", "", "className", "", "courseClassId", "", "userGroupId", "ug-teacher",
                "userGroupName", "教师", "createDate", school.createDate, "lastModifiedDate", school.createDate);
    }

    JsonObject stage(Stage st, String userId) {
        JsonArray its = new JsonArray();
        for (StageItem si : st.items) {
            Teacher t = si.teacherId == null ? null : teachers.get(si.teacherId);
            its.add(o("itemId", si.itemId, "stageId", st.id, "item", o("id", si.itemId, "name", itemName(si.itemId)),
                    "teach", t == null ? null : o("id", t.id, "name", t.name, "username", t.username,
                            "schoolName", school.name, "headImg", url(t.headImg), "content", t.content,
                            "subject", itemName(t.itemId))));
        }
        Mate m = userId == null ? null : mate(userId, st.id);
        int h = hours(st);
        return o("id", st.id, "name", st.name, "imgUrl", url(st.img), "classImg", url(st.img), "startTime", st.startTime,
                "endTime", st.endTime, "closingDate", st.closingDate, "createDate", st.createDate,
                "lastModifiedDate", st.createDate, "count", h, "classHours", h, "tuition", st.tuition,
                "tagging", st.tagging, "classTypeId", st.classTypeId, "classTypeName", classTypeName(st.classTypeId),
                "className", classTypeName(st.classTypeId), "courseClassId", st.classTypeId, "schoolId", school.id,
                "schoolName", school.name, "seeCount", seeCount(st), "buyCount", buyers(st), "sequence", 0, "status", 1,
                "stageMate", m == null ? null : o("id", "sm-" + m.userId + "-" + m.stageId, "userId", m.userId,
                        "stageId", m.stageId, "createDate", m.createDate),
                "stageItemDTOS", its);
    }

    int buyers(Stage st) { int n = 0; for (Mate m : mates) if (m.stageId.equals(st.id)) n++; return n; }

    JsonObject xq(Stage st) {
        return o("id", st.id, "name", st.name, "imgUrl", url(st.img), "buyCount", buyers(st), "closingDate", st.closingDate,
                "count", hours(st), "courseClassId", st.classTypeId, "createDate", st.createDate, "endTime", st.endTime,
                "lastModifiedDate", st.createDate, "schoolId", school.id, "seeCount", seeCount(st), "sequence", 0,
                "startTime", st.startTime, "status", 1, "tagging", st.tagging, "tuition", st.tuition);
    }

    JsonObject courseware(Timetable t) {
        Replay r = t.replay;
        String n = r == null ? "" : r.number, tk = r == null ? "" : r.token;
        return o("id", r == null ? "" : "cw-" + t.id, "number", n, "token", tk, "genSeeId", n, "roomId", n,
                "subject", t.name, "description", "", "duration", r == null ? 0 : minutes(t) * 60,
                "recordStartTime", r == null ? "" : t.startTime, "recordEndTime", r == null ? "" : t.endTime,
                "speakerInfo", teacherName(t), "url", r == null ? "" : base + "/vod/" + n,
                "createDate", t.createDate, "lastModifiedDate", t.createDate);
    }

    int minutes(Timetable t) {
        return (int) java.time.Duration.between(LocalDateTime.parse(t.startTime, TIME), LocalDateTime.parse(t.endTime, TIME)).toMinutes();
    }

    /** One timetable row: fields of HomeTopXRVBeanItem, RecommendUserCourseItem and Timetable together. */
    JsonObject row(Timetable t, String userId) {
        Stage st = stages.get(t.stageId);
        Record rec = userId == null ? null : record(userId, t.id);
        List<JsonObject> enc = new ArrayList<>();
        for (String a : t.enclosures) enc.add(o("fileName", attachments.get(a).fileName, "fileUrl", url(a)));
        String room = "room-" + t.id;
        return o("id", t.id, "name", t.name, "startTime", t.startTime, "endTime", t.endTime, "stageId", t.stageId,
                "itemId", t.itemId, "itemName", itemName(t.itemId), "classTypeId", st.classTypeId,
                "classTypeName", classTypeName(st.classTypeId), "schoolId", school.id, "schoolTypeId", "",
                "schoolTypeName", "", "number", "live-" + t.id, "roomId", room, "studentClientToken", "sct-" + t.id,
                "studentToken", "st-" + t.id, "studentJoinUrl", base + "/live/" + room, "teacher", teacherName(t),
                "teacherToken", "", "teacherJoinUrl", "", "assistant", "", "assistantToken", "", "backImg", "",
                "genSeeCourseWareId", t.replay == null ? "" : "cw-" + t.id, "genSeeCourseWare", courseware(t),
                "classHours", t.classHours, "duration", minutes(t), "enclosures", arr(enc),
                "seeCount", String.valueOf(rec == null ? 0 : rec.views), "bar", rec == null ? "" : rec.bar,
                "createDate", t.createDate, "lastModifiedDate", rec == null ? t.createDate : rec.lastModifiedDate);
    }

    JsonObject backContent(Record r) {
        Timetable t = timetables.get(r.timetableId);
        User u = users.get(r.userId);
        return o("bar", r.bar, "classId", u.classTypeId, "classify", "", "schoolId", school.id, "stageId", t.stageId,
                "timetableId", t.id, "username", u.username, "timetable", row(t, r.userId));
    }

    JsonObject agent(Agent a) {
        return o("id", a.id, "type", a.type, "pictureUrl", url(a.picture), "contacts", a.contacts,
                "contactsNum", a.contactsNum, "phone", a.phone, "createDate", a.createDate, "lastModifiedDate", a.createDate);
    }

    JsonObject announcement(Announcement a) {
        return o("id", a.id, "headline", a.headline, "subtitle", a.subtitle, "text", a.text, "createDate", a.createDate,
                "lastModifiedDate", a.createDate, "allUser", true, "cidList", new String[0], "deletestatecode", 0,
                "extras", o("headline", a.headline, "newsId", a.id, "pushDate", a.createDate, "pushType", "1"),
                "megId", "msg-" + a.id, "platforms", "android,ios", "productNameList", "", "pushType", "1",
                "schoolId", new String[]{school.id}, "schoolName", new String[]{school.name}, "userList", "");
    }

    JsonObject order(Order od) {
        Stage st = stages.get(od.stageId);
        User u = users.get(od.userId);
        String title = classTypeName(st.classTypeId).isEmpty() ? st.name : classTypeName(st.classTypeId) + " " + st.name;
        return o("id", "od-" + od.orderNo, "orderNo", od.orderNo, "order_id", od.orderNo, "user_id", od.userId,
                "order_amount", od.amount, "order_status", od.status, "payment_method", od.paymentMethod,
                "offlinePicture", od.offlinePicture, "coursePacket", st.id, "courseName", title,
                "coursePicture", url(st.img), "classTypeId", st.classTypeId, "classTypeName", classTypeName(st.classTypeId),
                "stageId", st.id, "stageName", st.name, "startTime", st.startTime.substring(0, 10),
                "endTime", st.endTime.substring(0, 10), "startDate", st.startTime.substring(0, 10),
                "endDate", st.endTime.substring(0, 10), "classNum", String.valueOf(hours(st)), "order_time", od.orderTime,
                "createDate", od.orderTime, "lastModifiedDate", od.lastModified, "payment_time", od.payTime,
                "cancel_order_time", od.cancelTime, "apply_refund_reason", od.refundReason,
                "apply_refund_reasons", od.status == 3 ? "用户取消" : "", "apply_refund_money", od.refundMoney,
                "apply_refund_time", od.refundTime, "apply_refund_userId", od.refundTime.isEmpty() ? "" : od.userId,
                "cancel_refund_time", od.cancelRefundTime, "refund_money", od.status == 2 ? od.amount : "",
                "refund_picture", "", "refund_reason", "", "order_remarks", "", "deletestatecode", "0",
                "outTradeNo", od.paymentMethod.equals("1") && od.status == 1 ? "ALI" + od.orderNo : "",
                "transactionId", od.paymentMethod.equals("3") && od.status == 1 ? "WX" + od.orderNo : "",
                "studentSchoolId", school.id, "studentSchoolName", school.name, "schoolTypeId", u.schoolTypeId,
                "schoolTypeName", schoolTypeName(u.schoolTypeId), "agentId", od.agentId, "agentDto", "");
    }

    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        int from = Math.min(page * size, all.size()), to = Math.min(from + size, all.size());
        int pages = size == 0 ? 0 : (all.size() + size - 1) / size;
        JsonObject sort = o("empty", true, "sorted", false, "unsorted", true);
        return o("content", arr(all.subList(from, to)), "empty", to == from, "first", page == 0,
                "last", page >= pages - 1, "number", page, "numberOfElements", to - from,
                "pageable", o("offset", page * size, "pageNumber", page, "pageSize", size, "paged", true,
                        "unpaged", false, "sort", sort),
                "size", size, "sort", sort.deepCopy(), "totalElements", all.size(), "totalPages", pages);
    }
}
