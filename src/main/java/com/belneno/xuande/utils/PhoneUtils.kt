/*
 * Checks a string against an 11-digit mobile pattern and displays the stored contact number with
 * its middle four digits hidden.
 */
package com.belneno.xuande.utils

import android.widget.TextView
import com.belneno.xuande.base.App.Companion.user_info
import java.util.regex.Matcher
import java.util.regex.Pattern

class PhoneUtils {
    fun isMobile(str: String): Boolean {
        // Accepts exactly 11 digits, starting with 1 and with a second digit of 3, 4, 5, 7 or 8:
        // "13812345678" matches and "12812345678" does not.
        val p: Pattern = Pattern.compile("^[1][34578][0-9]{9}\$") // 验证手机号
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

     fun setPhone(tv:TextView){
        // Only an 11-character contact is masked, so "13812345678" becomes "138****5678";
        // otherwise tv keeps its current text.
        if (!user_info?.contact.isNullOrEmpty()&&user_info?.contact!!.length == 11) {
            tv.text = user_info?.contact?.substring(0, 3) + "****" + user_info?.contact?.substring(
                7,
                user_info?.contact!!.length
            )
        }
    }
}
