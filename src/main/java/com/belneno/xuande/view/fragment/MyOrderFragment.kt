/*
 * Shows a list of orders for one order status in an XRecyclerView and drives the order actions
 * started from its rows. The first page is fetched with flag 0 from initView, onResume, becoming
 * visible, pull-to-refresh and a successful Alipay payment, and the result lands in this
 * fragment's onSuccess. Load-more instead uses its own inline callback with flag 1 and appends to
 * the list. Cancel, refund and revoke-refund taps read the chosen order from App state and go
 * through MyOrderDetailsModel. That model's callback reloads the order on success, and its flag 3
 * reruns initView, which builds a new adapter and registers every callback again.
 */
package com.belneno.xuande.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.orhanobut.logger.Logger
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.FragmentMyOrderBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.MyOrderFragmentBean
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.MyOrderXRVAdapter
import com.belneno.xuande.viewModel.MyOrderDetailsModel
import java.io.IOException

class MyOrderFragment(activity: Activity? = null, var orderStatus : String = "") :
    BaseFragment<FragmentMyOrderBinding>(), ResultCallBack{
    /** Set again on attach, so a fragment that the system rebuilt after a restore has it too. */
    lateinit var hostActivity: Activity

    // The no-argument form that the system restores through gets orderStatus back from these.
    init {
        activity?.let { hostActivity = it }
        // The key "i" must match the one read in onCreate.
        arguments = Bundle().apply { putString("i", orderStatus) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init writes "i" on every construction, so the !! only throws if the arguments were
        // replaced without that key.
        orderStatus = requireArguments().getString("i")!!
    }
    /**
     * Lazy, so the ViewModel is looked up on first use, after the fragment is attached.
     */
    private val myOrderDetailsModel: MyOrderDetailsModel by lazy { ViewModelProviders.of(this).get(MyOrderDetailsModel::class.java)}

    lateinit var adapter: MyOrderXRVAdapter
    /**
     * Index of the last page asked for by load-more, where 0 is the first page; onSuccess resets
     * it.
     */
    var page : Int = 0
    private var aliPayUtils: AliPayUtils? = null

    override fun getLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyOrderBinding {
        return DataBindingUtil.inflate<FragmentMyOrderBinding>(LayoutInflater.from(context), R.layout.fragment_my_order,container,false)
    }

    override fun initView() {
        aliPayUtils = AliPayUtils()
        RequestParams.getInstance(hostActivity).getOrder(this,orderStatus,"10","0",0)
        binding.xrvMyOrder.setPullRefreshEnabled(true)
        binding.xrvMyOrder.setLoadingMoreEnabled(true)
        // aliPayUtils is created first because the adapter takes it as non-null.
        adapter = MyOrderXRVAdapter(hostActivity,aliPayUtils!!)
        binding.xrvMyOrder.setAdapter(adapter)
        binding.xrvMyOrder.setLayoutManager(LinearLayoutManager(hostActivity))
        binding.xrvMyOrder.setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {
                RequestParams.getInstance(hostActivity).getOrder(this@MyOrderFragment,orderStatus,"10","0",0)
            }
            override fun onLoadMore() {
                xrvLoadMore()
            }
        })

        //adapter回调
        adapter.setCancelPay {
            if (it){
                // App.myOrderDetails must already hold the tapped order when the adapter reports
                // true, or the !! throws.
                myOrderDetailsModel.cancelPay(App.myOrderDetails!!.orderNo)
            }
        }
        adapter.setBackPay {
            if (it){
                // The selected reasons are joined by stripping the brackets from the list's
                // toString, so [a, b] is sent as "a, b"; App.backPayInfo must be set as well.
                myOrderDetailsModel.backPay(App.myOrderDetails!!.orderNo,App.popUpSelectList.toString().replace("[","").replace("]",""),
                    App.myOrderDetails!!.order_amount,
                    App.backPayInfo!!.contact,App.backPayInfo!!.collectionMode,
                    App.backPayInfo!!.account,App.backPayInfo!!.refundRemark,App.backPayInfo!!.realName)
            }
        }
        adapter.setCancellationOfRefund {
            if (it){
                // Unlike the cancel and refund paths, a missing order is skipped here instead of
                // throwing.
                if (App.myOrderDetails != null) {
                    myOrderDetailsModel.cancelApplyRefund(App.myOrderDetails!!.orderNo)
                }
            }
        }

        //支付宝回调
        aliPayUtils!!.setCallBack({
            when(it){
                // Code 0 reloads the first page so the paid order shows its new status; 1 means
                // cancelled and any other code means failed.
                0-> RequestParams.getInstance(hostActivity).getOrder(this,orderStatus,"10","0",0)
                1-> ToastUtils.showToast("支付取消")
                else-> ToastUtils.showToast("支付失败")
            }
        })

        //订单回调
        myOrderDetailsModel.setCallBack { flag, baseBean, orderInfoBean, backRefundInfoBean ->
            when(flag){
                //取消订单
                1-> if (baseBean!!.success) {
                    // Cancel (1), refund (2) and revoke (4) all reload the same order's info on
                    // success and only show a toast on failure.
                    myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                }else{
                    ToastUtils.showToast("取消订单失败")
                }
                //申请退款
                2-> if (baseBean!!.success) {
                    myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                }else{
                    ToastUtils.showToast("申请退款失败")
                }
                4-> if (backRefundInfoBean!!.success){
                    myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                }else{
                    ToastUtils.showToast("撤销退款失败")
                }
                //刷新页面
                3-> initView()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            // Fetches the first page each time the pager makes this tab visible.
            RequestParams.getInstance(hostActivity).getOrder(this,orderStatus,"10","0",0)
        }
    }

    private fun xrvLoadMore() {
        // Waits 1000 ms on the main thread's Handler before asking for the next page.
        Handler().postDelayed(object :Runnable{
            override fun run() {
                // The counter moves first, so after page 0 this asks for page 1; flag 1 and the
                // inline callback keep these results out of the fragment's onSuccess.
                if (page >= 0)page++
                RequestParams.getInstance(hostActivity).getOrder(object:ResultCallBack{
                    override fun onSuccess(response: String, flag: Int) {
                        if ("null" != response) {
                            var fromJson = Gson().fromJson(response, MyOrderFragmentBean::class.java)
                            // On the last page the counter steps back and setNoMore stops further
                            // load-more until onSuccess clears it.
                            if (fromJson.last) {
                                if (page > 0) {
                                    page--
                                }
                                if (binding.xrvMyOrder != null) {
                                    binding.xrvMyOrder.loadMoreComplete()
                                }
                                binding.xrvMyOrder.setNoMore(true)
                            }
                            var content: List<OrderInfoBean>? = fromJson.content
                            if (content!!.isNotEmpty()) {
                                // The rows are appended, even when this was the last page.
                                adapter.list.addAll(content)
                                if (binding.xrvMyOrder != null) {
                                    binding.xrvMyOrder.loadMoreComplete()
                                }
                                adapter.notifyDataSetChanged()
                            } else {
                                ToastUtils.showToast("暂无数据")
                            }
                        } else {
                            ToastUtils.showToast("暂无数据")
                        }
                    }

                    override fun onFailure(response: String?, e: IOException?, flag: Int) {
                        // The increment is undone, so if page 2 fails the counter returns to 1 and
                        // the next try asks for page 2 again.
                        if (page > 0) {
                            page--
                        }
                        binding.xrvMyOrder.loadMoreComplete()
                    }
                }, orderStatus,"10",page.toString(),1)
            }
        },1000)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page whenever the fragment resumes, so changes made on other screens
        // show up.
        RequestParams.getInstance(hostActivity).getOrder(this,orderStatus,"10","0",0)
    }

    /**
     * Handles only first-page loads (page "0", flag 0). The list is replaced, not appended, page
     * goes back to 0 and load-more is open again so it asks for page 1 next, and refreshComplete
     * ends the pull-to-refresh spinner. A "null" body leaves the list as it is.
     */
    override fun onSuccess(response: String, flag: Int) {
        page = 0
        binding.xrvMyOrder.refreshComplete()
        binding.xrvMyOrder.setNoMore(false)
        // Gson returns null for an empty body, and the safe call covers that case.
        var fromJson = Gson().fromJson(response, MyOrderFragmentBean::class.java)
        if (fromJson?.content != null) {
            adapter.list = fromJson.content
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // Only the spinner is stopped; the list keeps what it showed before.
        Logger.e(response.toString())
        binding.xrvMyOrder.refreshComplete()
    }
}
