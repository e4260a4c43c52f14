/*
 * Paged query request for the methods under one activeId, which is marked required. methodName,
 * updateOperName and the update-time bounds updateTimeStart and updateTimeEnd are optional
 * filters, and each bound may be sent on its own. The paging parameters come from the inherited
 * page request base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 方法分页查询-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoMethodPageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -5347251520791960653L;

    /**
     * 动作ID
     */
    @DocField(desc = "动作ID", required = true)
    private Long activeId;

    /**
     * 方法名称
     */
    @DocField(desc = "方法名称")
    private String methodName;

    /**
     * 更新开始时间
     */
    @DocField(desc = "更新开始时间")
    private Date updateTimeStart;

    /**
     * 更新结束时间
     */
    @DocField(desc = "更新结束时间")
    private Date updateTimeEnd;

    /**
     * 更新人
     */
    @DocField(desc = "更新人")
    private String updateOperName;
}
