/*
 * Dictionary lookup response holding one nested map. Map keys are unique, so each parent code
 * appears once, and under each parent every dictionary code maps to exactly one name.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 查询字典映射返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDictionaryBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -7412350968361748152L;

    /**
     * 字典映射：父级编码 -> (字典编码 -> 字典名称)
     */
    private Map<String, Map<String, String>> dicMaps;
}
