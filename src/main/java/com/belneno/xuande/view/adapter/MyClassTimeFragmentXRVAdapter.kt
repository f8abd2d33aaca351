/*
 * Lists a user's class sessions and the courses they have learned, and lets them watch a session,
 * preview a downloaded attachment or download one. layoutType picks both the row holder in
 * onCreateViewHolder and the list that getItemCount and onBindViewHolder read, so the caller must
 * fill the matching list for the mode. In mode 2, a row's buttons start a network check before
 * live or replay playback, or open a bottom sheet of attachments. Files are saved under
 * App.fileBase, named as the session id followed by the file name. Download callbacks are posted
 * as messages to a Handler, which shows toasts and refreshes the row.
 */
package com.belneno.xuande.view.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dou361.dialogui.DialogUIUtils
import com.dou361.dialogui.bean.TieBean
import com.dou361.dialogui.listener.DialogUIItemListener
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemFragmentLrfBinding
import com.belneno.xuande.databinding.ItemMyClassTimeBinding
import com.belneno.xuande.http.DownloadUtil
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.BackContent
import com.belneno.xuande.model.FileBean
import com.belneno.xuande.model.GetLookBean
import com.belneno.xuande.model.MyTieBean
import com.belneno.xuande.model.RecommendUserCourseItem
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.TimeUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.utils.VodPlayUtils
import com.belneno.xuande.view.activity.LivePlayActivity
import com.belneno.xuande.view.activity.PdfActivity
import com.belneno.xuande.witgets.CommomDialog

import java.io.File
import java.io.IOException

/**
 * Adapter in one of two modes chosen by layoutType: when layoutType is 2 it shows list with OneViewHolder rows;
 * otherwise it shows backList with TwoViewHolder rows, where layoutType 1 binds the replay layout and any
 * other value binds the live layout.
 */
class MyClassTimeFragmentXRVAdapter(val context: Activity, var layoutType: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows for layoutType 2; each item supplies times, progress text (bar), playback data and its
     * attachments (enclosures).
     */
    var list: MutableList<RecommendUserCourseItem> = ArrayList()
    /**
     * Rows for every layoutType other than 2; its fields are read through the nullable timetable.
     */
    var backList: MutableList<BackContent> = ArrayList()

    /**
     * Request code passed to requestPermissions along with PERMISSIONS_STORAGE when write access
     * is missing.
     */
    val REQUEST_EXTERNAL_STORAGE = 1
    val PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Each holder keeps its data binding in a lateinit field; onCreateViewHolder sets it right
     * after building the holder, before any bind can read it.
     */
    class TwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemFragmentLrfBinding
    }

    class OneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemMyClassTimeBinding
    }

    /**
     * Handler() with no argument uses the looper of the thread that builds the adapter, so the
     * toasts and notifyItemChanged run there, not inside DownloadUtil's callbacks.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what){
                0 -> {
                    ToastUtils.showToast("下载完成")
                    // The refreshed position is one past the row index carried in arg1.
                    notifyItemChanged(msg.arg1+1)
                }
                1-> {
                    // Progress messages are only logged; no row shows download progress.
                    Log.e("zyt",""+(msg.obj as Int).toString())
                }
                2 ->{
                    ToastUtils.showToast("下载失败")
                }
            }
        }
    }

    /**
     * Picks the layout from layoutType alone; viewType is not read, so one adapter never mixes
     * both holder kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (2 == layoutType) {
            var binding: ItemMyClassTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_class_time, parent, false)
            holder = OneViewHolder(binding.root)
            holder.binding = binding
        } else {
            var binding: ItemFragmentLrfBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fragment_lrf, parent, false)
            holder = TwoViewHolder(binding.root)
            holder.binding = binding
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Must follow the same layoutType rule as onCreateViewHolder, or rows would be bound against the
        // wrong list.
        return if (layoutType == 2) list.size else backList.size
    }

    /**
     * Every position gets its own view type, so a recycled holder is only handed back to the
     * position it was first built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            2 -> {
                holder as OneViewHolder
                var start = list[position].startTime
                var end = list[position].endTime
                var toDay = TimeUtils.getToDay2()
                var state = ""
                var openTv = ""
                // Both times are compared with compareTo against TimeUtils.getToDay2(). If start
                // is before today and end is after it, the row is live; if start is before and end
                // is not after, it is a replay; a start equal to or after today counts as not
                // started.
                if (start.compareTo(toDay) < 0) {
                    if (end.compareTo(toDay) > 0) {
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
                // Colours the watch button through MyUtils before its text is set below.
                MyUtils().setViewColor(holder.binding.tvMyClassTimeBackLook, null, context);
                holder.binding.tvMyClassTimeState.setText(state);
                holder.binding.tvMyClassTimeTitle.setText(list[position].name)
                holder.binding.tvMyClassTimeStart.setText("开播时间：" + list[position].startTime)
                // With classTypeName "Math" and classHours 8 this reads "Math · 8课时"; a null or
                // empty name leaves only "8课时".
                if (null != list[position].classTypeName && "" != list[position].classTypeName) {
                    holder.binding.tvMyClassTimeContent.setText(list[position].classTypeName + " · " + list[position].classHours + "课时")
                }else{
                    holder.binding.tvMyClassTimeContent.setText(list[position].classHours.toString() + "课时")
                }
                holder.binding.tvMyClassTimeBackLook.setText(openTv)
                // The progress text is only set when bar has text; otherwise the view keeps
                // whatever it held before.
                if (null != list[position].bar && "" != list[position].bar) {
                    holder.binding.tvMyClassTimeSave.setText("已学习至" + list[position].bar + "%")
                }

                // The listener captures state as it was at bind time and reads list[position] when
                // clicked. Every click first sends the row id and 0 through upLoadTag, and the
                // response is parsed as GetLookBean before deciding.
                holder.binding.tvMyClassTimeBackLook.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        RequestParams.getInstance(context).upLoadTag(object : ResultCallBack {
                            override fun onSuccess(response: String, flag: Int) {

                                var backTag = Gson().fromJson(response, GetLookBean::class.java)

                                // For a replay, a row with saved progress (bar) plays at once
                                // whatever result says. Without progress it needs result 0, and
                                // any other value shows the full-view-count toast.
                                if ("回放" == state) {
                                    if (null != list[position].bar && "" != list[position].bar) {
                                        // Hands the courseware number and token, title, ids and
                                        // bar to VodPlayUtils, which does the playback.
                                        VodPlayUtils(context).initVodPlay(list[position].genSeeCourseWare.number.toString(), list[position].genSeeCourseWare.token.toString(), list[position].name, list[position].id, list[position].stageId, list[position].bar)
                                    } else {
                                        if (backTag.result == 0) {
                                            VodPlayUtils(context).initVodPlay(list[position].genSeeCourseWare.number.toString(), list[position].genSeeCourseWare.token.toString(), list[position].name, list[position].id, list[position].stageId, list[position].bar)
                                        } else {
                                            ToastUtils.showToast("观看次数已满")
                                            return
                                        }
                                    }
                                } else {
                                    // Live entry needs result 0 and then TimeUtils.canEnterLive on the
                                    // start time. When that is false, the toast says entry opens
                                    // within the hour before the start.
                                    if (backTag.result == 0) {
                                        if (TimeUtils.canEnterLive(list[position].startTime)) {
                                            // The live screen gets the row's stageId, id as
                                            // timetableId, name, number and studentClientToken as
                                            // extras.
                                            var intent = Intent(context, LivePlayActivity::class.java)
                                            intent.putExtra("stageId", list[position].stageId)
                                            intent.putExtra("timetableId", list[position].id)
                                            intent.putExtra("title", list[position].name)

                                            intent.putExtra("number", list[position].number)
                                            intent.putExtra("token", list[position].studentClientToken)
                                            context.startActivity(intent)
                                        } else {
                                            ToastUtils.showToast("请在直播开始前一小时内进入哦")
                                        }

                                    } else {
                                        ToastUtils.showToast("观看次数已满")
                                    }
                                }
                            }

                            // A failed request logs and toasts the response text and opens
                            // nothing.
                            override fun onFailure(response: String?, e: IOException?, flag: Int) {
                                Logger.e(response.toString())
                                ToastUtils.showToast(response)
                            }
                        }, list[position].id, 0)
                    }
                }
                )
                // Downloads go through getDownPdf, which checks storage permission before showing
                // the sheet.
                holder.binding.tvDownPdf.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        getDownPdf(list[position].enclosures, position)
                    }

                })
                // Preview only lists attachments already saved on the device.
                holder.binding.tvLookPdf.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        getShowPdf(position)
                    }
                })
            }
            1 -> {
                holder as TwoViewHolder
                // The replay badge background is set on every bind, as the holder may have come
                // from a different layout mode.
                holder.binding.tvItemLrfState.setBackgroundResource(R.drawable.item_fragment_lrf_back)
                holder.binding.tvItemLrfBackLook.setText("暂无")
                // Defaults to "暂无" and zero progress; the next block overwrites both when bar has
                // text.
                if (backList[position].bar.isNullOrEmpty()) {
                    holder.binding.tvItemLrfBackLook.setText("暂无")
                    holder.binding.pbItemLrf.progress = 0
                }
                holder.binding.tvItemLrfState.setText("回放")
                if (!backList[position].bar.isNullOrEmpty()) {
                    // bar must be numeric text; "45.7" becomes 45, shown as "已学至45%" and used as
                    // the bar's progress.
                    var progress = backList[position].bar.toDouble().toInt()
                    holder.binding.tvItemLrfBackLook.setText("已学至$progress%")
                    holder.binding.pbItemLrf.progress = progress
                }
                holder.binding.pbItemLrf.visibility = View.VISIBLE
                // When App.user_school_color is "1" the blue progress style is used; any other
                // value clears the progress drawable.
                if ("1" == App.user_school_color) {
                    holder.binding.pbItemLrf.progressDrawable = context.resources.getDrawable(R.drawable.vote_progress_style_blue)
                } else {
                    holder.binding.pbItemLrf.progressDrawable = null
                }

                holder.binding.tvItemLrfLastLearningStart.setText("上次学习：" + backList[position].timetable?.lastModifiedDate)
                if (backList[position].timetable?.classTypeName.isNullOrEmpty()) {
                    holder.binding.tvItemLrfContentClass.setText("班级：暂无")
                } else {
                    holder.binding.tvItemLrfContentClass.setText("班级：" + backList[position].timetable?.classTypeName)
                }
                holder.binding.tvItemLrfContentSubject.setText("科目：" + backList[position].timetable?.itemName)
                holder.binding.tvItemLrfTitle.setText(backList[position].timetable?.name)
                // Removes any compound drawables from the progress text.
                holder.binding.tvItemLrfBackLook.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                // Live rows hide the progress bar and show seeCount where replay rows show
                // progress.
                holder as TwoViewHolder
                holder.binding.tvItemLrfTitle.setText(backList[position].timetable?.name)
                holder.binding.pbItemLrf.visibility = View.GONE
                holder.binding.tvItemLrfState.setBackgroundResource(R.drawable.item_fragment_lrf_live)
                holder.binding.tvItemLrfState.setText("直播")
                holder.binding.tvItemLrfBackLook.setText(backList[position].timetable?.seeCount)
                holder.binding.tvItemLrfLastLearningStart.setText("上次学习：" + backList[position].timetable?.lastModifiedDate)
                holder.binding.tvItemLrfContentClass.setText("班级：" + backList[position].timetable?.classTypeName)
                if (backList[position].timetable?.classTypeName.isNullOrEmpty()) {
                    holder.binding.tvItemLrfContentClass.setText("班级：暂无")
                } else {
                    holder.binding.tvItemLrfContentClass.setText("班级：" + backList[position].timetable?.classTypeName)
                }
                holder.binding.tvItemLrfContentSubject.setText("科目：" + backList[position].timetable?.itemName)
            }
        }
    }

    /**
     * Keeps only attachments whose saved copy exists in App.fileBase and passes isInsideFileBase,
     * then offers them as a preview sheet (type 0).
     */
    private fun getShowPdf(index: Int) {
        var tieList = ArrayList<TieBean>()
        var myTieList = ArrayList<MyTieBean>()
        var enclosures = list[index].enclosures
        if (enclosures.isNullOrEmpty()) {
            ToastUtils.showToast("暂无文件")
        } else {
            for (file in list[index].enclosures) {
                // The local name is the session id joined to the file name with no separator; id
                // "12" and "a.pdf" give App.fileBase/12a.pdf.
                val localFile = File(App.fileBase.path + "/" + list[index].id + file.fileName)
                if (isInsideFileBase(list[index].id + file.fileName) && localFile.exists()) {
                    var myTie = MyTieBean(file.fileName, file.fileUrl)
                    tieList.add(myTie)
                    myTieList.add(myTie)
                }
            }
            // If none of the attachments has been downloaded, the same "no file" toast shows as
            // for an empty list.
            if (tieList.size > 0) {
                showDlDialog(tieList, myTieList, list, index, 0)
            } else {
                ToastUtils.showToast("暂无文件")
            }
        }

    }

    /**
     * Without write permission this only asks for it and returns; the user has to tap again once
     * it is granted to see the sheet.
     */
    private fun getDownPdf(enclosures: List<FileBean>, index: Int) {
        if (enclosures.isNullOrEmpty()) {
            ToastUtils.showToast("暂无文件")
        } else {
            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {// 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else { //有写的权限
                    // Every attachment is listed for download, whether or not it is already saved.
                    var tieList = ArrayList<TieBean>()
                    var myTieList = ArrayList<MyTieBean>()
                    for (file in enclosures) {
                        var myTie = MyTieBean(file.fileName, file.fileUrl)
                        tieList.add(myTie)
                        myTieList.add(myTie)
                    }
                    // Passes the adapter's list so showDlDialog can build the file name from
                    // list[index].id.
                    showDlDialog(tieList, myTieList, list, index, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @param type：0预览 1下载
     */
    private fun showDlDialog(tieList: ArrayList<TieBean>, myTieBeanList: ArrayList<MyTieBean>, list: List<RecommendUserCourseItem>, index: Int, type: Int) {
        // tieList is shown and myTieBeanList is read by the tapped position, so both must hold the
        // same items in the same order; both callers add each MyTieBean to both lists together.
        DialogUIUtils.showSheet(context, tieList, "取消", Gravity.BOTTOM, true, false, object : DialogUIItemListener() {
            override fun onItemClick(text: CharSequence, position: Int) {
                var fileUrl = myTieBeanList[position].url
                // fileTitle is the name relative to App.fileBase, used both for the containment
                // check and as the download name.
                var fileTitle = list[index].id + myTieBeanList[position].title
                var filePath = App.fileBase.path + "/" + list[index].id + myTieBeanList[position].title
                // Rejects names that would resolve outside App.fileBase before anything is read,
                // written or opened.
                if (!isInsideFileBase(fileTitle)) {
                    ToastUtils.showToast("暂无文件")
                    DialogUIUtils.dismiss()
                    return
                }
                if (1 == type) {
                    var file = File(filePath)
                    if (!fileUrl.isNullOrEmpty()) {
                        // An existing file leads to a replace prompt; otherwise the download
                        // starts straight away.
                        if (file.exists()) {
                            showDialog(fileTitle, fileUrl, index)
                        } else {
                            ToastUtils.showToast("下载中")
                            getDownStart(fileTitle, fileUrl, index)
                        }
                    } else {
                        ToastUtils.showToast("暂无文件")
                    }

                } else {
                    // Preview hands PdfActivity the local path, not the remote URL, so the file
                    // must already be saved.
                    var intent = Intent(context, PdfActivity::class.java);
                    intent.putExtra("name", myTieBeanList[position].title)
                    intent.putExtra("url", filePath)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
                // Closes the sheet after every tap that passes the containment check; the early
                // return above dismisses it itself.
                DialogUIUtils.dismiss()
            }
        }).show()
    }

    /**
     * Asks before overwriting a saved attachment; only a confirm restarts the download, and the
     * dialog closes either way.
     */
    private fun showDialog(name: String, url: String, index: Int) {

        CommomDialog(context, R.style.dialog, "文件已存在，是否替换？", object : CommomDialog.OnCloseListener {
            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                if (confirm) {
                    getDownStart(name, url, index)
                }
                dialog!!.dismiss()
            }
        }).setTitle("提示").show()

    }

    /**
     * Resolves both paths with canonicalFile, which removes ".." and symbolic links. "12a.pdf"
     * gives base/12a.pdf and passes, while "../x" resolves outside and fails; an IOException also
     * counts as outside.
     */
    private fun isInsideFileBase(name: String): Boolean {
        return try {
            val base = File(App.fileBase.path).canonicalFile
            val target = File(base, name).canonicalFile
            // The appended separator stops a sibling folder whose name starts with the base name
            // from passing, and stops the base folder itself from passing.
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Repeats the containment check, since showDialog also reaches here, and turns a rejected name
     * into the download-failure toast.
     */
    private fun getDownStart(name: String, url: String, index: Int) {
        if (!isInsideFileBase(name)) {
            ToastUtils.showToast("下载失败")
            return
        }
        // The name goes in with a leading "/" and is joined to the folder path by DownloadUtil.
        // Callbacks are forwarded as messages: 0 success with the row index in arg1, 1 progress
        // with the Int in obj, 2 failure.
        DownloadUtil.get().download(url, App.fileBase.path, "/" + name, App.token, object : DownloadUtil.OnDownloadListener {
            // Each callback builds a fresh Message so nothing is shared between messages; only
            // success carries the row index.
            override fun onDownloadSuccess(file: File) {
                var message = Message()
                message.what = 0
                message.arg1 = index
                handler.sendMessage(message)
            }

            override fun onDownloading(progress: Int) {
                var message = Message()
                message.what = 1
                message.obj = progress
                handler.sendMessage(message)
            }

            override fun onDownloadFailed() {
                var message = Message()
                message.what = 2
                handler.sendMessage(message)
            }
        })
    }
}
