/*
 * Request for adding a package path to a project, carrying the project id, the path text and an
 * optional creator name. Equality also covers the inherited base fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * @description 用户在项目中添加包路径的请求参数bo
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoPackagePathAddReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 7016016703375181770L;

    @DocField(desc = "项目Id", required = true)
    private Long projectId;

    @DocField(desc = "包路径", required = true)
    private String packagePath;

    /**
     * Unlike the project id and path, the generated docs list this field as optional.
     */
    @DocField(desc = "创建人")
    private String createOperName;

}
