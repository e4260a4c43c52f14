/*
 * Dictionary query response with two forms: rows holds local entries as a flat list, while remote
 * entries arrive as JSON text in dicMapStr and are grouped by configuration key in data.
 */
package com.zenronix.virgo.model.dic.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * 字典查询-出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoDictionaryRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -8408955304426587883L;

    /**
     * 本地字典数据
     */
    private List<VirgoDictionaryDataBO> rows;

    /**
     * 远程字典数据原文（JSON），转换为 data 后置空
     */
    private String dicMapStr;

    /**
     * 远程字典数据：配置键 -> 字典列表
     */
    private Map<String, List<VirgoDictionaryDataBO>> data;
}
