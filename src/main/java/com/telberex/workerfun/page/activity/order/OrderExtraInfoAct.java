/*
 * Shows the breakdown of a worker's income for one order, loading either the live order or a
 * closed-order snapshot depending on which id arrived in the intent. On the live path,
 * showOrderResult stores the detail and requests the extra amounts for the same orderId.
 * showResultList then sorts the returned applications into run-fee and markup lists and reveals
 * only the price sections whose amounts qualify. On the closed path, showClosedResult hides the
 * rows tagged "changeable" and fills in only the empty-run and expected amounts. The nested
 * adapters render one row per application, additional service or base service, and an empty result
 * simply closes the screen.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.util.StringUtils;
import app.order.view.OrderDetailResultView;
import app.contract.OrderDetailPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.OrderExtraService;
import com.telberex.commonutil.bean.OrderService;
import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWOrderExtraInfoBinding;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/orderExtraInfo")
public class OrderExtraInfoAct extends MVPBaseActivity<OrderDetailResultView, OrderDetailPresenter> implements OrderDetailResultView {

    /**
     * Assigned in getViewBinding; every view access in this class goes through it.
     */
    public ActWOrderExtraInfoBinding binding;

    /**
     * A non-blank value suppresses the markup and additional-service sections and hides all
     * "changeable" rows at the end of showResultList.
     */
    @Autowired(name = "from")
    public String fromPage;

    @Autowired(name = "orderId")
    public String orderId;
    /**
     * When non-blank, initData loads the closed-order snapshot instead of the live order
     * identified by orderId.
     */
    @Autowired(name = "orderSnapshotId")
    public String orderSnapshotId;

    /**
     * Stored by showOrderResult; showResultList dereferences it without a null check, so it must
     * be set before the application list arrives.
     */
    public RespOrderDetail orderDetail;

    /**
     * Both lists are cleared and refilled on each showResultList call, so a repeated delivery
     * never duplicates rows; the adapters are built directly on these lists.
     */
    public final List<TypeApplyInfo> manageApplies = new ArrayList<>();
    public final List<TypeApplyInfo> runApplies = new ArrayList<>();

    @Override
    public void initData() {
        Logger.debug("orderSnapshotId = " + orderSnapshotId + "orderId = " + orderId);
        // The snapshot id takes priority: only a blank or missing snapshot id falls back to the
        // live order detail.
        if (StringUtils.isBlankText(orderSnapshotId)) {
            presenter.loadOrderDetail(orderId);
        } else {
            presenter.loadClosedOrderDetail(orderSnapshotId);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The assignment inside the return stores the binding so that later callbacks can reach
        // the inflated views.
        return binding = ActWOrderExtraInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void parseIntent(Intent extras) {
        // Fills the @Autowired fields from the intent extras; initData's choice of source depends
        // on those fields already being injected.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void showOrderResult(RespOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        // The detail is stored before the extra amounts are requested because showResultList reads
        // orderDetail when that result arrives.
        presenter.loadExtraAmount(orderId);
    }

    @Override
    public void showClosedResult(RespClosedOrderDetail closedDetail) {
        Logger.debug("showCancelOrderDetail");
        // Only direct ConstraintLayout children of allPrice whose tag reads "changeable" are
        // hidden; other children and nested layouts keep their visibility.
        for (int i = 0; i < binding.allPrice.getChildCount(); i++) {
            View view = binding.allPrice.getChildAt(i);
            if (view instanceof ConstraintLayout) {
                if (view.getTag() != null && "changeable".equals(view.getTag().toString())) {
                    view.setVisibility(View.GONE);
                }
            }
        }
        // The empty-run row appears only for a non-blank, positive amount: "" or "0" leaves it
        // hidden, while "12.5" shows it as "12.5元".
        if (!StringUtils.isBlankText(closedDetail.getEmptyRunAmountOfWorker()) &&
                Double.parseDouble(closedDetail.getEmptyRunAmountOfWorker()) > 0) {
            binding.fourthRoot.setVisibility(View.VISIBLE);
            binding.runAmountText.setText(closedDetail.getEmptyRunAmountOfWorker() + "元");
        }
        // A blank estimate is displayed as 0 rather than as an empty amount.
        if (StringUtils.isBlankText(closedDetail.getEstimatedRevenue())) {
            binding.expectedAmountText.setText("0元");
        } else {
            binding.expectedAmountText.setText(closedDetail.getEstimatedRevenue() + "元");
        }
    }

    @Override
    public void showResultEmpty() {
        // With no result there is nothing to show, so the screen closes.
        finish();
    }

    @Override
    public void showResultList(List<TypeApplyInfo> list) {
        // existOffer decides between the offer row and the initial-amount and additional-service
        // rows. For example, a quote of "0" gives false, which selects the initial-amount path.
        boolean existOffer = Double.parseDouble(orderDetail.getQuoteAmountOfWorker()) > 0;
        Logger.debug("showOrderList existOffer：" + existOffer);
        manageApplies.clear();
        runApplies.clear();
        for (TypeApplyInfo info : list) {
            // Types 40, 41 and 42, or type 50 with source type 40, go to runApplies when either
            // the amount or the agreed amount is positive. Types 10 and 20, or type 50 with source
            // type 10, go to manageApplies only when the manager-agreed amount is positive. Every
            // other type is dropped; for example, type 50 with source 10 and manageAgreeAmount "0"
            // is dropped.
            if (info.getType() == 40 || info.getType() == 41 || info.getType() == 42 ||
                    (info.getType() == 50 && info.getSourceType() == 40)) {
                if (Double.parseDouble(info.getAmount()) > 0 ||
                        Double.parseDouble(info.getAgreeAmount()) > 0) {
                    runApplies.add(info);
                }
            } else if (info.getType() == 10 || info.getType() == 20 ||
                    (info.getType() == 50 && info.getSourceType() == 10)) {
                if (Double.parseDouble(info.getManageAgreeAmount()) > 0) {
                    manageApplies.add(info);
                }
            }
        }
        if (StringUtils.isBlankText(orderDetail.getEstimatedRevenue())) {
            binding.expectedAmountText.setText("0元");
        } else {
            binding.expectedAmountText.setText(orderDetail.getEstimatedRevenue() + "元");
        }
        // The run amount text is always set, but its section becomes visible only when at least
        // one run application qualified.
        binding.runAmountText.setText(orderDetail.getEmptyRunAmountOfWorker() + "元");
        if (runApplies.size() > 0) {
            binding.fourthRoot.setVisibility(View.VISIBLE);
            binding.runAmountList.setLayoutManager(new LinearLayoutManager(this));
            RunPriceAdp runPriceAdp = new RunPriceAdp(runApplies);
            binding.runAmountList.setAdapter(runPriceAdp);
        }
        // For an after-sale order handled by the original worker whose fault-detect flag is not 1,
        // the method stops here. The remaining sections keep their current visibility, and the
        // final loop that hides "changeable" rows does not run.
        if (orderDetail.isAfterSaleOrder() && orderDetail.getIsOriginalWorker() == 1 &&
                orderDetail.getIsDecideFaultDetect() != 1) {
            Logger.debug("showOrderList match afterSale return");
            return;
        }
        // The markup section needs both a blank fromPage and at least one qualifying
        // manager-approved application.
        if (StringUtils.isBlankText(fromPage) && manageApplies.size() > 0) {
            binding.thirdRoot.setVisibility(View.VISIBLE);
            binding.addAmountText.setText(orderDetail.getMarkupAmountOfWorker() + "元");
            binding.addAmountList.setLayoutManager(new LinearLayoutManager(this));
            AddPriceAdp addPriceAdp = new AddPriceAdp(manageApplies);
            binding.addAmountList.setAdapter(addPriceAdp);
        }
        // The test is != 0, so a negative adjustment is shown too; subsidy below uses > 0, so a
        // negative subsidy stays hidden.
        if (Double.parseDouble(orderDetail.getChangeAmountOfWorker()) != 0) {
            binding.fifthRoot.setVisibility(View.VISIBLE);
            binding.adjustAmountText.setText(orderDetail.getChangeAmountOfWorker() + "元");
            binding.adjustValueText.setText(orderDetail.getChangeAmountOfWorker() + "元");
        }
        if (Double.parseDouble(orderDetail.getSubsidyAmount()) > 0) {
            binding.butieRoot.setVisibility(View.VISIBLE);
            binding.butieAmountText.setText(orderDetail.getSubsidyAmount() + "元");
            binding.butieValueText.setText(orderDetail.getSubsidyAmount() + "元");
        }
        // Like the adjustment, any non-zero deduction, including a negative one, makes the row
        // visible.
        if (Double.parseDouble(orderDetail.getDeductAmount()) != 0) {
            binding.kouRoot.setVisibility(View.VISIBLE);
            binding.kouAmountText.setText(orderDetail.getDeductAmount() + "元");
            binding.kouValueText.setText(orderDetail.getDeductAmount() + "元");
        }
        // The offer row and the initial-amount row are mutually exclusive, because both branches
        // test existOffer in opposite ways.
        if (existOffer) {
            binding.offerRoot.setVisibility(View.VISIBLE);
            binding.offerAmountText.setText(orderDetail.getQuoteAmountOfWorker() + "元");
            binding.offerValueText.setText(orderDetail.getQuoteAmountOfWorker() + "元");
        }
        if (!existOffer && Double.parseDouble(orderDetail.getInitialAmountOfWorker()) > 0) {
            binding.firstRoot.setVisibility(View.VISIBLE);
            binding.firstAmountText.setText(orderDetail.getInitialAmountOfWorker() + "元");
            // The initial amount is shown even without services; the per-service list is attached
            // only when at least one service exists.
            if (orderDetail.getOrderServiceList() != null && orderDetail.getOrderServiceList().size() > 0) {
                binding.baseAmountList.setLayoutManager(new LinearLayoutManager(this));
                BaseAmountAdp baseAmountAdp = new BaseAmountAdp(orderDetail.getOrderServiceList());
                binding.baseAmountList.setAdapter(baseAmountAdp);
            }
        }
        // All four conditions must hold: blank fromPage, no offer, a positive additional amount
        // and a non-empty service list. The additional items of every service are flattened into
        // one list, and services with a null or empty list contribute nothing.
        if (StringUtils.isBlankText(fromPage) && !existOffer && Double.parseDouble(orderDetail.getServiceAdditionalAmountOfWorker()) > 0) {
            if (orderDetail.getOrderServiceList() != null && orderDetail.getOrderServiceList().size() > 0) {
                List<OrderExtraService> extraServices = new ArrayList<>();
                for (OrderService orderService : orderDetail.getOrderServiceList()) {
                    if (orderService.getOrderServiceAdditionalList() != null &&
                            orderService.getOrderServiceAdditionalList().size() > 0) {
                        extraServices.addAll(orderService.getOrderServiceAdditionalList());
                    }
                }
                binding.extraAmountText.setText(orderDetail.getServiceAdditionalAmountOfWorker() + "元");
                binding.secondRoot.setVisibility(View.VISIBLE);
                binding.extraAmountList.setLayoutManager(new LinearLayoutManager(this));
                ExtraServiceAdp extraServiceAdp = new ExtraServiceAdp(extraServices,
                        orderDetail.getCommercialTenantType() == 40);
                binding.extraAmountList.setAdapter(extraServiceAdp);
            }
        }
        if (Double.parseDouble(orderDetail.getAfterSaleRefundAmountOfWorker()) != 0) {
            binding.refundRoot.setVisibility(View.VISIBLE);
            binding.refundAmountText.setText(orderDetail.getAfterSaleRefundAmountOfWorker() + "元");
            binding.refundValueText.setText(orderDetail.getAfterSaleRefundAmountOfWorker() + "元");
        }
        if (Double.parseDouble(orderDetail.getOverhaulAmountOfWorker()) > 0) {
            binding.checkRoot.setVisibility(View.VISIBLE);
            binding.checkAmountText.setText(orderDetail.getOverhaulAmountOfWorker() + "元");
            binding.checkValueText.setText(orderDetail.getOverhaulAmountOfWorker() + "元");
        }
        if (Double.parseDouble(orderDetail.getAfterSaleDeductAmountOfWorker()) != 0) {
            binding.repairKouRoot.setVisibility(View.VISIBLE);
            binding.repairKouAmountText.setText(orderDetail.getAfterSaleDeductAmountOfWorker() + "元");
            binding.repairKouValueText.setText(orderDetail.getAfterSaleDeductAmountOfWorker() + "元");
        }
        // This loop runs after the sections above may have been made visible, so with a non-blank
        // fromPage the "changeable" rows end up hidden regardless of their amounts.
        if (!StringUtils.isBlankText(fromPage)) {
            for (int i = 0; i < binding.allPrice.getChildCount(); i++) {
                View view = binding.allPrice.getChildAt(i);
                if (view instanceof ConstraintLayout) {
                    if (view.getTag() != null && "changeable".equals(view.getTag().toString())) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Renders each additional service as a key/value row. When showFullAmount is false, payer type
     * 10 shows the name, a payer label and the amount; any other payer type shows the name and a
     * different label with no amount.
     */
    public static class ExtraServiceAdp extends BaseQuickAdapter<OrderExtraService, BaseViewHolder> {

        public final boolean showFullAmount;

        public ExtraServiceAdp(@Nullable List<OrderExtraService> data, boolean showFullAmount) {
            super(R.layout.item_w_order_single_text, data);
            this.showFullAmount = showFullAmount;
        }

        @Override
        public void convert(BaseViewHolder helper, OrderExtraService item) {
            helper.setText(R.id.tv_extra_key, "附加：");
            if (showFullAmount) {
                helper.setText(R.id.tv_extra_value, item.getServiceAdditionalName() +
                        "/" + item.getServiceAdditionalMoreAmountOfWorker() + "元");
            } else {
                if (item.getPayerType() == 10) {
                    helper.setText(R.id.tv_extra_value, item.getServiceAdditionalName() +
                            "/商家支付/" + item.getServiceAdditionalMoreAmountOfWorker() + "元");
                } else {
                    helper.setText(R.id.tv_extra_value, item.getServiceAdditionalName() +
                            "/业主支付");
                }
            }
        }
    }

    /**
     * Type 20 gets its own key label and every other type shares the second label; the value is
     * always the manager-agreed amount.
     */
    public static class AddPriceAdp extends BaseQuickAdapter<TypeApplyInfo, BaseViewHolder> {

        public AddPriceAdp(@Nullable List<TypeApplyInfo> data) {
            super(R.layout.item_w_order_single_text, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TypeApplyInfo item) {
            if (item.getType() == 20) {
                helper.setText(R.id.tv_extra_key, "加价接单申请：");
            } else {
                helper.setText(R.id.tv_extra_key, "协商加价申请：");
            }
            helper.setText(R.id.tv_extra_value, item.getManageAgreeAmount() + "元");
        }
    }

    /**
     * The row always shows getAmount, even for an application that qualified in showResultList
     * through its agreed amount alone.
     */
    public static class RunPriceAdp extends BaseQuickAdapter<TypeApplyInfo, BaseViewHolder> {

        public RunPriceAdp(@Nullable List<TypeApplyInfo> data) {
            super(R.layout.item_w_order_single_text, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TypeApplyInfo item) {
            helper.setText(R.id.tv_extra_key, "空跑费申请：");
            helper.setText(R.id.tv_extra_value, item.getAmount() + "元");
        }
    }

    /**
     * The three skill levels are joined with "/". The service's extra amount is omitted only when
     * the string is exactly "0", so "0.00" would still be appended as "/0.00元".
     */
    public static class BaseAmountAdp extends BaseQuickAdapter<OrderService, BaseViewHolder> {

        public BaseAmountAdp(@Nullable List<OrderService> data) {
            super(R.layout.item_w_order_single_base_amount, data);
        }

        @Override
        public void convert(BaseViewHolder helper, OrderService item) {
            helper.setText(R.id.tv_type_value, item.getSkillOneName() +
                    "/" + item.getSkillTwoName() + "/" + item.getSkillThreeName());
            if ("0".equals(item.getServiceMoreAmountOfWorker())) {
                helper.setText(R.id.tv_service_value, item.getSkillServiceName());
            } else {
                helper.setText(R.id.tv_service_value, item.getSkillServiceName() +
                        "/" + item.getServiceMoreAmountOfWorker() + "元");
            }
        }
    }

    @Override
    public void onTokenRefreshed(String token) {
        // Delegates to the shared helper after a token refresh.
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public Fragment getFragment() {
        // Delegates to the shared helper to supply the fragment this activity hosts.
        return BaseViewUtil.attachFragment(this);
    }

}
