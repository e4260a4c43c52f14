/*
 * Request to sync every rule file. It has no fields, so it selects nothing, and only what
 * VirgoReqBaseBO holds is sent.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步全部规则文件（drl）请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoSyncAllDrlReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -7914526575978517529L;
}
