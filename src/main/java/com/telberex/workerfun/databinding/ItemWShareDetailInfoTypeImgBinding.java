/*
 * Binds an image-type share detail item: a LinearLayout root with a RecyclerView for pictures plus
 * remark, time and title text views. inflate builds the tree from its layout and hands the root to
 * bind. bind finds recy_pic, tv_remark, tv_time and tv_title in that order. It stores them with
 * the root in final fields, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

public final class ItemWShareDetailInfoTypeImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemWShareDetailInfoTypeImgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyPic, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyPic = recyPic;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, only informs layout params during inflation. addView attaches the root
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemWShareDetailInfoTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_w_share_detail_info_type_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWShareDetailInfoTypeImgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If tv_remark and tv_title are both missing, the message names tv_remark, since it is checked
    // before tv_title.
    missingId: {
      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other type throws ClassCastException.
      return new ItemWShareDetailInfoTypeImgBinding((LinearLayout) rootView, recyPic, tvRemark,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
