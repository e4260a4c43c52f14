/*
 * Carries the new values for an existing action, found by activeId, with equals and hashCode
 * covering the inherited base fields too.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoActiveEditReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -523322781390039508L;

    @DocField(desc = "动作ID", required = true)
    private Long activeId;

    @DocField(desc = "文件夹ID", required = true)
    private Long folderId;

    /**
     * Unlike the add request, folderPath is optional here, and no project ID is carried.
     */
    @DocField(desc = "文件夹路径")
    private String folderPath;

    @DocField(desc = "动作名称", required = true)
    private String activeName;

    @DocField(desc = "bean_id", required = true)
    private String beanId;

    @DocField(desc = "备注")
    private String remark;

}
