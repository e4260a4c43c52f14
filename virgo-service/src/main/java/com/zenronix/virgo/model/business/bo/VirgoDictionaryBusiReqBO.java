/*
 * Dictionary lookup request carrying a list of parent codes. Because of how Lombok names
 * accessors, the pCodes field gets getPCodes and setPCodes.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询字典映射请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDictionaryBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 3589410726613829457L;

    /**
     * 字典父级编码列表
     */
    private List<String> pCodes;
}
