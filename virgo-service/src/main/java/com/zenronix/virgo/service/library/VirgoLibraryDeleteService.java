/*
 * Declares one operation that takes a VirgoLibraryDeleteReqBO and returns a
 * VirgoLibraryDeleteRspBO result.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteReqBO;
import com.zenronix.virgo.model.library.bo.VirgoLibraryDeleteRspBO;

public interface VirgoLibraryDeleteService {

    VirgoLibraryDeleteRspBO deleteLibrary(VirgoLibraryDeleteReqBO reqBO);
}
