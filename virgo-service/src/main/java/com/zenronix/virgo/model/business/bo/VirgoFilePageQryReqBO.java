/*
 * Paged file query request whose fields work as optional filters: name, type, folder, project,
 * package path and last modifier, plus a creation-time range from createTimeStart to
 * createTimeEnd. Either end of that range may be null, and the type does not check that the start
 * comes before the end.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 文件分页查询请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFilePageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = 7413495295863548724L;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 所属文件夹ID
     */
    private Long folderId;

    /**
     * 创建时间起
     */
    private Date createTimeStart;

    /**
     * 创建时间止
     */
    private Date createTimeEnd;

    /**
     * 修改人
     */
    private String updateOperName;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 项目ID
     */
    private Long projectId;
}
