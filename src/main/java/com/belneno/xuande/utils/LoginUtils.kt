/*
 * Copies a logged-in user's Result into App's companion fields: avatar, name and id separately,
 * plus the whole object. A null result leaves all four fields unchanged.
 */
package com.belneno.xuande.utils

import com.belneno.xuande.base.App.Companion.user_id
import com.belneno.xuande.base.App.Companion.user_info
import com.belneno.xuande.base.App.Companion.user_picture
import com.belneno.xuande.base.App.Companion.user_true_name
import com.belneno.xuande.model.Result

object LoginUtils {
    /**
     * 存储User信息
     */
    fun setMsg(result: Result?) {
        if (result != null) {
            user_picture = result.avatar
            user_true_name = result.name
            user_id = result.id
            user_info = result
        }
    }
}
