/*
 * Defines a list type for AgentListBeanItem entries. Each override only forwards to ArrayList, so
 * size, lookup and removal behave exactly as in ArrayList.
 */
package com.belneno.xuande.model

class AgentListBean : ArrayList<AgentListBeanItem>(){
    override fun contains(element: AgentListBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AgentListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AgentListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument under data-class equality, and returns
     * false when none matches.
     */
    override fun remove(element: AgentListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AgentListBeanItem {
        return super.removeAt(index)
    }
}
