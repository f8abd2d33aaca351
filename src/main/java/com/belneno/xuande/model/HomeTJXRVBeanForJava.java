/*
 * Extends the per-stage course bean with price and purchase fields, so one row type serves both
 * recommended and owned course lists. count is a primitive and reads 0 when unset, while
 * classHours is a boxed Integer that stays null. stageMate is held as a plain Object, so only its
 * presence is modeled here.
 */
package com.belneno.xuande.model;

/**
 * 推荐课程（学段）：在我的课程字段之外，带课时、价格、截止日期、标签和购买信息。
 * tuition "0" 为免费；stageMate 非 null 表示已购买。HomeTJXRVBeanItem 是它的别名。
 */
public class HomeTJXRVBeanForJava extends MyCourseFragmentBean {
    private int count;
    private Integer classHours;
    private String tuition;
    private String closingDate;
    private String tagging;
    private Object stageMate;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public Integer getClassHours() { return classHours; }
    public void setClassHours(Integer classHours) { this.classHours = classHours; }
    public String getTuition() { return tuition; }
    public void setTuition(String tuition) { this.tuition = tuition; }
    public String getClosingDate() { return closingDate; }
    public void setClosingDate(String closingDate) { this.closingDate = closingDate; }
    public String getTagging() { return tagging; }
    public void setTagging(String tagging) { this.tagging = tagging; }
    public Object getStageMate() { return stageMate; }
    public void setStageMate(Object stageMate) { this.stageMate = stageMate; }
}
