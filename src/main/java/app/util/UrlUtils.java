/*
 * Turns picture-address fields, which hold either plain http links or a JSON array of HeadUrl
 * objects, into usable URLs. parsePicUrls returns every address and getRealUrl only the first,
 * while the two order-cover methods take the first picture of an order's first service through
 * parsePicUrls.
 */
package app.util;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.telberex.commonutil.bean.HeadUrl;
import com.telberex.commonutil.bean.OrderService;
import com.telberex.commonutil.entity.resp.order.RespClosedOrderDetail;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UrlUtils {

    /**
     * 格式化图片地址
     *
     * @param urls 原始地址
     * @return 地址列表
     */
    public static List<String> parsePicUrls(String urls) {
        Timber.d("getPicUrls = " + urls);
        // Blank input gives an empty, mutable list rather than null.
        if (StringUtils.isBlankText(urls)) {
            return new ArrayList<>();
        }

        //普通链接
        if (urls.startsWith("http") && urls.contains(",")) {
            // Comma-separated links are split as they stand, so two links joined by a comma give a
            // two-item list; only the first piece is checked for the http prefix.
            return new ArrayList<>(Arrays.asList(urls.split(",")));
        }
        if (urls.startsWith("http")) {
            List<String> one = new ArrayList<>();
            one.add(urls);
            return one;
        }
        //订单接口无网络地址时
        List<String> urlList = new ArrayList<>();
        try {
            if (!StringUtils.isBlankText(urls)) {
                // Any other text is read as a JSON array of HeadUrl and each element's url is
                // collected; a JsonParseException returns an empty list.
                List<HeadUrl> headUrlList = JsonUtils.fromJsonWithType(urls, new TypeToken<List<HeadUrl>>() {
                }.getType());
                if (headUrlList != null && headUrlList.size() > 0) {
                    for (HeadUrl headUrl : headUrlList) {
                        urlList.add(headUrl.getUrl());
                    }
                }
            }
        } catch (JsonParseException e) {
            Timber.d("getPicUrls parse error:" + e.getMessage());
            urlList.clear();
        }
        return urlList;
    }

    public static String getClosedOrderCover(RespClosedOrderDetail detail) {
        String orderCoverUrl = "";
        // Returns "" when the service list is null or empty or the first product URL yields no
        // pictures; detail itself must not be null.
        List<OrderService> orderServiceList = detail.getOrderServiceList();
        if (orderServiceList != null) {
            if (detail.getOrderServiceList().size() > 0) {
                String productUrl = detail.getOrderServiceList().get(0).getProductUrl();
                List<String> list = UrlUtils.parsePicUrls(productUrl);
                if (list.size() > 0) {
                    orderCoverUrl = list.get(0);
                }
            }
        }
        return orderCoverUrl;
    }

    /**
     * 订单封面图
     */
    public static String getOrderCover(RespOrderDetail detail) {
        // Same steps as getClosedOrderCover, for the open-order response type.
        String orderCoverUrl = "";
        List<OrderService> orderServiceList = detail.getOrderServiceList();
        if (orderServiceList != null) {
            if (detail.getOrderServiceList().size() > 0) {
                String productUrl = detail.getOrderServiceList().get(0).getProductUrl();
                List<String> list = UrlUtils.parsePicUrls(productUrl);
                if (list.size() > 0) {
                    orderCoverUrl = list.get(0);
                }
            }
        }
        return orderCoverUrl;
    }

    public static String getRealUrl(String urls) {
        if (StringUtils.isBlankText(urls)) {
            return "";
        }
        //普通链接
        if (urls.startsWith("http")) {
            return urls;
        }
        //订单接口无网络地址时
        String realUrl = "";
        try {
            if (!StringUtils.isBlankText(urls)) {
                // Only the first HeadUrl's url is used, and a parse error leaves "".
                List<HeadUrl> headUrlList = JsonUtils.fromJsonWithType(urls, new TypeToken<List<HeadUrl>>() {
                }.getType());
                if (headUrlList != null && headUrlList.size() > 0) {
                    realUrl = headUrlList.get(0).getUrl();
                }
            }
        } catch (JsonParseException e) {
            Timber.d("getRealUrl parse error:" + e.getMessage());
        }
        return realUrl;
    }
}
