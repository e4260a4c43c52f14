/*
 * Serializable payload pairing a project code with a jar package link; it extends no request base
 * class.
 */
package com.zenronix.virgo.model.business.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class VirgoNotifyBusiReqBO implements Serializable {

    private static final long serialVersionUID = -1568380796778922682L;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * jar包链接地址
     */
    private String jarPackagePath;
}
