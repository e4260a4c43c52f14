package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoActiveEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditRspBO;

/**
 * Edits an existing active entry; the method name is spelled editAcitve.
 */
public interface VirgoActiveEditService {

    VirgoActiveEditRspBO editAcitve(VirgoActiveEditReqBO reqBO);
}
