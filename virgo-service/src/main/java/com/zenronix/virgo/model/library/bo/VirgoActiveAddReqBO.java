/*
 * Carries the input for adding an action under a folder within a project. Lombok's @Data generates
 * the accessors, and equals and hashCode include the fields of VirgoReqBaseBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoActiveAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 6792481537760034901L;

    /**
     * Every field except remark is marked required in its DocField description.
     */
    @DocField(desc = "文件夹ID", required = true)
    private Long folderId;

    @DocField(desc = "文件夹路径", required = true)
    private String folderPath;

    @DocField(desc = "动作名称", required = true)
    private String activeName;

    @DocField(desc = "bean_id", required = true)
    private String beanId;

    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    @DocField(desc = "备注")
    private String remark;

}
