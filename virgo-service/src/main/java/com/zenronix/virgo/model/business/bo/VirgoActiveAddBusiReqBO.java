/*
 * Request fields for adding an active entry under a folder. Lombok generates the accessors and
 * toString, and its equals and hashCode also compare the fields inherited from VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoActiveAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -481230891506140752L;

    private Long folderId;

    private String folderPath;

    private String activeName;

    private String beanId;

    private Integer activeState;

    private String remark;
}
