package com.zenronix.virgo.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据字典
 * 表virgo_sys_dic_dictionary的PO实体类
 */
@Data
public class VirgoSysDicDictionaryPO implements Serializable{

    /**
     * Fixed serialVersionUID keeps serialized instances compatible while fields are added; change
     * it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1547286938075179332L;

    /**
     * 系统参数编号
     * 表字段 : virgo_sys_dic_dictionary.code
     */
    private String code;

    /**
     * 父级编号
     * 表字段 : virgo_sys_dic_dictionary.p_code
     */
    private String pCode;

    /**
     * 所属系统代码
     * 表字段 : virgo_sys_dic_dictionary.sys_code
     */
    private String sysCode;

    /**
     * 参数名称
     * 表字段 : virgo_sys_dic_dictionary.title
     */
    private String title;

    /**
     * 显示顺序
     * 表字段 : virgo_sys_dic_dictionary.order_id
     */
    private Integer orderId;

    /**
     * 说明
     * 表字段 : virgo_sys_dic_dictionary.descrip
     */
    private String descrip;

    /**
     * 创建人
     * 表字段 : virgo_sys_dic_dictionary.create_uid
     */
    private Long createUid;

    /**
     * 创建时间
     * 表字段 : virgo_sys_dic_dictionary.create_tm
     */
    private Date createTm;
    /**
     * 创建时间 开始
     */
    private Date createTmStart;
    /**
     * 创建时间 结束
     */
    private Date createTmEnd;
    /**
     * 修改人
     * 表字段 : virgo_sys_dic_dictionary.update_uid
     */
    private Long updateUid;

    /**
     * 修改时间
     * 表字段 : virgo_sys_dic_dictionary.update_tm
     */
    private Date updateTm;
    /**
     * 修改时间 开始
     */
    private Date updateTmStart;
    /**
     * 修改时间 结束
     */
    private Date updateTmEnd;

    /**
     * 是否删除
     * 表字段 : virgo_sys_dic_dictionary.del_flag
     */
    private Integer delFlag;

    /**
     * Free-form ordering clause for queries; it is not mapped to a column of
     * virgo_sys_dic_dictionary, like the Start/End range fields above.
     */
    private String orderBy;

}
