/*
 * Declares one operation that takes a VirgoFolderListQueryReqBO and returns a
 * VirgoFolderListQueryRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryReqBO;
import com.zenronix.virgo.model.library.bo.VirgoFolderListQueryRspBO;

public interface VirgoFolderListQueryService {

    VirgoFolderListQueryRspBO queryFolderList(VirgoFolderListQueryReqBO reqBO);
}
