/*
 * Two-method callback for network results; the flag given with a request comes back unchanged.
 */
package com.belneno.xuande.http

import java.io.IOException

/**
 * 网络请求回调（主线程）。flag 原样带回，调用方据此区分请求。
 */
interface ResultCallBack {
    fun onSuccess(response: String, flag: Int)

    fun onFailure(response: String?, e: IOException?, flag: Int)
}
