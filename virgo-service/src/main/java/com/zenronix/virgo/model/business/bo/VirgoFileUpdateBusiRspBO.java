/*
 * Update-file response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件修改返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileUpdateBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 270196620641693261L;
}
