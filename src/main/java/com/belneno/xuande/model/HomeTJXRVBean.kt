/*
 * Gives a list of HomeTJXRVBeanItem a named ArrayList type; each override below only forwards to
 * ArrayList and adds no behaviour.
 */
package com.belneno.xuande.model

class HomeTJXRVBean : ArrayList<HomeTJXRVBeanItem>(){
    override fun contains(element: HomeTJXRVBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HomeTJXRVBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HomeTJXRVBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HomeTJXRVBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size, as ArrayList does.
     */
    override fun removeAt(index: Int): HomeTJXRVBeanItem {
        return super.removeAt(index)
    }
}
