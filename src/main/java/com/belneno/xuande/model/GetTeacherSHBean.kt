/*
 * A named list type of GetTeacherSHBeanItem whose overrides only forward to ArrayList, so it
 * behaves like a plain ArrayList.
 */
package com.belneno.xuande.model

class GetTeacherSHBean : ArrayList<GetTeacherSHBeanItem>(){
    /**
     * Lookups match through GetTeacherSHBeanItem's equals.
     */
    override fun contains(element: GetTeacherSHBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GetTeacherSHBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetTeacherSHBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetTeacherSHBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): GetTeacherSHBeanItem {
        return super.removeAt(index)
    }
}
