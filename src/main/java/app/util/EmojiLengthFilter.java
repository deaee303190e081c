/*
 * Input filter that rejects any inserted text containing a character in emojiPattern's ranges, and
 * otherwise applies the standard maximum-length limit.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiLengthFilter extends InputFilter.LengthFilter{

    public Pattern emojiPattern;

    public EmojiLengthFilter(int max) {
        super(max);
        emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /**
         * 禁止输入emoji表情
         */
        Matcher emojiMatcher = emojiPattern.matcher(source);
        boolean isFilter = emojiMatcher.find();
        // The whole inserted source is dropped, not just the matching characters. For a deletion
        // the source is empty, and returning "" leaves the deletion unchanged.
        if(isFilter || StringUtils.isEmpty(source)){       //过滤
           return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
