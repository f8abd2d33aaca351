/*
 * Plain getter/setter bean for one course stage, nesting a list of subjects in which each entry
 * links a subject and its teacher. Data flows down from the parsed response: the stage, then
 * stageItemDTOS, then each entry's item and teach. Every field is a reference type with no
 * initializer, so any value absent from the input stays null, the subject list included.
 */
package com.belneno.xuande.model;

import java.util.List;

/**
 * 我的课程（学段）：/timetable/stage 的一行。推荐课程 HomeTJXRVBeanForJava 在此基础上加价格等字段。
 */
public class MyCourseFragmentBean {
    private String id;
    private String name;
    private String classTypeName;
    private String imgUrl;
    private String startTime;
    private String endTime;
    /**
     * Null rather than empty when the stage has no subject entries in the input, so a loop over it
     * needs a null check.
     */
    private List<StageItemDTOSBean> stageItemDTOS;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getClassTypeName() { return classTypeName; }
    public void setClassTypeName(String classTypeName) { this.classTypeName = classTypeName; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public List<StageItemDTOSBean> getStageItemDTOS() { return stageItemDTOS; }
    public void setStageItemDTOS(List<StageItemDTOSBean> stageItemDTOS) { this.stageItemDTOS = stageItemDTOS; }

    /**
     * 学段下的科目：itemId、科目 item，及任课老师 teach（可为 null）。
     */
    public static class StageItemDTOSBean {
        /**
         * itemId is stored beside the nested item, and this class does not keep it in step with
         * item.id.
         */
        private String itemId;
        private ItemBean item;
        private TeachBean teach;

        public String getItemId() { return itemId; }
        public void setItemId(String itemId) { this.itemId = itemId; }
        public ItemBean getItem() { return item; }
        public void setItem(ItemBean item) { this.item = item; }
        public TeachBean getTeach() { return teach; }
        public void setTeach(TeachBean teach) { this.teach = teach; }
    }

    /**
     * Subject reference holding an id and a display name, reached through
     * StageItemDTOSBean.getItem().
     */
    public static class ItemBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Teacher profile attached to a subject entry; all five fields are strings passed through as
     * received, with no formatting here.
     */
    public static class TeachBean {
        private String id;
        private String name;
        private String schoolName;
        private String headImg;
        private String content;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSchoolName() { return schoolName; }
        public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
