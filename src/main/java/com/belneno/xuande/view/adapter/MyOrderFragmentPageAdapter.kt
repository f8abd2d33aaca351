/*
 * Supplies a ViewPager with the fragments in fmList, one page each, and takes each page's title
 * from fmName at the same position, so the two lists must line up one to one.
 */
package com.belneno.xuande.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyOrderFragmentPageAdapter(
    fm: FragmentManager,
    var fmList: List<Fragment>,
    var fmName: List<String>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fmList[position]
    }

    override fun getCount(): Int {
        return fmList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fmName[position]
    }
}
