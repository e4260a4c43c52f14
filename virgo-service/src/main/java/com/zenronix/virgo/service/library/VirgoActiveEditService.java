/*
 * Declares one operation that takes a VirgoActiveEditReqBO and returns a VirgoActiveEditRspBO,
 * with no behaviour of its own.
 */
package com.zenronix.virgo.service.library;

import com.zenronix.virgo.model.library.bo.VirgoActiveEditReqBO;
import com.zenronix.virgo.model.library.bo.VirgoActiveEditRspBO;

/**
 * Edits an existing active entry.
 */
public interface VirgoActiveEditService {

    VirgoActiveEditRspBO editActive(VirgoActiveEditReqBO reqBO);
}
