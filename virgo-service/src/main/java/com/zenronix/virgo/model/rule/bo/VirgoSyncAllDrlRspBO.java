/*
 * Response to the sync-all request. It adds no fields, so it returns no per-file result beyond
 * VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步全部规则文件（drl）响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoSyncAllDrlRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1768072964550885415L;
}
