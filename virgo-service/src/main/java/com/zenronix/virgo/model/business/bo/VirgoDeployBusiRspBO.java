/*
 * Release response with no fields of its own, which reports its outcome through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目发版业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDeployBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 1588401877755742843L;
}
