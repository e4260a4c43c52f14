/*
 * Release request for one project, naming the version, the stored location of its jar package and
 * a remark. The type itself marks none of these four fields as required and enforces none of them.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目发版业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDeployBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 300688985005481767L;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * jar包存储路径
     */
    private String jarPackagePath;

    /**
     * 备注
     */
    private String remark;
}
