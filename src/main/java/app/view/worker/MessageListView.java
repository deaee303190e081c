package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.entity.resp.common.RespMyMsg;

import java.util.List;

public interface MessageListView extends ViewCallback {

  /**
   * hasMore tells whether another page of messages may be requested.
   */
  void showMessageList(List<RespMyMsg.MessageBean> messages,boolean hasMore);

  void showMessageMarkedRead();

  void showAllMarkedRead();
}
