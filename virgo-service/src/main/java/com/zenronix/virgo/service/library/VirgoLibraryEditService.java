/*
 * Declares one operation that takes a VirgoLibraryEditReqBO and returns a VirgoLibraryEditRspBO
 * result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoLibraryEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryEditRspBO;

public interface VirgoLibraryEditService {
    /**
     * 编辑资源库
     */
    VirgoLibraryEditRspBO editLibrary(VirgoLibraryEditReqBO reqBO);
}
