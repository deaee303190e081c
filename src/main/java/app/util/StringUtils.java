package app.util;

import com.telberex.commonutil.data.NoticeConstants;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null or a zero-length text. Whitespace counts as content; see isBlankText.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlankText(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * 金额显示格式
     * Blank input gives "0", so callers can pass the result to Double.parseDouble. A number with
     * more than two decimals is rounded half up to two, e.g. "12.345" gives "12.35"; any other
     * text, such as "88.00" or "35.5", is returned trimmed but otherwise unchanged.
     */
    public static String formatAmount(String amount) {
        if (isBlankText(amount)) {
            return "0";
        }
        String text = amount.trim();
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.scale() > 2) {
                return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
        } catch (NumberFormatException ignore) {
        }
        return text;
    }

    /**
     * 可提现金额显示格式
     * Cut down (never rounded up) to two decimals, so the result never exceeds the balance. A
     * whole amount has no point, e.g. "10.0" gives "10"; otherwise two decimals are kept, e.g.
     * "10.5" gives "10.50" and "10.559" gives "10.55". Blank input gives "0" and non-numeric text
     * is returned as it is.
     */
    public static String formatWithdrawAmount(String amount) {
        if (isBlankText(amount)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim()).setScale(2, RoundingMode.DOWN);
            BigDecimal whole = value.setScale(0, RoundingMode.DOWN);
            return value.compareTo(whole) == 0 ? whole.toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * A new unique id: the current time as yyyyMMddHHmmssSSS followed by six random digits. Used
     * as the upload file name, e.g. id + ".jpg".
     */
    public static String generateOrderId() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%06d", ThreadLocalRandom.current().nextInt(1000000));
    }

    /**
     * The current time in milliseconds as text, used as the state of an OAuth request.
     */
    public static String generateTimeToken() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Upload key of a new avatar, without the extension.
     */
    public static String generateUserHeaderKey() {
        return "worker/header/" + generateOrderId();
    }

    /**
     * Upload key of a worker-info photo or video, without the extension. Videos and photos go to
     * separate folders.
     */
    public static String generateWorkerInfoKey(boolean isVideo) {
        return (isVideo ? "worker/info/video/" : "worker/info/image/") + generateOrderId();
    }

    /**
     * Keeps the first three and last four characters with "****" between them, e.g.
     * "13812345678" gives "138****5678". Used for bank cards and mobile numbers. Text of seven
     * characters or fewer is returned as it is, and null gives "".
     */
    public static String maskBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        if (cardNo.length() <= 7) {
            return cardNo;
        }
        return cardNo.substring(0, 3) + "****" + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * Keeps only the first and last characters and stars every one between, so the length stays
     * the same, e.g. an ID card "110101199001011234" gives "1****************4". Text of two
     * characters or fewer is returned as it is, and null gives "".
     */
    public static String maskCentral(String text) {
        return mask(text, 1, 1);
    }

    /**
     * Keeps the first four and last four characters and stars every one between, so the length
     * stays the same, e.g. "6222021234567890" gives "6222********7890". Text of eight characters
     * or fewer is returned as it is, and null gives "".
     */
    public static String maskMiddle(String text) {
        return mask(text, 4, 4);
    }

    /**
     * Turns an IOException into a Throwable whose message can be shown to the user: network
     * failures give "网络连接失败" and any other IO failure gives "数据读写错误".
     */
    public static Throwable toUserError(IOException e) {
        if (e instanceof SocketException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            return new Throwable(NoticeConstants.THROWABLE_ERROR_NETWORK, e);
        }
        return new Throwable(NoticeConstants.THROWABLE_ERROR_READWRITE, e);
    }

    private static String mask(String text, int keepStart, int keepEnd) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        if (length <= keepStart + keepEnd) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < length - keepEnd; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(length - keepEnd)).toString();
    }
}
