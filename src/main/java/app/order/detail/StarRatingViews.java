/*
 * Rebuilds a LinearLayout as a five-star rating row followed by the numeric score. renderStars
 * clears the container and splits the double into its whole part and its decimal digits. It then
 * fills five ImageViews: full stars up to the whole part, one partial star that setStarImage picks
 * from the first decimal digit, and empty stars for the rest. Every added view gets the same dp_12
 * left margin.
 */
package app.order.detail;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ResourceHelper;

import com.telberex.workerfun.R;

import app.log.Logger;

public class StarRatingViews {
    public static void renderStars(final Context context,double starNum,LinearLayout makeOrderAssess){
        // Clearing first lets the same container be rendered again without stacking old stars.
        makeOrderAssess.removeAllViews();

        // 转化为字符串再获取其小数点后面的部分
        String tempStr = String.valueOf(starNum);
        // Takes the digits after the last dot of the double's string form, e.g. 3.75 → "3.75" →
        // "75", and 4.0 → "0".
        String pointStar = tempStr.substring(tempStr.lastIndexOf(".") + 1);

        Logger.log("makeOrderAssess with = " + starNum);
        Logger.log("makeOrderAssess pointStar = " + pointStar);

        // The cast truncates toward zero, so 3.75 gives 3 full stars.
        int star = (int) starNum; // 得到整数

        // Below one star the partial image takes the first slot, so 0.4 draws the "4" image and
        // then four empty stars, and 0.0 draws five empty ones.
        if (star == 0) { // 如果是小于1颗星
            ImageView starImageView = new ImageView(context);
            setStarImage(starImageView, pointStar);
            LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            starParams.leftMargin = ResourceHelper.getDimenPixels(context, R.dimen.dp_12);
            makeOrderAssess.addView(starImageView, starParams);

            for (int j = 0; j < 4; j++) {
                ImageView noStarImageView = new ImageView(context);
                noStarImageView.setImageResource(R.mipmap.wk_ic_zero_star);
                LinearLayout.LayoutParams noStarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                noStarParams.leftMargin = ResourceHelper.getDimenPixels(context, R.dimen.dp_12);
                makeOrderAssess.addView(noStarImageView, noStarParams);
            }
        } else {
            // There are always five slots, so a whole part of 5 or more fills all of them and no
            // partial star shows; 3.75 draws three full stars, a "7" partial and one empty.
            for (int i = 1; i <= 5; i++) {
                ImageView starImageView = new ImageView(context);
                LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                starParams.leftMargin = ResourceHelper.getDimenPixels(context, R.dimen.dp_12);

                if (i <= star) { // 如果是整数颗星
                    starImageView.setImageResource(R.mipmap.wk_ic_one_star);
                } else if (i == (star + 1)) { // 如果是多于1颗星的非整数星
                    setStarImage(starImageView, pointStar); // 传值进去是为了选择显示几分之几颗星
                } else {
                    starImageView.setImageResource(R.mipmap.wk_ic_zero_star);
                }
                makeOrderAssess.addView(starImageView, starParams);
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ResourceHelper.getDimenPixels(context, R.dimen.dp_12);
        TextView tvScore = new TextView(context);
        // Shows the raw double text, so 4.0 appears as "4.0" rather than "4".
        tvScore.setText(String.valueOf(starNum));
        tvScore.setTextColor(ResourceHelper.getColor(context,R.color.rlb_main_gray));
        tvScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        makeOrderAssess.addView(tvScore,params);
    }

    // 根据非整数颗星选择图像
    public static void setStarImage(ImageView img, String pointStar) {
        // Only the first fraction digit is used; 4.25 yields "25", which selects the "2" image.
        switch (pointStar.length() > 1 ? pointStar.substring(0, 1) : pointStar) {
            // A fraction text whose first character is not a digit 0–9 matches no case and leaves
            // the image unset.
            case "0":
                img.setImageResource(R.mipmap.wk_ic_zero_star);
                break;
            case "1":
                img.setImageResource(R.mipmap.wk_ic_zero_one_star);
                break;
            case "2":
                img.setImageResource(R.mipmap.wk_ic_zero_two_star);
                break;
            case "3":
                img.setImageResource(R.mipmap.wk_ic_zero_three_star);
                break;
            case "4":
                img.setImageResource(R.mipmap.wk_ic_zero_four_star);
                break;
            case "5":
                img.setImageResource(R.mipmap.wk_ic_zero_five_star);
                break;
            case "6":
                img.setImageResource(R.mipmap.wk_ic_zero_six_star);
                break;
            case "7":
                img.setImageResource(R.mipmap.wk_ic_zero_seven_star);
                break;
            case "8":
                img.setImageResource(R.mipmap.wk_ic_zero_eight_star);
                break;
            case "9":
                img.setImageResource(R.mipmap.wk_ic_zero_nine_star);
                break;
        }
    }
}
