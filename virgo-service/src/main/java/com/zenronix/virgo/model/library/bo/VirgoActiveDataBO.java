/*
 * Holds one action record, with its folder, bean id, remark, and who created and last updated it
 * and when.
 */
package com.zenronix.virgo.model.library.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * It extends no base class, so Lombok's equals and hashCode cover only the fields declared here.
 */
@Data
public class VirgoActiveDataBO implements Serializable {

    private static final long serialVersionUID = 4128321777632523395L;

    private Long activeId;

    private Long folderId;

    private String folderPath;

    private String activeName;

    private String beanId;

    private String remark;

    private Date createTime;

    private String createOperName;

    private Date updateTime;

    private String updateOperName;

}
