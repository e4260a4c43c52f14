/*
 * Declares adding, updating and deleting folders. Each method takes a dedicated request BO and
 * returns a dedicated response BO, so the three operations do not share payload types.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFolderUpdateBusiRspBO;

public interface VirgoDealFolderBusiService {

    /**
     * 处理新增文件夹
     *
     * @param reqBO
     * @return
     */
    VirgoFolderAddBusiRspBO addFolder(VirgoFolderAddBusiReqBO reqBO);

    /**
     * 处理修改文件夹
     *
     * @param reqBO
     * @return
     */
    VirgoFolderUpdateBusiRspBO updateFolder(VirgoFolderUpdateBusiReqBO reqBO);

    /**
     * 处理删除文件夹
     *
     * @param reqBO
     * @return
     */
    VirgoFolderDeleteBusiRspBO deleteFolder(VirgoFolderDeleteBusiReqBO reqBO);
}
