package com.zenronix.virgo.base.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Base for every request object: the operator who sends it and the project it acts in.
 */
@Data
public class VirgoReqBaseBO implements Serializable {

    /**
     * Keep this value when fields change; a new value makes previously serialized instances of
     * this class unreadable.
     */
    private static final long serialVersionUID = 3372181722510127407L;

    /**
     * 操作人ID
     */
    private Long userId;

    /**
     * 操作人名称
     */
    private String userName;

    /**
     * 项目ID
     */
    private Long projectId;

}
