/*
 * Delete-file response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件删除返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileDeleteBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 3397251203013739584L;
}
