/*
 * Adds nothing beyond the inherited response base, so a package-path operation reports its result
 * only through base fields.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目包路径新增业务返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealPackagePathInfoBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3444232202214719501L;
}
