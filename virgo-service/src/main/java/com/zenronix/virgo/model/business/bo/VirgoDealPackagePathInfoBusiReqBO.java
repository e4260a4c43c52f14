/*
 * Request that carries a path id, a project id, a package path string, and create and update times
 * with their operator names. The equals and hashCode that Lombok generates also include the fields
 * inherited from the base request.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDealPackagePathInfoBusiReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = -2976709356743794135L;

    private Long pathId;

    private Long projectId;

    private String packagePath;

    private Date createTime;

    private String createOperName;

    private Date updateTime;

    private String updateOperName;



}
