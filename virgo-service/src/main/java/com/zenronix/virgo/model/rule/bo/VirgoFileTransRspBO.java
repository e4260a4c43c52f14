/*
 * Response carrying a file's content as one String on top of VirgoRspBaseBO; equals and hashCode
 * include the inherited fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoFileTransRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -2260393848561628387L;
    /** 文件内容 */
    private String fileContent;
}
