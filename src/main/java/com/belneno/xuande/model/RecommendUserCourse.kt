/*
 * Names a mutable ArrayList of RecommendUserCourseItem entries, inheriting all list behaviour
 * unchanged.
 */
package com.belneno.xuande.model

class RecommendUserCourse : ArrayList<RecommendUserCourseItem>()
