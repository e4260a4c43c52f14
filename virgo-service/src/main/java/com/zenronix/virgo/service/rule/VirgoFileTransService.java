/*
 * Declares the contract for importing or exporting rules through a single trans operation.
 */
package com.zenronix.virgo.service.rule;

import com.zenronix.virgo.model.rule.bo.VirgoFileTransReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoFileTransRspBO;

public interface VirgoFileTransService {

    /**
     * 规则导入/导出
     */
    VirgoFileTransRspBO trans(VirgoFileTransReqBO reqBO);
}
