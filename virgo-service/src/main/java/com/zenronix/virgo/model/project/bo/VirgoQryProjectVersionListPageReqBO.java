/*
 * Paging request for one project's versions. projectId is marked required, while the version name
 * and the release-time window are optional filters. The window is given as two separate nullable
 * Dates, and neither Date is marked required.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 分页查询项目版本请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectVersionListPageReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = 640123260155881479L;

    /**
     * 项目Id
     */
    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    /**
     * 版本名称
     */
    @DocField(desc = "版本名称")
    private String versionName;

    /**
     * 发布时间开始
     */
    @DocField(desc = "发布时间开始")
    private Date releaseTimeStart;

    /**
     * 发布时间结束
     */
    @DocField(desc = "发布时间结束")
    private Date releaseTimeEnd;
}
