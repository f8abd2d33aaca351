/*
 * Extends MutableLiveData so that safeObserve first removes every observer tied to the previously
 * passed owner, which is held weakly, and then registers the new one.
 */
package com.belneno.xuande.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.lang.ref.WeakReference

class SafeMutableLiveData<T> : MutableLiveData<T>() {

    private var lastLifecycleOwner: WeakReference<LifecycleOwner>? = null

    fun safeObserve(owner: LifecycleOwner, observer: Observer<T>) {
        // The same owner passed twice ends with one observer, and a garbage-collected previous
        // owner is skipped.
        lastLifecycleOwner?.get()?.let {
            // 移除之前注册过的观察者
            removeObservers(it)
        }
        lastLifecycleOwner = WeakReference(owner)
        super.observe(owner, observer)
    }
}
