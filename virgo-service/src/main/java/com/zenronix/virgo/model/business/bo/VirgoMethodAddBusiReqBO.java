/*
 * Add-method request that attaches a named method and a remark to the action given by activeId. No
 * method ID is declared here.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增方法业务服务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoMethodAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 6689444298355878987L;

    /**
     * 所属动作ID
     */
    private Long activeId;

    /**
     * 方法名称
     */
    private String methodName;

    /**
     * 备注
     */
    private String remark;
}
