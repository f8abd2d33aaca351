package com.belneno.xuande.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belneno.xuande.model.RecommendInfoFragmentBean

/**
 * fmName is indexed by the same position as fmList; each page is titled by its bean's title.
 */
class RecommendInfoFragmentPageAdapter(
    fm: FragmentManager,
    var fmList: ArrayList<Fragment>,
    var fmName: List<RecommendInfoFragmentBean>
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fmList[position]
    }

    override fun getCount(): Int {
        return fmList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fmName[position].title
    }
}
