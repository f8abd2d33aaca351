package com.belneno.xuande.canstant

/**
 * SP常量
 */
object CanstantSP {

    /**
     * 用户信息
     */
    val USER_ID = "userId"//用户ID

    /**
     * These strings are stored keys. Renaming one loses any value saved under the old string.
     */
    val USER_NAME = "name" //用户昵称

    val USER_TRUE_NAME = "trueName" //用户真实名字

    val USER_NUMBER = "number" //用户账号

    val USER_PASSWARD = "pwd" //用户密码

    val USER_PHONE = "phone" //用户手机号

    val USER_ISLOAD = "isLoad"  //判断主页数据是否加载过

    val USER_PICTURE = "user_picture" //用户头像

    val PROJECT_NAME = "project_name"  //工程公司名称

    val USER_COOKIE = "cookie"

    val USER_ISWELCOME = "isWelcome"

    val TOKEN = "token"

    val Certification = "Certification" //是否实名认证

    /**
     * This key is kept apart from USER_NUMBER, and a value saved under one is not read under the
     * other.
     */
    val ACCOUNT = "account" //账号

    val JGID = "jiguang_ID" //极光ID

    val AFTER = "is_after"


    //记录视频播放的位置
    val PlayPosition = "PlayPosition"
    /**
     * 当前课程的ID
     */
    val COURSE_ID = "course_id"

}
