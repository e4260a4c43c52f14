/*
 * Request for deleting a project's package path, which it identifies only by the path id. Equality
 * includes the inherited base request fields.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * @description 用户删除项目中的包路径请求参数bo
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoPackagePathDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -5767432547560889058L;

    private Long pathId;
}
