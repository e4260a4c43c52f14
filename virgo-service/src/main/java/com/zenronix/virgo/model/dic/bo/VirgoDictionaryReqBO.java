/*
 * Carries the filter fields for a system data dictionary request; Lombok generates the accessors,
 * and equals and hashCode also compare the inherited base request fields.
 */
package com.zenronix.virgo.model.dic.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 系统数据字典
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoDictionaryReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -2985745982265741227L;

    private String pCode;

    private String orderBy;

    private String sysCode;

    private List<String> configKeys;

}
