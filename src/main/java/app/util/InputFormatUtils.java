/*
 * Input helpers: a text watcher that regroups bank card digits with spaces as the user types, plus
 * string checks for ID card and phone numbers. The watcher takes its length cap from the field's
 * first LengthFilter. On each qualifying edit it strips every space, reinserts one after each
 * group of four characters, trims to the cap and restores the cursor. isIdCardNumber combines
 * three counting helpers (Chinese characters, letters other than x, and x occurrences) with an
 * 18-character length check.
 */
package app.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFormatUtils {

    public static void addBankCardSpaces(EditText editText) {
        // -1 means no LengthFilter was found, and the formatted text is then never trimmed.
        int maxLength = -1;
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
                break;
            }
        }

        Logger.info("bankCardNumAddSpace maxLength = " + maxLength);
        final int lengthLimit = maxLength;

        editText.addTextChangedListener(new TextWatcher() {
            // State shared across the three callbacks of one edit: the lengths before and after,
            // the new text copied in onTextChanged, the space count before the edit, and the flag
            // telling afterTextChanged to reformat.
            public int lastLength = 0;
            public int currentLength = 0;
            public boolean selfChanging = false;
            public int selection = 0;
            public StringBuffer buffer = new StringBuffer();
            public int spaceCount = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastLength = charSequence.length();

                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }

                spaceCount = 0;//当输入的时字符串时，每次都去数空格数量
                for (int i3 = 0; i3 < charSequence.length(); i3++) {
                    if (charSequence.charAt(i3) == ' ') {
                        spaceCount++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                currentLength = charSequence.length();

                buffer.append(charSequence);

                // The flag turns on for a length-changing edit longer than three characters. The
                // setText inside afterTextChanged re-enters this callback and clears the flag, so
                // the reformatted text is not formatted again.
                if (currentLength != lastLength && currentLength > 3) {
                    if (!selfChanging) {
                        selfChanging = true;
                    } else {
                        selfChanging = false;
                    }
                } else {
                    selfChanging = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (selfChanging) {
                    selection = editText.getSelectionEnd();//记录当前光标位置
                    //去除空格
                    int i1 = 0;
                    while (i1 < buffer.length()) {
                        if (buffer.charAt(i1) == ' ') {
                            buffer.deleteCharAt(i1);
                        } else {
                            i1++;
                        }
                    }

                    //插入空格
                    int numBeforeInsert = 0;//插入的空格数
                    for (int i2 = 0; i2 < buffer.length(); i2++) {
                        // Testing positions 4, 9, 14 and 19 while inserting yields groups of four.
                        // For example, 1234567890 becomes 1234 5678 90.
                        if (i2 == 4 || i2 == 9 || i2 == 14 || i2 == 19) {//第4、8、12、16个数之后插入空格
                            buffer.insert(i2, ' ');
                            numBeforeInsert++;
                        }
                    }

                    // The cursor moves right by the number of spaces added beyond those present
                    // before the edit. For example, typing a fifth digit after 1234 adds one
                    // space, so the cursor lands after "1234 5".
                    if (numBeforeInsert > spaceCount) {//当插入的空格数又增加时（有新字符输入时），让光标向后继续移动。
                        selection += (numBeforeInsert - spaceCount);
                    }

                    char[] newChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), newChar, 0);
                    String str = buffer.toString();
                    if (lengthLimit != -1 && str.length() > lengthLimit) {
                        str = str.substring(0, lengthLimit);
                    }

                    Logger.info("afterTextChanged str = " + str);

                    // The cursor is clamped into the possibly trimmed text, so setSelection gets a
                    // valid index.
                    if (selection > str.length()) {
                        selection = str.length();
                    } else if (selection < 0) {
                        selection = 0;
                    }

                    editText.setText(str);
                    Spannable spanText = editText.getText();

                    Selection.setSelection(spanText, selection);//设置光标位置。
                    selfChanging = false;
                }
            }
        });
    }

    /**
     * Valid only for exactly 18 characters with no Chinese characters, no letters other than x or
     * X, and either no x at all or a single x that is the last character. For example, seventeen
     * digits followed by X passes, while an x in the middle fails.
     */
    public static boolean isIdCardNumber(String s) {
        boolean result = true;
        //1、验证是否包含尾部带x的验证
        boolean isOrgEstablishment;

        isOrgEstablishment = !(s.contains("x") || s.contains("X"));

        // && binds tighter than ||, so this means exactly one x or X, located at the end.
        if (containsSingleX(s) && s.endsWith("x") || containsSingleX(s) && s.endsWith("X")) {
            isOrgEstablishment = true;
        }

        Logger.info("isIdCardNumber xCheck = " + isOrgEstablishment);

        //2、验证是否包含中文
        boolean noChineseChar;
        noChineseChar = countChineseChars(s) <= 0;

        Logger.info("isIdCardNumber cnCheck = " + noChineseChar);

        //3、验证是否包含字母
        boolean noEnglishChar;
        noEnglishChar = countNonXLetters(s) <= 0;

        Logger.info("isIdCardNumber enCheck = " + noEnglishChar);

        if (s.length() != 18 || !isOrgEstablishment || !noChineseChar || !noEnglishChar) {
            result = false;
        }

        return result;
    }

    /**
     * Checks only that the string is non-blank, has 11 characters and starts with 1; the other
     * characters are not required to be digits.
     */
    public static boolean isPhoneNumber(String phoneNum) {

        return !StringUtils.isBlankText(phoneNum) && phoneNum.length() == 11 && phoneNum.startsWith("1");
    }

    //验证中文
    public static int countChineseChars(String str) {
        // Counts characters in the CJK range U+4E00 to U+9FA5.
        Matcher m = Pattern.compile("[\u4E00-\u9FA5]").matcher(str);
        int count = 0;
        while (m.find()) {
            count++;
        }

        return count;
    }

    //验证除x和X之外的其他字母
    public static int countNonXLetters(String str) {
        // Matches any ASCII letter except x and X.
        Matcher m = Pattern.compile("[a-wA-W]|[yYzZ]").matcher(str);
        int count = 0;
        while (m.find()) {
            count++;
        }

        return count;
    }

    //验证字符串中是否包含字母X
    public static boolean containsSingleX(String str) {
        // True only for exactly one x or X; none, or two or more, give false.
        Matcher m = Pattern.compile("[xX]").matcher(str);
        boolean result = false;
        int count = 0;
        while (m.find()) {
            count++;
        }

        if (count == 1) {//只判断是否包含一个x
            result = true;
        }

        return result;
    }
}
