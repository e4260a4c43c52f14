/*
 * A Lombok @Data serializable bean describing one class to generate. It holds the class name,
 * class comment, file type, package path, its field list, and a first field that is held
 * separately from that list.
 */
package com.zenronix.virgo.util.generator.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 代码生成类实体类
 **/
@Data
public class VirgoClassEntity implements Serializable {

    private static final long serialVersionUID = -2650137730982263114L;

    /**
     * 类名
     */
    private String className;

    /**
     * 类注释
     */
    private String annotate;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 包路径
     */
    private String packagePath;

    /**
     * 字段集合
     */
    private List<VirgoFieldEntity> fieldEntities;

    /**
     * 第一个字段
     */
    private VirgoFieldEntity firstField;
}
