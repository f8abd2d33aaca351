/*
 * Fills a RecyclerView with one of four row layouts, fixed for the whole adapter by layoutType.
 * With layoutType 0, each row is a stage title. Tapping a collapsed row requests that stage's
 * courses, parses the reply with Gson into classTimeList and attaches a nested instance of this
 * same adapter with layoutType 1 to list them. Tapping an expanded row only hides that nested
 * list. The row count and the bound data both come from whichever of list, classTimeList or
 * teacherList matches layoutType.
 */
package com.belneno.xuande.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemRecommendinfoFourBinding
import com.belneno.xuande.databinding.ItemRecommendinfoOneBinding
import com.belneno.xuande.databinding.ItemRecommendinfoThreeBinding
import com.belneno.xuande.databinding.ItemRecommendinfoTwoBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.RecommendInfoFragmentBean
import com.belneno.xuande.model.RecommendUserCourse
import com.belneno.xuande.model.RecommendUserCourseItem
import com.belneno.xuande.model.RecommendUserCourseTeacherItem
import java.io.IOException

/**
 * layoutType fixes one layout for every row of this adapter. 0 is an expandable stage list, 1 is class
 * times, 2 is teachers, and any other value is a single row.
 */
class RecommendInfoFragmentRVAdapter(val context: Context, private val layoutType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows for layoutType 0. Each entry's select flag records whether its nested list is open, and
     * its stageId and itemId are passed to the course request.
     */
    var list: MutableList<RecommendInfoFragmentBean> = arrayListOf()
    /**
     * Rows for layoutType 1. In a layoutType 0 adapter this list is only a buffer: every
     * successful expansion clears and refills it, then hands a copy to the child adapter.
     */
    var classTimeList: MutableList<RecommendUserCourseItem> = arrayListOf()
    /**
     * Rows for layoutType 2. It may be null, which getItemCount counts as zero rows.
     */
    var teacherList: MutableList<RecommendUserCourseTeacherItem>? = arrayListOf()

    /**
     * viewType is ignored, because the layout depends only on layoutType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch pairs its binding with the matching holder subclass, so the cast in
        // onBindViewHolder for the same layoutType succeeds. The final branch serves layoutType 3
        // and any other value.
        return if (layoutType == 0) {
            val binding: ItemRecommendinfoOneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recommendinfo_one, parent, false)
            val vh1 = ViewHolder(binding.root)
            vh1.binding = binding
            vh1
        } else if (1 == layoutType) {
            val binding: ItemRecommendinfoTwoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recommendinfo_two, parent, false)
            val vh1 = ViewHolderTwo(binding.root)
            vh1.binding = binding
            vh1
        } else if (2 == layoutType) {
            val binding: ItemRecommendinfoThreeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recommendinfo_three, parent, false)
            val vh1 = ViewHolderThree(binding.root)
            vh1.binding = binding
            vh1
        } else {
            val binding: ItemRecommendinfoFourBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recommendinfo_four, parent, false)
            val vh1 = ViewHolderFour(binding.root)
            vh1.binding = binding
            vh1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (layoutType == 0) {
            // Captured by the click callback below. A new child adapter is built on every
            // successful expansion, so reopening a row issues a fresh request and shows a fresh
            // instance.
            var adapter: RecommendInfoFragmentRVAdapter? = null
            (holder as ViewHolder).binding.tvItemRecommendInfoTitle.text = list[position].title
            // A bound row starts collapsed, whatever the recycled holder showed before.
            list[position].select = false
            holder.binding.xrvItemRecommendInfo.visibility = View.GONE
            Picasso.with(context).load(R.mipmap.close).into(holder.binding.ivItemRecommendInfo)
            holder.binding.rlItemRecommendInfo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An open row is closed locally: the nested list is hidden, the flag is reset
                    // and the close icon is shown, with no request made.
                    if (list[position].select) {
                        (holder).binding.xrvItemRecommendInfo.visibility = View.GONE
                        list[position].select = false

                        Picasso.with(context)
                                .load(R.mipmap.close)
                                .into(holder.binding.ivItemRecommendInfo)
                    } else {
                        //获取子列表数据
                        RequestParams.getInstance(context).getUserCourse(object : ResultCallBack {
                            // The row becomes expanded only here, so while the request is pending,
                            // or if it fails, the row stays collapsed with select still false.
                            override fun onSuccess(response: String, flag: Int) {
                                // RecommendUserCourse is a collection of RecommendUserCourseItem,
                                // since addAll accepts it. Its items replace whatever an earlier
                                // expansion left in classTimeList.
                                val userCourseBean: RecommendUserCourse = Gson().fromJson(response, RecommendUserCourse::class.java)
                                classTimeList.clear()
                                classTimeList.addAll(userCourseBean)
                                //填充数据
                                adapter = RecommendInfoFragmentRVAdapter(context, 1)
                                (holder).binding.xrvItemRecommendInfo.layoutManager = LinearLayoutManager(context)
                                (holder).binding.xrvItemRecommendInfo.adapter = adapter
                                (holder).binding.xrvItemRecommendInfo.visibility = View.VISIBLE

                                list[position].select = true
                                // The child adapter gets its own copy, so a later expansion of
                                // another row leaves the class times this child shows as they are.
                                adapter!!.classTimeList = ArrayList(classTimeList)
                                // The open icon depends on App.user_school_color: "1" selects the
                                // red variant, and any other value selects the default.
                                if (App.user_school_color == "1") {
                                    Picasso.with(context)
                                            .load(R.mipmap.open_item_red)
                                            .into(holder.binding.ivItemRecommendInfo)
                                } else {
                                    Picasso.with(context)
                                            .load(R.mipmap.open_item)
                                            .into(holder.binding.ivItemRecommendInfo)
                                }
                            }

                            // A failure changes nothing: no icon, visibility or flag is updated.
                            override fun onFailure(response: String?, e: IOException?, flag: Int) {

                            }
                        }, list[position].stageId, list[position].itemId, 1000, 0, 0)
                    }
                }
            })
        } else if (1 == layoutType) {
            // For example, a startTime of "9:00", an endTime of "10:00" and classHours of 2 give
            // the title "9:00至10:00(2课时)".
            val startTime = classTimeList[position].startTime
            val endTime = classTimeList[position].endTime
            val name = classTimeList[position].name
            (holder as ViewHolderTwo).binding.tvItemRecommendInfoTwoTitle.text = "$startTime" + "至" + "$endTime(${classTimeList[position].classHours}课时)"
            // name goes through toString, so a null name appears as the text "null".
            holder.binding.tvItemRecommendInfoTwoContent.text = name.toString()
        } else if (2 == layoutType) {
            (holder as ViewHolderThree).binding.tvFragmentRecommendInfoTeacherName.text = teacherList?.get(position)?.teacherName
            // Every field is read through safe calls, but a null teacherList gives a count of 0,
            // so binding does not reach here in that case.
            holder.binding.tvFragmentRecommendInfoTeacherClass.text = teacherList?.get(position)?.teacherClass
            holder.binding.tvFragmentRecommendInfoTeacherContent.text = teacherList?.get(position)?.teacherText
            // The image is loaded from the teacher's teacherImg value into the holder's image
            // view.
            Picasso.with(context).load(teacherList?.get(position)?.teacherImg).into(holder.binding.ivFragmentRecommendInfoTeacher)
        } else if (3 == layoutType) {
            (holder as ViewHolderFour).binding.tvItemFourContent.text = App.hTJXrvItem?.tagging
        }
    }

    override fun getItemCount(): Int {
        // Each count reads the same list that onBindViewHolder indexes for that layoutType, so
        // every bound position has an entry.
        return when (layoutType) {
            0 -> {
                list.size
            }
            1 -> {
                classTimeList.size
            }
            2 -> {
                // isNullOrEmpty also covers null, so the !! on the next line runs only when
                // teacherList is non-null.
                if (teacherList.isNullOrEmpty()) {
                    0
                } else teacherList!!.size
            }
            else -> {
                // Any layoutType other than 0, 1 or 2 has exactly one row, but only layoutType == 3 fills it when
                // binding.
                1
            }
        }

    }

    /**
     * binding is lateinit and is assigned right after construction in onCreateViewHolder. Reading
     * it before then throws UninitializedPropertyAccessException.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRecommendinfoOneBinding
    }

    /**
     * Holder for layoutType 1 class-time rows, nested inside an expanded stage row.
     */
    class ViewHolderTwo(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRecommendinfoTwoBinding
    }

    /**
     * Holder for layoutType 2 teacher rows, showing name, class, text and image.
     */
    class ViewHolderThree(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRecommendinfoThreeBinding
    }

    /**
     * Holder for the single row of any layoutType other than 0, 1 or 2.
     */
    class ViewHolderFour(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRecommendinfoFourBinding
    }
}
