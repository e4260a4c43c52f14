/*
 * Request that names a file by its path for content conversion. The path is a plain String with no
 * required mark.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件内容转换请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileTransReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -5322352645950458361L;

    /**
     * 文件路径
     */
    private String filePath;
}
