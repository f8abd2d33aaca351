/*
 * Defines a list of HomeTopXRVBeanItem whose overrides only delegate to ArrayList, so lookups and
 * removals behave as in the base list.
 */
package com.belneno.xuande.model

import java.util.ArrayList

class HomeTopXRVBean : ArrayList<HomeTopXRVBeanItem>(){
    public override fun contains(element: HomeTopXRVBeanItem): Boolean {
        return super.contains(element)
    }

    public override fun indexOf(element: HomeTopXRVBeanItem): Int {
        return super.indexOf(element)
    }

    public override fun lastIndexOf(element: HomeTopXRVBeanItem): Int {
        return super.lastIndexOf(element)
    }

    public override fun remove(element: HomeTopXRVBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size, as ArrayList does.
     */
    public override fun removeAt(index: Int): HomeTopXRVBeanItem {
        return super.removeAt(index)
    }
}
