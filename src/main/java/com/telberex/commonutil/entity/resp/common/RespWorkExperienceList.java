/*
 * Response wrapping a list of WorkStudyInfo entries plus the RespBase fields; the list stays null
 * until it is set or parsed from a payload that has it.
 */
package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * @Description 工作经历列表
 */
public class RespWorkExperienceList extends RespBase {

    private List<WorkStudyInfo> list;

    public List<WorkStudyInfo> getList() {
        return list;
    }

    public void setList(List<WorkStudyInfo> list) {
        this.list = list;
    }

}
