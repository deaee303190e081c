/*
 * Receives two lists of WorkStudyInfo at once, plus a save result, an unchanged-data notice and
 * prompts to update skills or area.
 */
package app.view.worker;

import app.ui.callback.ViewCallback;

import com.telberex.commonutil.bean.WorkStudyInfo;

import java.util.List;

public interface WorkStudyView extends ViewCallback {

  void showWorkStudyList(List<WorkStudyInfo> workStudyList,
                         List<WorkStudyInfo> orderWorkList);

  void showSaveSuccess();

  void showDataUnchanged();

  void showSkillUpdatePrompt();

  void showAreaUpdatePrompt();
}
