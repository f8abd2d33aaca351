/*
 * Shows course rows in a RecyclerView, using one of three item layouts chosen by the constructor's
 * layoutType for the whole adapter. The caller fills the list that matches that type: list for 0,
 * tjList for 1 and 3, myList for 2. Binding works out each row's status by comparing its start and
 * end time strings with the current time string. Taps on home rows first call upLoadTag and only
 * then open playback, a live room or a toast. Recommended and my-course rows hand the chosen item
 * to the next screen through static fields on App, which are set before startActivity.
 */
package com.belneno.xuande.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemHomeCourseBinding
import com.belneno.xuande.databinding.ItemHomeCourseRecommendBinding
import com.belneno.xuande.databinding.ItemMyCourseBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.GetLookBean
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.HomeTopXRVBeanItem
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.TimeUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.utils.VodPlayUtils
import com.belneno.xuande.utils.imgutil.RoundTransform
import com.belneno.xuande.view.activity.LivePlayActivity
import com.belneno.xuande.view.activity.MyClassTimeActivity
import com.belneno.xuande.view.activity.RecommendInfoActivity
import java.io.IOException

/**
 * layoutType is fixed at construction and nothing here changes it, so every row uses the same
 * holder class; onBindViewHolder casts to the holder that onCreateViewHolder made for that same
 * type.
 */
class HomeXRVAdapter(val context: Activity, private var layoutType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when layoutType is 0.
     */
    var list: List<HomeTopXRVBeanItem> = ArrayList()
    /**
     * Read when layoutType is 1 or 3.
     */
    var tjList: List<HomeTJXRVBeanForJava> = ArrayList()
    /**
     * Read only when layoutType is 2.
     */
    var myList: List<MyCourseFragmentBean> = ArrayList()

    /**
     * viewType is ignored and only layoutType picks the layout. Any value other than 0, 1 or 3
     * gets the my-course layout, although getItemCount returns a non-zero size only for 0 to 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutType == 0) {
            val binding: ItemHomeCourseBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_home_course,
                    parent,
                    false
                )
            val holder = ViewHolder(binding.root)
            holder.binding = binding
            return holder
        } else if (1 == layoutType || 3 == layoutType) {
            val binding: ItemHomeCourseRecommendBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_home_course_recommend, parent, false
            )
            val holder = TwoViewHolder(binding.root)
            holder.binding = binding
            return holder
        } else {
            val binding: ItemMyCourseBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_my_course,
                    parent,
                    false
                )
            val holder = ThreeViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch uses the list that matches its layoutType; an empty list leaves the recycled
        // row as it was.
        if (layoutType == 0) {
            if (list.isNotEmpty()) {
                holder as ViewHolder
                val startTime = list[position].startTime
                val endTime = list[position].endTime
                val currentTime = TimeUtils.getToDay2()

                // Both time strings must have a space with the clock part after it, or split("
                // ")[1] throws. For example, start "<day> 09:00" and end "<day> 10:30" show as
                // "09:00-10:30".
                holder.binding.tvHomeItemTime.text =
                    startTime.split(" ")[1] + "-" + endTime.split(" ")[1]

                holder.binding.tvHomeItemTitle.text = list[position].name
                var state = ""
                var openTv = ""
                // The comparison is a string comparison, so it follows time order only when both
                // values have the same zero-padded layout as TimeUtils.getToDay2(). Start before
                // now and end after now gives live; start before now and end at or before now
                // gives replay; a start equal to or after now gives not started.
                if (startTime < currentTime) {
                    if (endTime > currentTime) {
                        state = "直播中"
                        openTv = "观看直播"
                    } else {
                        state = "回放"
                        openTv = "观看回放"
                    }
                } else {
                    state = "未开播"
                    openTv = "尚未开播"
                }
                holder.binding.tvHomeItemState.text = state

                MyUtils().setViewColor(
                    holder.binding.btItemOpen, holder.binding.rlItemHome, context
                )
                holder.binding.btItemOpen.text = openTv
                // state and position are captured when the row is bound, so the tap acts on what
                // the row showed at that time.
                holder.binding.btItemOpen.setOnClickListener {
                    // The upload for this row's id runs first, and every decision is made in its
                    // callback. If the upload fails, nothing opens.
                    RequestParams.getInstance(context).upLoadTag(object : ResultCallBack {
                        override fun onSuccess(response: String, flag: Int) {
                            // The response is parsed on each tap. A result of 0 lets playback go
                            // ahead, and any other value shows the watch-count toast.
                            val lookBean = Gson().fromJson(response, GetLookBean::class.java)
                            if (state == "回放") {
                                // A replay with a non-empty bar opens without checking
                                // lookBean.result. Only a replay without bar is subject to the
                                // watch-count check.
                                if (!list[position].bar.isNullOrEmpty()) {
                                    // Replay goes through VodPlayUtils with the courseware number
                                    // and token, not through LivePlayActivity.
                                    VodPlayUtils(context).initVodPlay(
                                        list[position].genSeeCourseWare.number,
                                        list[position].genSeeCourseWare.token,
                                        list[position].name,
                                        list[position].id,
                                        list[position].stageId,
                                        list[position].bar,
                                    )
                                } else {
                                    if (lookBean.result != 0) {
                                        ToastUtils.showToast("观看次数已满")
                                    } else {
                                        VodPlayUtils(context).initVodPlay(
                                            list[position].genSeeCourseWare.number,
                                            list[position].genSeeCourseWare.token,
                                            list[position].name,
                                            list[position].id,
                                            list[position].stageId,
                                            list[position].bar,
                                        )
                                    }
                                }
                            } else {
                                // For live and not-started rows, the watch-count check always runs
                                // before the time check.
                                if (lookBean.result != 0) {
                                    ToastUtils.showToast("观看次数已满")
                                } else {
                                    // When canEnterLive returns false, no activity starts and only the
                                    // one-hour toast is shown.
                                    if (TimeUtils.canEnterLive(list[position].startTime)) {
                                        // The live screen gets the stage, timetable id, title,
                                        // client token and number only as intent extras.
                                        context.startActivity(
                                            Intent(context, LivePlayActivity::class.java).putExtra(
                                                "stageId",
                                                list[position].stageId
                                            ).putExtra(
                                                "timetableId", list[position].id
                                            ).putExtra(
                                                "title", list[position].name
                                            ).putExtra(
                                                "token", list[position].studentClientToken
                                            ).putExtra(
                                                "number", list[position].number
                                            )

                                        )
                                    } else {
                                        ToastUtils.showToast("请在直播开始前一小时内进入哦")
                                    }
                                }

                            }
                        }

                        // A failed upload only shows its message; nothing is started.
                        override fun onFailure(response: String?, e: IOException?, flag: Int) {
                            ToastUtils.showToast(response)
                        }

                    }, list[position].id, 0)

                }

            }
        } else if (1 == layoutType || 3 == layoutType) {
            // The cast is made before the empty check, so a holder of another type fails here even
            // when tjList is empty.
            holder as TwoViewHolder
            if (tjList.isNotEmpty()) {
                val startTime = tjList[position].startTime
                val endTime = tjList[position].endTime

                // The image is loaded with no transform, unlike the my-course row, which rounds
                // its image.
                Picasso.with(context).load(tjList[position].imgUrl).into(holder.binding.ivHomeRecommend)
                if (tjList[position].classTypeName.isNullOrEmpty()) {
                    holder.binding.tvHomeRecommendTitle.text = tjList[position].name
                } else {
                    holder.binding.tvHomeRecommendTitle.text = tjList[position].classTypeName+" "+tjList[position].name
                }
                // The date part is taken and its dashes become dots, so "YYYY-MM-DD hh:mm" on both
                // ends shows as "YYYY.MM.DD-YYYY.MM.DD".
                holder.binding.tvHomeRecommendTime.text =
                    startTime.split(" ")[0].replace("-", ".") + "-" + endTime.split(" ")[0].replace(
                        "-",
                        "."
                    )
                if (tjList[position].classHours == null) tjList[position].classHours = 0
                // The lesson count comes from count; the classHours default set above is not
                // shown.
                holder.binding.tvHomeRecommendClassHour.text = tjList[position].count.toString() + "课时"
                // A non-null stageMate means the course is owned and hides the price. A tuition of
                // "0" means free. Any other tuition, including null, goes to the price branch.
                if (tjList[position].stageMate != null) {
                    holder.binding.tvHomeRecommendPrice.text = "已购买"
                } else if ("0" != tjList[position].tuition) {
                    holder.binding.tvHomeRecommendPrice.text =
                        App.moneyIcon + tjList[position].tuition
                    // Null or empty tuition replaces the text just set with the price-error label.
                    if (tjList[position].tuition.isNullOrEmpty()) {
                        holder.binding.tvHomeRecommendPrice.text = "价格异常"
                    }
                } else {
                    holder.binding.tvHomeRecommendPrice.text = "免费"
                }
            }
            // The listener is set even when tjList is empty, but getItemCount is then 0, so no
            // such row is shown.
            holder.binding.rlHomeRecommendItem.setOnClickListener {
                // The chosen item and its stage items are shared through static App fields, not
                // extras. Both must be set before the activity starts.
                App.hTJXrvItem = tjList[position]
                // The cast requires stageItemDTOS to be an ArrayList; another List type throws
                // here.
                App.stageItemDTOList =
                    tjList[position].stageItemDTOS as ArrayList<MyCourseFragmentBean.StageItemDTOSBean>
                context.startActivity(Intent(context, RecommendInfoActivity::class.java))
            }
        } else if (layoutType == 2) {
            if (myList.isNotEmpty()) {
                holder as ThreeViewHolder
                // Built before the title so the subject line can be left blank when there are no
                // stage items.
                val ds = getDiscipline(myList[position])
                if (myList[position].classTypeName.isNullOrEmpty()) {
                    holder.binding.tvItemMyCourseTitle.text = myList[position].name
                } else {
                    holder.binding.tvItemMyCourseTitle.text =
                        myList[position].classTypeName + " " + myList[position].name
                }
                if (ds.isEmpty()) {
                    holder.binding.tvItemMyCourseDiscipline.text = ""
                } else {
                    holder.binding.tvItemMyCourseDiscipline.text = "学科：$ds"
                }
                val startTime = myList[position].startTime
                val endTime = myList[position].endTime
                // This uses TimeUtils.getToDay(), not the getToDay2() used for home rows, so the
                // status is only as exact as that string's format.
                val currentTime = TimeUtils.getToDay()
                var state: String
                // Start after now gives not started. Otherwise an end after now gives studying, so
                // a start equal to now counts as studying. Anything else is finished.
                if (startTime.compareTo(currentTime) > 0) {
                    state = "未开课"
                } else if (endTime.compareTo(currentTime) > 0) {
                    state = "学习中"
                } else {
                    state = "已结课"
                }
                holder.binding.tvItemMyCourseEnd.text = state
                // RoundTransform rounds the course image before it is shown.
                Picasso.with(context).load(myList[position].imgUrl)
                    .transform(RoundTransform(context))
                    .into(holder.binding.ivItemMyCourse)
                holder.binding.cvMyCourse.setOnClickListener {
                    // Stage items go through App.stageItemDTOList, while the title and id go as
                    // extras.
                    App.stageItemDTOList =
                        myList[position].stageItemDTOS as ArrayList<MyCourseFragmentBean.StageItemDTOSBean>
                    val intent =
                        Intent(context, MyClassTimeActivity::class.java)
                    // The title is built the same way as the row title shown above.
                    if (myList[position].classTypeName.isNullOrEmpty()) {
                        intent.putExtra("title", myList[position].name)
                    } else {
                        intent.putExtra(
                            "title", myList[position].classTypeName + " " + myList[position].name
                        )
                    }
                    // The extra is named stageId but carries the course id.
                    intent.putExtra("stageId", myList[position].id)
                    intent.addFlags(
                        Intent.
                        FLAG_ACTIVITY_NEW_TASK
                    )
                    context.startActivity(intent)
                }
            }

        }
    }

    /**
     * Joins the names of the stage items in list order with "、". For example, A, B, C gives
     * "A、B、C", a single item gives "A", and an empty list gives "".
     */
    private fun getDiscipline(course: MyCourseFragmentBean): String {
        var ds = ""
        for (i in course.stageItemDTOS.indices) {
            // With more than one item, every name except the last gets the separator. The two
            // later branches give the same bare name.
            ds += if (course.stageItemDTOS.size > 1) {
                if (i != course.stageItemDTOS.size - 1) {
                    course.stageItemDTOS[i].item.name + "、"
                } else if (i == course.stageItemDTOS.size - 1) {
                    course.stageItemDTOS[i].item.name
                } else {
                    course.stageItemDTOS[i].item.name
                }
            } else {

                course.stageItemDTOS[i].item.name
            }
        }
        return ds
    }

    /**
     * Any layoutType outside 0 to 3 gives 0 rows.
     */
    override fun getItemCount(): Int {
        var size = 0;
        when (layoutType) {
            2 -> {
                size = myList.size
            }
            0 -> {
                size = list.size
            }
            1 -> {
                // the home page shows at most two recommended courses
                size = if (2 > tjList.size) {
                    tjList.size
                } else 2
            }
            // Type 3 uses the same layout as type 1 but shows every course.
            3 -> {
                size = tjList.size
            }
        }
        return size
    }

    /**
     * binding is assigned right after construction in onCreateViewHolder; reading it before that
     * throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemHomeCourseBinding
    }

    class TwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemHomeCourseRecommendBinding
    }

    class ThreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemMyCourseBinding
    }
}
