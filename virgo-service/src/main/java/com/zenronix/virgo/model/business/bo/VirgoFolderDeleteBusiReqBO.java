/*
 * Request naming the folder to delete by its identifier, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality compares only folderId and ignores fields inherited from VirgoReqBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VirgoFolderDeleteBusiReqBO extends VirgoReqBaseBO {
    private static final long serialVersionUID = -7245643427621795924L;
    //文件夹编码
    private Long folderId;

}
