/*
 * Holds a rule file's record as a serializable Lombok data holder. It carries the file and
 * rule-file IDs, name and path, the business center code with its description, creation time, the
 * last updating operator's name and a remark. It also holds lists of VirgoFieldDataBO for the
 * input and output fields.
 */
package com.zenronix.virgo.model.rule.bo;

import com.zenronix.virgo.model.library.bo.VirgoFieldDataBO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class VirgoRuleDataBO implements Serializable {

    /**
     * fileId
     */
    private Long fileId;

    /**
     * fileName
     */
    private String fileName;

    /**
     * busiCenterDesc
     */
    private String busiCenterDesc;

    /**
     * busiCenter
     */
    private String busiCenter;

    /**
     * createTime
     */
    private Date createTime;

    /**
     * updateOperName
     */
    private String updateOperName;

    /**
     * ruleFileId
     */
    private Long ruleFileId;

    /**
     * ruleFilePath
     */
    private String ruleFilePath;

    /**
     * remark
     */
    private String remark;
    /**
     * 入参字段信息
     */
    private List<VirgoFieldDataBO> inFieldDataList;

    /**
     * 出参字段信息
     */
    private List<VirgoFieldDataBO> outFieldDataList;
    /**
     * This sits after the fields, but its position has no effect on serialization.
     */
    private static final long serialVersionUID = 5668227748097852378L;
}
