/*
 * Declares one operation that takes a VirgoLibraryCreateReqBO and returns a
 * VirgoLibraryCreateRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryCreateRspBO;

public interface VirgoLibraryCreateService {
    
    VirgoLibraryCreateRspBO createLibrary(VirgoLibraryCreateReqBO reqBO);
}
