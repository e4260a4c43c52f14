/*
 * One dictionary entry that links its code to a parent code and holds a system code, display
 * title, sort order and description. Lombok names the pCode accessors getPCode and setPCode.
 */
package com.zenronix.virgo.model.dic.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典数据信息
 */
@Data
public class VirgoDictionaryDataBO implements Serializable {

    private static final long serialVersionUID = -8059485417324335227L;

    /**
     * 字典编码
     */
    private String code;

    /**
     * 上级字典编码
     */
    private String pCode;

    /**
     * 系统编码
     */
    private String sysCode;

    /**
     * 字典名称
     */
    private String title;

    /**
     * 排序
     */
    private Integer orderId;

    /**
     * 描述
     */
    private String descrip;
}
