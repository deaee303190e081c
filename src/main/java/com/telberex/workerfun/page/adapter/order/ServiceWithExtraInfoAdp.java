/*
 * Renders one card per service of an order detail. The service list, order type flags and
 * house-keeping flag come from the detail passed to the constructor. onBindViewHolder fills in the
 * name, spec, content and amount, then calls bindConditionPics and bindProductPics for photo
 * previews. For order types other than 50 and 70 it also calls bindAdditionalServices to build an
 * expandable list of add-on services. House-keeping orders show an appointment range instead of
 * the accessory and delivery lines. Type 50 shows add-ons as plain text, type 70 hides them, and
 * the remaining types also show a total worker amount.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;

import com.telberex.commonutil.bean.OrderExtraService;
import com.telberex.commonutil.bean.OrderService;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWOrderExtraInfoBinding;
import com.telberex.workerfun.databinding.ItemWOrderNewServiceInfoBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceWithExtraInfoAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final RespOrderDetail orderDetail;

    /**
     * Read once from the detail; if it is null, getItemCount reports no rows.
     */
    public final List<OrderService> serviceList;

    /**
     * Both flags are derived once from getOrderType and decide which amount and add-on sections
     * every row shows.
     */
    public final boolean isOrderType50;

    public final boolean isOrderType70;

    /**
     * Grouping is turned off, so a total such as 12345.5 formats as "12345.5" with no thousands
     * separator; the default locale still decides the decimal mark.
     */
    public final NumberFormat amountFormat;

    public ServiceWithExtraInfoAdp(Context context, RespOrderDetail orderDetail) {
        this.context = context;
        this.orderDetail = orderDetail;
        this.serviceList = orderDetail.getOrderServiceList();
        this.isOrderType50 = orderDetail.getOrderType() == 50;
        this.isOrderType70 = orderDetail.getOrderType() == 70;
        this.amountFormat = NumberFormat.getInstance();
        amountFormat.setGroupingUsed(false);
    }

    @Override
    public int getItemCount() {
        return serviceList == null ? 0 : serviceList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWOrderNewServiceInfoBinding binding = ItemWOrderNewServiceInfoBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderService item = serviceList.get(position);
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        viewHolder.binding.tvServiceName.setText(item.getSkillThreeName() + "/" + item.getSkillServiceName());

        // 服务金额
        if (isOrderType70 || isOrderType50) {
            viewHolder.binding.tvTotalAmount.setVisibility(View.GONE);
            viewHolder.binding.tvAmountTitle.setVisibility(View.GONE);
            viewHolder.binding.tvAmount.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvAmountTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAmount.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAmountTitle.setText(R.string.xml_serviceInfo_amount);
            viewHolder.binding.tvAmount.setText(item.getServiceMoreAmountOfWorker() + "元");
        }

        // When the fourth-level name is blank the whole spec is "-". Otherwise, for example, a
        // name "A", a count of 2 and a unit "套" give "A x 2套".
        viewHolder.binding.tvServiceSpec.setText(StringUtils.isBlankText(item.getSkillFourName()) ? "-" : item.getSkillFourName() + " x " + item.getCount() + item.getSkillServiceUnit());

        // 默认隐藏部分信息
        viewHolder.binding.tvAppointTimeTitle.setVisibility(View.GONE);
        viewHolder.binding.tvAppointTime.setVisibility(View.GONE);

        // These views are hidden first because holders are recycled; only the branch below that
        // matches the order kind turns its own views back on.
        viewHolder.binding.tvMountingsTitle.setVisibility(View.GONE);
        viewHolder.binding.tvMountings.setVisibility(View.GONE);
        viewHolder.binding.tvDeliveryTitle.setVisibility(View.GONE);
        viewHolder.binding.tvDelivery.setVisibility(View.GONE);

        viewHolder.binding.tvServiceContent.setText(StringUtils.isBlankText(item.getServiceContent()) ? "-" : item.getServiceContent());

        // The flag comes from the order detail rather than from the service, so every card in one
        // adapter takes the same branch.
        if (orderDetail.houseKeepingOrder()) {
            viewHolder.binding.tvAppointTimeTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAppointTime.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAppointTime.setText(DateUtils.formatTimeRange(item.getStartAppointmentTime(), item.getEndAppointmentTime()));
        } else {
            viewHolder.binding.tvMountingsTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.tvMountings.setVisibility(View.VISIBLE);
            viewHolder.binding.tvDeliveryTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.tvDelivery.setVisibility(View.VISIBLE);

            // Only 0 means no accessories are needed; any other value appends getMountings to the
            // "needs accessories" text.
            String mountingsStr = item.getIsMountings() == 0 ? "不需要额外配件" : "需要额外配件，" + item.getMountings();
            viewHolder.binding.tvMountings.setText(mountingsStr);

            // Only 0 counts as not yet arrived, and that text adds the expected date as produced
            // by DateUtils.formatDateOrDash; any other value reads as arrived.
            String deliveryStr = item.getIsDelivery() == 0
                    ? "商品未到货，预计到货时间：" + DateUtils.formatDateOrDash(item.getDeliveryTime())
                    : "商品已到货";
            viewHolder.binding.tvDelivery.setText(deliveryStr);
        }

        // Both picture sections are bound for every order type.
        bindConditionPics(viewHolder, item);
        bindProductPics(viewHolder, item);

        // The title and divider are shown first and only the type-70 branch hides them again, so
        // each branch leaves them in a known state.
        viewHolder.binding.tvExtraServiceTitle.setVisibility(View.VISIBLE);
        viewHolder.binding.extraServiceDivider.setVisibility(View.VISIBLE);
        if (isOrderType50) {
            // 直接以文字展示附加服务信息
            viewHolder.binding.tvExtraServiceInfo.setVisibility(View.VISIBLE);
            viewHolder.binding.tvExtraService.setVisibility(View.GONE);
            viewHolder.binding.llExtraServiceDetail.setVisibility(View.GONE);
            // Each add-on becomes one line of its name, "/费用" and a payer text. Payer type 10
            // reads as merchant already paid; any other value reads as owner pays on site.
            List<OrderExtraService> list = item.getOrderServiceAdditionalList();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                OrderExtraService orderExtraService = list.get(i);
                builder.append(orderExtraService.getServiceAdditionalName())
                        .append("/")
                        .append("费用")
                        .append(orderExtraService.getPayerType() == 10 ? "商家" : "业主")
                        .append(orderExtraService.getPayerType() == 10 ? "已支付" : "现场支付");
                // A newline goes between lines but not after the last one. For example, add-ons A
                // (payer 10) and B (payer 20) give "A/费用商家已支付\nB/费用业主现场支付".
                if (i != list.size() - 1) {
                    builder.append("\n");
                }
            }
            // An empty add-on list leaves the builder empty, so "-" is shown instead.
            viewHolder.binding.tvExtraServiceInfo.setText(StringUtils.isBlankText(builder.toString()) ? "-" : builder.toString());
        } else if (isOrderType70) {
            // Type 70 shows no add-on section at all: the title, divider and detail list are
            // hidden.
            viewHolder.binding.tvExtraServiceTitle.setVisibility(View.GONE);
            viewHolder.binding.extraServiceDivider.setVisibility(View.GONE);
            viewHolder.binding.llExtraServiceDetail.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvExtraServiceInfo.setVisibility(View.GONE);
            viewHolder.binding.tvExtraService.setVisibility(View.VISIBLE);
            bindAdditionalServices(viewHolder, item);
            // The total starts from the service's worker amount and adds only add-ons with payer
            // type 10. For example, a service amount "100" with a payer-10 add-on "30" and a
            // payer-20 add-on "20" gives 130.0. amountFormat turns that into "130", which is then
            // passed through StringUtils.formatAmount.
            double totalWorkerAmount = Double.parseDouble(item.getServiceMoreAmountOfWorker());
            List<OrderExtraService> orderServiceAdditionalList = item.getOrderServiceAdditionalList();
            if (orderServiceAdditionalList != null && orderServiceAdditionalList.size() > 0) {
                for (int i = 0; i < orderServiceAdditionalList.size(); i++) {
                    OrderExtraService orderExtraService = orderServiceAdditionalList.get(i);
                    if (orderExtraService.getPayerType() == 10) {
                        totalWorkerAmount += Double.parseDouble(orderExtraService.getServiceAdditionalMoreAmountOfWorker());
                    }
                }
            }
            viewHolder.binding.tvTotalAmount.setVisibility(View.VISIBLE);
            viewHolder.binding.tvTotalAmount.setText(StringUtils.formatAmount(amountFormat.format(totalWorkerAmount)) + "元");
        }

    }

    // 环境照片
    public final void bindConditionPics(ServiceViewHolder viewHolder, OrderService item) {

        // The title depends on whether the order is house-keeping. One or more parsed URLs show a
        // single preview with the picture count; none shows the no-picture text.
        viewHolder.binding.tvConditionTitle.setText(orderDetail.houseKeepingOrder() ? R.string.xml_serviceInfo_family_env : R.string.xml_serviceInfo_environment);

        String picUrls = item.getConditionUrl();
        List<String> picUrlList = UrlUtils.parsePicUrls(picUrls);
        int p_size = picUrlList.size();
        // Both branches set visibility, so a recycled holder does not keep another service's
        // picture state.
        if (p_size >= 1) {
            viewHolder.binding.tvNoConditionPic.setVisibility(View.GONE);
            viewHolder.binding.llConditionPic.setVisibility(View.VISIBLE);
            viewHolder.binding.tvConditionPicCount.setText(String.format("%s张图片", p_size));

            //展示图片
            String singUrl = UrlUtils.getRealUrl(picUrls);
            // The preview loads the URL that UrlUtils.getRealUrl derives from the raw string,
            // while the count comes from the parsed list.
            com.bumptech.glide.Glide.with(this.context).load(singUrl).into(viewHolder.binding.ivConditionPic);

            //绑定监听事件
            viewHolder.binding.ivConditionPic.setOnClickListener(v -> {
                // p_size is captured at bind time. More than one picture opens the gallery at
                // index 0 with a freshly parsed list; a single picture opens the single-image
                // route with the preview URL.
                if (p_size > 1) {
                    ArrayList<String> list = (ArrayList<String>) UrlUtils.parsePicUrls(picUrls);
                    ARouter.getInstance().build("/common/galleryBrowse")
                            .withStringArrayList("imgList", list)
                            .withInt("index", 0)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/common/imageReview")
                            .withString("imgUrl", singUrl)
                            .navigation();
                }
            });
        } else {
            viewHolder.binding.tvNoConditionPic.setVisibility(View.VISIBLE);
            viewHolder.binding.llConditionPic.setVisibility(View.GONE);
        }
    }

    //商品图片
    public final void bindProductPics(ServiceViewHolder viewHolder, OrderService item) {
        String productUrls = item.getProductUrl();
        List<String> productUrlList = UrlUtils.parsePicUrls(productUrls);
        int a_size = productUrlList.size();

        // Hidden first so a recycled holder does not show another service's products. Unlike the
        // condition pictures, an empty list shows no placeholder text; the section just stays
        // hidden.
        viewHolder.binding.llProductPic.setVisibility(View.GONE);
        if (a_size >= 1) {
            viewHolder.binding.llProductPic.setVisibility(View.VISIBLE);
            viewHolder.binding.tvProductPicCount.setText(String.format("%s张图片", a_size));
            //展示图片
            String singleProductUrl = UrlUtils.getRealUrl(productUrls);
            com.bumptech.glide.Glide.with(this.context).load(singleProductUrl).into(viewHolder.binding.ivProductPic);
            //绑定监听事件
            viewHolder.binding.ivProductPic.setOnClickListener(v -> {
                // Uses the same rule as the condition pictures: several URLs open the gallery at
                // the first image, and one URL opens the single-image view.
                if (a_size > 1) {
                    ArrayList<String> list = (ArrayList<String>) UrlUtils.parsePicUrls(productUrls);
                    ARouter.getInstance().build("/common/galleryBrowse")
                            .withStringArrayList("imgList", list)
                            .withInt("index", 0)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/common/imageReview")
                            .withString("imgUrl", singleProductUrl)
                            .navigation();
                }
            });
        }
    }

    /**
     * Builds the collapsible add-on detail rows under tvExtraService and sets its summary, arrow
     * and toggle. It is called only for order types other than 50 and 70, and reads the add-on
     * list without a null check.
     */
    public final void bindAdditionalServices(ServiceViewHolder viewHolder, OrderService item) {
        //重置布局
        viewHolder.binding.llExtraServiceDetail.removeAllViews();
        // The detail list is cleared and collapsed on each bind, so rows from a recycled holder
        // are not duplicated and the detail always starts folded.
        viewHolder.binding.llExtraServiceDetail.setVisibility(View.GONE);
        // With no add-ons the summary is "-" and the arrow drawable is removed, and nothing is
        // added to the detail list.
        if (item.getOrderServiceAdditionalList().size() <= 0) {
            viewHolder.binding.tvExtraService.setText("-");
            viewHolder.binding.tvExtraService.setCompoundDrawables(null, null, null, null);
            return;
        }
        // The summary joins the add-on names with "/", for example "A/B/C", with no slash after
        // the last name.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.getOrderServiceAdditionalList().size(); i++) {
            OrderExtraService orderExtraService = item.getOrderServiceAdditionalList().get(i);
            if (i != item.getOrderServiceAdditionalList().size() - 1) {
                builder.append(orderExtraService.getServiceAdditionalName() + "/");
            } else {
                builder.append(orderExtraService.getServiceAdditionalName());
            }
            //追加布局
            ItemWOrderExtraInfoBinding extraInfoBinding = ItemWOrderExtraInfoBinding.inflate(LayoutInflater.from(context));
            // Each add-on row is inflated without a parent, so these match-width params are
            // supplied when it is added.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Add-ons are numbered from 1 in their titles, so index 0 reads as "附加服务1：".
            extraInfoBinding.tvExtraTitle.setText("附加服务" + (i + 1) + "：");
            extraInfoBinding.tvExtraName.setText(orderExtraService.getServiceAdditionalName());

            // 布局隐藏处理
            extraInfoBinding.extraDivider.setVisibility(i == item.getOrderServiceAdditionalList().size() - 1
                    ? View.INVISIBLE : View.VISIBLE);
            //特殊处理增项费用，直接赋值
            if (orderExtraService.getPayerType() == 10) {
                // Payer type 10 shows "合计" plus the worker amount, and any other value shows the
                // pay-on-site label instead. This matches the total in onBindViewHolder, which
                // adds only payer-10 amounts.
                extraInfoBinding.tvAmountTitle.setVisibility(View.VISIBLE);
                extraInfoBinding.tvAmount.setText("合计" + orderExtraService.getServiceAdditionalMoreAmountOfWorker() + "元");
                extraInfoBinding.tvAmount.setVisibility(View.VISIBLE);
                extraInfoBinding.tvPayOnSite.setVisibility(View.GONE);
            } else {
                extraInfoBinding.tvAmountTitle.setVisibility(View.GONE);
                extraInfoBinding.tvAmount.setVisibility(View.GONE);
                extraInfoBinding.tvPayOnSite.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.llExtraServiceDetail.addView(extraInfoBinding.getRoot(), layoutParams);
        }
        //处理箭头
        ResourceHelper.setLeftDrawable(context, viewHolder.binding.tvExtraService, R.mipmap.cm_ic_arrow_down);
        // The summary text and the down arrow are set only when at least one add-on exists.
        viewHolder.binding.tvExtraService.setText(builder.toString());
        // Tapping the summary switches the detail list between gone and visible; it starts gone
        // because of the reset above.
        viewHolder.binding.tvExtraService.setOnClickListener(v -> {
            if (viewHolder.binding.llExtraServiceDetail.getVisibility() == View.GONE) {
                viewHolder.binding.llExtraServiceDetail.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.llExtraServiceDetail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Holds the card's binding so the bind methods can reach every view directly.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        public ItemWOrderNewServiceInfoBinding binding;

        public ServiceViewHolder(ItemWOrderNewServiceInfoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
