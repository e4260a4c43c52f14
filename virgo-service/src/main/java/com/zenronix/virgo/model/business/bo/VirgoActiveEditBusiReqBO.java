/*
 * Holds the same fields as the add request, plus activeId and minus activeState. The equals and
 * hashCode that Lombok generates also compare the inherited base fields.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoActiveEditBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 2125475386029688291L;

    private Long activeId;

    private Long folderId;

    private String folderPath;

    private String activeName;

    private String beanId;

    private String remark;
}
