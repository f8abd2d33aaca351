/*
 * Builds the drawer's filter groups from lists held on App.Companion, shows them through a
 * PopRecyclerAdapter in an XRecyclerView, and passes the adapter's clicks on to the registered
 * listener. onCreate builds the groups once. onShow loads this mode's saved selection into the
 * app-wide select map that every drawer shares. onDismiss copies that map back into the saved
 * selection for this mode, so each mode keeps its own choices between openings.
 */
package com.belneno.xuande.view.drawer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.belneno.xuande.R;
import com.belneno.xuande.base.App;
import com.belneno.xuande.model.GetTeacherSHBeanItem;
import com.belneno.xuande.model.MyCustomSXBean;
import com.belneno.xuande.model.NDResult;
import com.belneno.xuande.model.PopupItemBean;
import com.belneno.xuande.model.XQContent;
import com.belneno.xuande.view.adapter.PopRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Side drawer of filter groups. mode selects which groups are built: 0 gives grade/subject/teacher, 1
 * gives course name, 2 gives subject/fee type/started. mode also selects which saved selection the
 * drawer syncs with.
 */
public class CustomDrawerPopupView extends DrawerPopupView {

    private Context context;

    private XRecyclerView xrv;

    private int mode;
    private int tag;

    /**
     * Groups in display order, handed to the adapter as one list.
     */
    private List<PopupItemBean> dataList = new ArrayList<>();
    /**
     * Item lists for each group; which list backs which group depends on mode, and list2 is only
     * filled in mode 2.
     */
    private List<PopupItemBean.DataBean> list1 = new ArrayList<>();
    private List<PopupItemBean.DataBean> list2 = new ArrayList<>();
    private List<PopupItemBean.DataBean> list3 = new ArrayList<>();
    private List<PopupItemBean.DataBean> list4 = new ArrayList<>();

    /**
     * Called without a null check when the adapter reports a click, so setClickListener must run
     * before the user can tap an item.
     */
    private OnPopClickListener popUpclickListener;

    private PopRecyclerAdapter popAdapter;

    public CustomDrawerPopupView(@NonNull Context context, int mode) {
        super(context);
        this.context = context;
        this.mode = mode;
    }

    public CustomDrawerPopupView(@NonNull Context context, int mode,int tag) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.tag = tag;
    }

    public void setClickListener(OnPopClickListener popUpclickListener) {
        this.popUpclickListener = popUpclickListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.my_course_drawer;
    }

    @Override
    protected void onCreate() {
        // The RecyclerView is looked up only after the parent's onCreate has run; the groups are
        // built right after.
        super.onCreate();
        xrv = findViewById(R.id.xrv_my_course_drawer);
        initData(mode);
    }


    /**
     * 初始化数据
     */
    private void initData(int mode) {
        // Empties every list first so that building again does not append duplicate items to
        // earlier ones.
        if (list1 != null && list1.size() > 0) {
            list1.clear();
        }
        if (list2 != null && list2.size() > 0) {
            list2.clear();
        }
        if (list3 != null && list3.size() > 0) {
            list3.clear();
        }
        if (list4 != null && list4.size() > 0) {
            list4.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (0 == mode) {
            // The grade list decides whether anything is built in mode 0; if it is null or empty,
            // no adapter is created, and onShow and onDismiss then leave the selection maps alone.
            if (App.Companion.getNDSXList() != null && App.Companion.getNDSXList().size() > 0) {
                for (int f = 0; f < App.Companion.getNDSXList().size(); f++) {
                    PopupItemBean.DataBean pibdb = new PopupItemBean.DataBean();
                    pibdb.setTitle(App.Companion.getNDSXList().get(f).getName());
                    pibdb.setId(App.Companion.getNDSXList().get(f).getId());
                    list1.add(pibdb);
                }
                for (int t = 0; t < App.Companion.getClassSXList().getResult().size(); t++) {
                    PopupItemBean.DataBean pibdb = new PopupItemBean.DataBean();
                    // Subject items here carry only a title and no id, unlike the subject items
                    // built in mode 2.
                    pibdb.setTitle(App.Companion.getClassSXList().getResult().get(t).getName());
                    list3.add(pibdb);
                }
                for (int f = 0; f < App.Companion.getTeacherSXList().size(); f++) {
                    PopupItemBean.DataBean pibdb = new PopupItemBean.DataBean();
                    pibdb.setTitle(App.Companion.getTeacherSXList().get(f).getName());
                    // Teacher items use the username as their id.
                    pibdb.setId(App.Companion.getTeacherSXList().get(f).getUsername());
                    list4.add(pibdb);
                }

                PopupItemBean pib2 = new PopupItemBean();
                pib2.setTitle("年级");
                pib2.setAllData(list1);

                PopupItemBean pib3 = new PopupItemBean();
                pib3.setTitle("学科");
                pib3.setAllData(list3);

                PopupItemBean pib4 = new PopupItemBean();
                pib4.setTitle("老师");
                pib4.setAllData(list4);

                dataList.add(pib2);
                dataList.add(pib3);
                dataList.add(pib4);
                // Records how many groups were built, 3 in this mode.
                App.Companion.setPopItemNum(dataList == null ? 0 : dataList.size());
                setData(dataList);
            }
        } else if (1 == mode) {
            // This mode builds a single group; if the list is empty, the group still exists with
            // no items and the adapter is still created.
            for (int f = 0; f < App.Companion.getXQSXList().size(); f++) {
                PopupItemBean.DataBean pibdb = new PopupItemBean.DataBean();
                pibdb.setTitle(App.Companion.getXQSXList().get(f).getName());
                pibdb.setId(App.Companion.getXQSXList().get(f).getId());
                list1.add(pibdb);
            }

            PopupItemBean pib2 = new PopupItemBean();
            pib2.setTitle("课程名称");
            pib2.setAllData(list1);
            dataList.add(pib2);
            // Records 1 as the group count.
            App.Companion.setPopItemNum(dataList == null ? 0 : dataList.size());
            setData(dataList);
        }

        else if (2 == mode) {
            // Two passes give two fixed options per group, all unselected: g = 0 adds the first
            // option and g = 1 the second, so list2 (fee type) and list4 (started) each end with 2
            // items.
            for (int g = 0; g < 2; g++) {
                PopupItemBean.DataBean pib2db = new PopupItemBean.DataBean();
                PopupItemBean.DataBean pib3db = new PopupItemBean.DataBean();
                PopupItemBean.DataBean pib4db = new PopupItemBean.DataBean();
                if (g == 0) {
                    pib2db.setTitle("免费");
                    pib2db.setSelect(false);
                    pib3db.setTitle("学校购买");
                    pib3db.setSelect(false);
                    pib4db.setTitle("已开课");
                    pib4db.setSelect(false);
                    list2.add(pib2db);
                    list4.add(pib4db);
                } else if (1 == g) {
                    pib2db.setTitle("收费");
                    pib2db.setSelect(false);
                    pib3db.setTitle("自行购买");
                    pib3db.setSelect(false);
                    pib4db.setTitle("未开课");
                    pib4db.setSelect(false);
                    list2.add(pib2db);
                    list4.add(pib4db);

                }
            }
            MyCustomSXBean myCustomSXBean = App.Companion.getClassSXList();
            // Without a non-empty subject list no groups are added at all, even though the fixed
            // options above were already built.
            if (myCustomSXBean != null) {
                if (myCustomSXBean.getResult() != null && myCustomSXBean.getResult().size() > 0) {
                    for (int t = 0; t < myCustomSXBean.getResult().size(); t++) {
                        PopupItemBean.DataBean pibdb = new PopupItemBean.DataBean();
                        pibdb.setTitle(myCustomSXBean.getResult().get(t).getName());
                        pibdb.setId(myCustomSXBean.getResult().get(t).getId());
                        list1.add(pibdb);
                    }

                    PopupItemBean pib2 = new PopupItemBean();
                    pib2.setTitle("学科");
                    pib2.setAllData(list1);

                    PopupItemBean pib3 = new PopupItemBean();
                    pib3.setTitle("收费类型");
                    pib3.setAllData(list2);

                    PopupItemBean pib5 = new PopupItemBean();
                    pib5.setTitle("是否开课");
                    pib5.setAllData(list4);

                    dataList.add(pib2);
                    dataList.add(pib3);
                    dataList.add(pib5);
                    // Records 3 as the group count.
                    App.Companion.setPopItemNum(dataList == null ? 0 : dataList.size());
                    setData(dataList);
                }
            }
        }
    }


    private void setData(List<PopupItemBean> dataList) {
        // A new adapter is made on each call and replaces any earlier one on the list.
        popAdapter = new PopRecyclerAdapter(context, dataList);
        xrv.setLayoutManager(new LinearLayoutManager(context));
        // The list is a fixed set of filters, so pull-to-refresh and load-more are both turned
        // off.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        xrv.setAdapter(popAdapter);
        popAdapter.notifyDataSetChanged();
        popAdapter.setClickListener(new PopRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(boolean onclick) {
                // Only a true click is passed on; a false report from the adapter is dropped.
                if (onclick) {
                    popUpclickListener.onClick(true);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // popAdapter is null when no groups were built, and then the selection state is left as it
        // is.
        if (popAdapter!=null){
            // The shared map is cleared before loading so that entries left by a drawer of another
            // mode do not carry over.
            App.Companion.getSelectMap().clear();
            if (this.mode==0){
                App.Companion.getSelectMap().putAll(App.Companion.getPopUpSelectSaveList1());
            }else if (1 == this.mode){
                App.Companion.getSelectMap().putAll(App.Companion.getPopUpSelectSaveList2());
            }else if (2 == this.mode){
                App.Companion.getSelectMap().putAll(App.Companion.getPopUpSelectSaveList3());
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clear followed by putAll makes the saved map an exact copy: entries removed in the
        // drawer are removed from the saved selection too.
        if (popAdapter!=null){
            if (this.mode==0){
                App.Companion.getPopUpSelectSaveList1().clear();
                App.Companion.getPopUpSelectSaveList1().putAll(App.Companion.getSelectMap());
            }else if (1 == this.mode){
                App.Companion.getPopUpSelectSaveList2().clear();
                App.Companion.getPopUpSelectSaveList2().putAll(App.Companion.getSelectMap());
            }else if (2 == this.mode){
                App.Companion.getPopUpSelectSaveList3().clear();
                App.Companion.getPopUpSelectSaveList3().putAll(App.Companion.getSelectMap());
            }
        }
    }

    /**
     * Receives click reports from the drawer's filter list.
     */
    public interface OnPopClickListener {
        void onClick(boolean onclick);
    }
}
