/*
 * A Lombok @Data serializable bean for one generated field. It holds the field's name, a
 * capitalized form of the name, its type, its value and its comment text, with both name forms
 * stored separately.
 */
package com.zenronix.virgo.util.generator.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: 代码生成字段实体类
 **/
@Data
public class VirgoFieldEntity implements Serializable {

    private static final long serialVersionUID = 4718296350118472315L;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 首字母大写的字段名称
     */
    private String upCaseFieldName;

    /**
     * 字段类型
     */
    private String fieldType;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 字段注释
     */
    private String annotate;
}
