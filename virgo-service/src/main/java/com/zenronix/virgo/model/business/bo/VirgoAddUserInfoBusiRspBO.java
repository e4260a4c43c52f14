/*
 * Add-user response that declares no fields, so callers read only what the inherited response base
 * provides.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增用户返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoAddUserInfoBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 6625019376485437302L;
}
