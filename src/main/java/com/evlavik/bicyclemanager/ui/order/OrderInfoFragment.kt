/*
 * Shows one order's details. Once the view exists, it collects the orderDetail flow from the
 * activity-scoped OrderDetailViewModel and copies each non-null emission's fields into text views.
 * The binding is created in onCreateView and cleared in onDestroyView. Collection runs in
 * viewLifecycleOwner's lifecycleScope, which is cancelled before onDestroyView runs, so binding!!
 * is reached only while the view exists.
 */
package com.evlavik.bicyclemanager.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evlavik.bicyclemanager.databinding.FragmentOrderInfoBinding
import kotlinx.coroutines.launch

class OrderInfoFragment : Fragment() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment reads
     * the same orderDetail as other users of that scope.
     */
    private val viewModel: OrderDetailViewModel by activityViewModels()

    private var binding: FragmentOrderInfoBinding? = null

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as the scope lives; null emissions leave the views
            // unchanged.
            viewModel.orderDetail.collect {
                it?.let { data ->
                    with(binding!!) {
                        tvOrderNo.text = data.orderNo                          // 订单编码
                        tvSn.text = data.sn                                    // 车辆编码
                        // Charge levels are shown with a percent suffix appended to the raw value.
                        tvEndSoc.text = "${data.endSoc}%"                      // 结束电量
                        tvZhongKongMa.text = data.zhongKongMa                  // 中控码
                        tvUserTel.text = data.userTel                          // 用户手机号
                        tvBeginSoc.text = "${data.beginSoc}%"                  // 开始电量
                        tvCancelReason.text = data.cancelMemo                  // 取消原因
                        tvContractNo.text = data.contractNo                    // 合同编码
                        tvPayMoney.text = data.returnTotalMoney                // 退还用户总金额（元）
                        tvPayStatus.text = data.isPayTitle                     // 支付状态
                        tvPayTime.text = data.payDateTime                      // 支付时间
                        tvRideCard.text = data.isUseRideCardTitle              // 是否使用骑行卡
                        // rideTotalMoney is the one field converted with toString; the other
                        // fields are assigned directly.
                        tvRideMoney.text = data.rideTotalMoney.toString()      // 骑行金额
                        tvServiceArea.text = data.electronicFenceServiceTitle  // 是否开通电子围栏服务
                        tvUserName.text = data.userRealName                    // 用户实名
                        tvUserTel.text = data.userTel                          // 用户手机号码
                    }
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentOrderInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        binding = null
    }

}
