/*
 * Base for the app's view models. Each one is its own ResultCallBack and gets a shared Gson and
 * the RequestParams instance for sending requests, with a flag to tell the replies apart.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack

/**
 *@description ViewModel基类
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app), ResultCallBack {
    val gson: Gson = GsonBuilder().create()
    val requestParams: RequestParams = RequestParams.getInstance(app)
}
