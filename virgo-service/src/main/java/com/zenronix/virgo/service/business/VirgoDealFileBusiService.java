/*
 * Declares the file operations: add, update, delete, a paged list query and a second delete,
 * deleteFileForDyc. The two delete methods take and return the same request and response types, so
 * a caller picks the variant by method name, not by payload type.
 */
package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileAddBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileDeleteBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFilePageQryRspBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoFileUpdateBusiRspBO;

public interface VirgoDealFileBusiService {

    /**
     * 处理新增文件
     * @param reqBO
     * @return
     */
    VirgoFileAddBusiRspBO addFile(VirgoFileAddBusiReqBO reqBO);

    /**
     * 处理更新文件
     * @param reqBO
     * @return
     */
    VirgoFileUpdateBusiRspBO updateFile(VirgoFileUpdateBusiReqBO reqBO);

    /**
     * 处理删除文件
     * @param reqBO
     * @return
     */
    VirgoFileDeleteBusiRspBO deleteFile(VirgoFileDeleteBusiReqBO reqBO);

    /**
     * 处理查询文件列表
     * @param reqBO
     * @return
     */
    VirgoFilePageQryRspBO queryFilePage(VirgoFilePageQryReqBO reqBO);

    /**
     * 删除文件（Dyc）
     * @param reqBO
     * @return
     */
    VirgoFileDeleteBusiRspBO deleteFileForDyc(VirgoFileDeleteBusiReqBO reqBO);
}
