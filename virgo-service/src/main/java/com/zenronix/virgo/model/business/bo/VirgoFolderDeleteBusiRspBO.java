/*
 * Delete-folder response with no fields of its own, which reports only through the inherited
 * response base.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件夹删除返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFolderDeleteBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 4563989195105606378L;
}
