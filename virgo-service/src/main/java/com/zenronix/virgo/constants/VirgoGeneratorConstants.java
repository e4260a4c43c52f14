/*
 * Names the keys and paths for a template-based code and package generator whose loader class is
 * Velocity's classpath resource loader. It covers template context keys, file suffixes and names,
 * directory names, and template paths joined with File.separator. Two enums map a file type code
 * to its Java template or to its output directory name. Because the paths use File.separator, the
 * same constant differs by platform, for example template/xml/kmodule.xml.vm on Linux and
 * template\xml\kmodule.xml.vm on Windows.
 */
package com.zenronix.virgo.constants;

import java.io.File;

/**
 * FILE_PATH_PREFIX, KMODULE_PATH and the template paths are built when the class loads from other
 * constants here, so changing K_MODULE_NAME or POM_FILE_NAME also changes those paths.
 */
public class VirgoGeneratorConstants {
    // 代码生成器模板加载类路径
    public static final String FILE_RESOURCE_LOADER_CLASS = "file.resource.loader.class";

    // 代码生成器模板加载类
    public static final String APACHE_VELOCITY_CLASSPATH_RESOURCE_LOADER = "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader";

    // 实体类名
    public static final String CLASS_NAME = "className";

    // 实体类注解
    public static final String ANNOTATE = "annotate";

    // 字段名称
    public static final String FIELD_NAME = "fieldName";

    // 字段类型
    public static final String FIELD_TYPE = "fieldType";

    // 包路径
    public static final String PACKAGE = "package";

    // 字段集合
    public static final String FIELDS = "fields";

    // 第一个字段
    public static final String FIRST_FIELD = "firstField";

    // 包含大数字段
    public static final String HAS_BIG_DECIMAL = "hasBigDecimal";

    // 目录名称
    public static final String FOLDER_NAME = "folderName";

    // 组ID
    public static final String GROUP_ID = "groupId";

    // 编译信息ID
    public static final String ARTIFACT_ID = "artifactId";

    // 版本号
    public static final String VERSION = "version";

    // 描述
    public static final String DESCRIPTION = "description";

    // 结果存储路径
    public static final String TARGET_PATH = "targetPath";

    // 时间
    public static final String DATE = "date";

    // Java文件后缀
    public static final String JAVA_SUFFIX = ".java";

    // 规则文件后缀
    public static final String RULE_SUFFIX = ".drl";

    // Jar文件后缀
    public static final String JAR_SUFFIX = ".jar";

    // POM文件名称
    public static final String POM_FILE_NAME = "pom.xml";

    // POM配置文件名称
    public static final String POM_PROPERTIES_NAME = "pom.properties";

    // KMODULE文件名称
    public static final String K_MODULE_NAME = "kmodule.xml";

    // MAINFEST文件名称
    public static final String MAINFEST_NAME = "MANIFEST.MF";

    // 横线
    public static final String BAR = "-";

    // 文件路径前缀
    public static final String FILE_PATH_PREFIX = "src" + File.separator + "main";

    // 目标路径
    public static final String TARGET = "target";

    // JAVA目录名称
    public static final String JAVA_DIRECTORY = "java";

    // 资源目录
    public static final String RESOURCE_DIRECTORY = "resources";

    // META-INF文件夹
    public static final String META_INFO_PATH = "META-INF";

    // MAVEN文件夹
    public static final String MAVEN_INFO_PATH = "MAVEN";

    // 规则文件目录名称
    public static final String RULE_DIRECTORY = "rules";

    // KMODULE文件路径
    public static final String KMODULE_PATH = META_INFO_PATH + File.separator + K_MODULE_NAME;

    // JAVA模板路径
    public static final String JAVA_TEMPLATE_PATH = "template" + File.separator + "java";

    // KMODULE模板路径
    public static final String KMODULE_TEMPLATE_PATH = "template" + File.separator + "xml"  + File.separator + K_MODULE_NAME + ".vm";

    // POM模板路径
    public static final String POM_TEMPLATE_PATH = "template" + File.separator + "xml"  + File.separator + POM_FILE_NAME + ".vm";

    // MANIFEST.MF模板路径
    public static final String MANIFEST_TEMPLATE_PATH = "template" + File.separator + "xml"  + File.separator + MAINFEST_NAME + ".vm";

    // POM配置文件模板路径
    public static final String POM_PROPERTIES_TEMPLATE_PATH = "template" + File.separator + "xml"  + File.separator + "pomProperties.vm";

    /**
     * Maps a file type code to its Java template file name; only the variable and constant types
     * have entries.
     */
    public enum Template {
        VARIABLE(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE, "Variable" + JAVA_SUFFIX + ".vm"),
        CONSTANT(VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT, "Constant" + JAVA_SUFFIX + ".vm");

        private String code;
        private String path;

        Template(String code, String path) {
            this.code = code;
            this.path = path;
        }

        /**
         * Scans both entries in order. A code such as FILE_RULE, or a null fileType, matches
         * neither and falls through to the variable template, for example
         * template/java/Variable.java.vm on Linux.
         */
        public static String getTempPathByCode(String fileType) {
            for (Template template : Template.values()) {
                if (template.code.equals(fileType)) {
                    return JAVA_TEMPLATE_PATH + File.separator + template.path;
                }
            }
            return JAVA_TEMPLATE_PATH + File.separator + VARIABLE.path;
        }
    }

    /**
     * Maps the same two file type codes to output directory names.
     */
    public enum Directory {
        VARIABLE(VirgoDicValue.VIRGO_FILE_TYPE_VARIABLE, "variable"),
        CONSTANT(VirgoDicValue.VIRGO_FILE_TYPE_CONSTANT, "constant");

        private String code;
        private String name;

        Directory(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public static String getDirectoryByCode(String fileType) {
            for (Directory directory : Directory.values()) {
                if (directory.code.equals(fileType)) {
                    return directory.name;
                }
            }
            // Unlike Template there is no default: any other code, including FILE_RULE or null,
            // yields null, so callers must check the result before building a path.
            return null;
        }
    }
}
