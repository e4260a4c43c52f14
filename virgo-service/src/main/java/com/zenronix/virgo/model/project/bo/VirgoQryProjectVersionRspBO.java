/*
 * Query response carrying one VirgoProjectVersionDataBO plus a list of VirgoProjectDynamicDataBO
 * records, alongside whatever VirgoRspBaseBO provides; @Data generates accessors for both fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 查询项目版本响应BO
 */
@Data
public class VirgoQryProjectVersionRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7794655732614913223L;

    /**
     * 项目版本信息
     */
    private VirgoProjectVersionDataBO projectVersionData;

    /**
     * 项目动态数据信息
     */
    private List<VirgoProjectDynamicDataBO> projectDynamicDataList;
}
