/*
 * Paging filter for recycle-bin entries. Unlike most requests here, no field is marked required,
 * so even projectId may be absent. The other filters are the recycled item's name and type, a
 * recycle-time window given as two separate Dates, and the operator's name. recycleType is free
 * text rather than an enum.
 */
package com.zenronix.virgo.model.recycle.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 回收站分页查询-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryRecycleListPageReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -6663412097823618901L;

    /**
     * 项目ID
     */
    @DocField(desc = "项目ID")
    private Long projectId;

    /**
     * 回收文件名称
     */
    @DocField(desc = "回收文件名称")
    private String recycleName;

    /**
     * 回收文件类型
     */
    @DocField(desc = "回收文件类型")
    private String recycleType;

    /**
     * 回收开始时间
     */
    @DocField(desc = "回收开始时间")
    private Date recycleTimeStart;

    /**
     * 回收结束时间
     */
    @DocField(desc = "回收结束时间")
    private Date recycleTimeEnd;

    /**
     * 操作人
     */
    @DocField(desc = "操作人")
    private String operateName;
}
