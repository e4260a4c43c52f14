/*
 * Groups the enums that map string or numeric codes in the rule library to library types,
 * delete-log messages, file templates, suffixes, directories and operation kinds. Each enum sets
 * its code in its constructor and offers a static lookup that scans values() one entry at a time.
 * A miss is handled differently per enum: the template, suffix and catalog lookups fall back to
 * their Java entry, the delete description and operation lookups return null, and containsTypeCode
 * returns false. String codes are matched with equals, so case matters.
 */
package com.zenronix.virgo.enums;

import cn.hutool.core.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class VirgoEnum {

    public enum LibraryType {
        /**
         * 文件类型
         */
        VIRGO_LIBRARY_TYPE_GENERAL("GENERAL"),
        /**
         * Each type code is the string the lookups below compare against, not the constant's name.
         */
        VIRGO_LIBRARY_TYPE_VARIABLE("VARIABLE"),
        VIRGO_LIBRARY_TYPE_CONSTANT("CONSTANT"),
        VIRGO_LIBRARY_TYPE_ACTIVE("ACTIVE"),
        VIRGO_LIBRARY_TYPE_PARAMETER("PARAMETER"),
        /**
         * The rule library's code is "FILE_RULE", not "RULE", so containsTypeCode("RULE") returns
         * false.
         */
        VIRGO_LIBRARY_TYPE_RULE("FILE_RULE");

        private String typeCode;

        /**
         * Collects every type code into a fresh list on each call and checks membership. For
         * example, "VARIABLE" gives true and "variable" gives false.
         */
        public static boolean containsTypeCode(String typeCode) {
            // A null code returns false at once, without scanning the constants.
            if (typeCode == null) {
                return false;
            }
            List<String> typeCodes = new ArrayList<>();
            for (LibraryType type : LibraryType.values()) {
                typeCodes.add(type.getTypeCode());
            }
            return typeCodes.contains(typeCode);
        }

        public String getTypeCode() {
            return typeCode;
        }

        LibraryType(String typeCode) {
            this.typeCode = typeCode;
        }
    }

    /**
     * Maps a file or library kind to the audit text recorded when it is deleted. The text keeps
     * the 【FILE_NAME】 token in place for a caller to fill in.
     */
    public enum DeleteType {
        /**
         * 文件类型
         */
        FILE_RULE("FILE_RULE", "删除规则集文件【FILE_NAME】"),
        FILE_CONSTANT("FILE_CONSTANT", "删除常量文件【FILE_NAME】"),
        FILE_VARIABLE("FILE_VARIABLE", "删除变量文件【FILE_NAME】"),
        PARAMETER("PARAMETER", "删除参数库【FILE_NAME】"),
        ACTIVE("ACTIVE", "删除动作库【FILE_NAME】"),
        CONSTANT("CONSTANT", "删除常量库【FILE_NAME】"),
        VARIABLE("VARIABLE", "删除变量库【FILE_NAME】"),
        GENERAL("GENERAL", "删除普通文件夹【FILE_NAME】");

        private String type;
        private String desc;

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Scans for an exact match on type and returns null when none exists. A null type also
         * returns null, because equals(null) is false for every entry.
         */
        public static String getDescByType(String type) {
            for (DeleteType deleteType : DeleteType.values()) {
                if (deleteType.getType().equals(type)) {
                    return deleteType.getDesc();
                }
            }
            return null;
        }

        DeleteType(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }
    }

    /**
     * Holds the starting text for new files. PACKAGE_PATH and FILE_NAME appear as literal tokens
     * in the text.
     */
    public enum FileTemplate {
        /**
         * 文件模板
         */
        JAVA("java", "package PACKAGE_PATH;\n\npublic class FILE_NAME {\n    \n}"),
        /**
         * FILE_NAME appears in the rule name, the agenda group and the function name, so a single
         * replace fills all three. For example, "Risk" gives rule "Risk_RULE", group "Risk" and
         * function RiskMethod.
         */
        RULE("FILE_RULE", "package rules;\n\nimport java.util.Map;\n\nrule \"FILE_NAME_RULE\"\n" +
                "    agenda-group \"FILE_NAME\"\n" +
                "    auto-focus false\n when\n    // Map中勿做取值操作，请到方法中做条件判断\n" +
                "    $map:Map();\n then\n    FILE_NAMEMethod($map);\nend\n\n" +
                "function void FILE_NAMEMethod(Map map) {\n\n}");

        private String code;
        private String template;

        /**
         * Returns the template whose code equals the argument. Any other code, including null,
         * falls through to the Java template.
         */
        public static String getTemplateByCode(String code) {
            for (FileTemplate template : FileTemplate.values()) {
                if (template.getCode().equals(code)) {
                    return template.getTemplate();
                }
            }
            // The JAVA entry's code is lowercase "java", so "JAVA" misses the scan but still
            // reaches the Java template through this fallback.
            return FileTemplate.JAVA.getTemplate();
        }

        public String getCode() {
            return code;
        }

        public String getTemplate() {
            return template;
        }

        FileTemplate(String code, String template) {
            this.code = code;
            this.template = template;
        }
    }

    public enum FileSuffix {
        /**
         * 文件后缀
         */
        RULE_FILE_SUFFIX("FILE_RULE", ".drl"),
        JAVA_FILE_SUFFIX("JAVA", ".java");

        private String code;
        private String suffix;

        /**
         * Matches the code exactly; "FILE_RULE" gives ".drl", and every other code, null included,
         * gives ".java".
         */
        public static String getSuffixByCode(String code) {
            for (FileSuffix fileSuffix : FileSuffix.values()) {
                if (fileSuffix.getCode().equals(code)) {
                    return fileSuffix.getSuffix();
                }
            }
            return FileSuffix.JAVA_FILE_SUFFIX.getSuffix();
        }

        public String getCode() {
            return code;
        }

        public String getSuffix() {
            return suffix;
        }

        FileSuffix(String code, String suffix) {
            this.code = code;
            this.suffix = suffix;
        }
    }

    public enum FileCatalog {

        /**
         * 文件目录
         */
        RULE_FILE_CATALOG("FILE_RULE", "rules"),
        JAVA_FILE_CATALOG("JAVA", "java");

        private String code;
        private String path;

        /**
         * Works like getSuffixByCode: "FILE_RULE" maps to the "rules" directory, and anything else
         * maps to "java".
         */
        public static String getCatalogByCode(String code) {
            for (FileCatalog fileCatalog : FileCatalog.values()) {
                if (fileCatalog.getCode().equals(code)) {
                    return fileCatalog.getPath();
                }
            }
            return FileCatalog.JAVA_FILE_CATALOG.getPath();
        }

        public String getCode() {
            return code;
        }

        public String getPath() {
            return path;
        }

        FileCatalog(String code, String path) {
            this.code = code;
            this.path = path;
        }
    }

    /**
     * Numeric kinds of business operation: 1 add, 2 update, 3 delete.
     */
    public enum RuleRelService {
        /**
         * 业务处理类型
         */
        ADD(1),
        UPDATE(2),
        DELETE(3);

        private Integer dealType;

        RuleRelService(Integer dealType) {
            this.dealType = dealType;
        }

        public Integer getDealType() {
            return dealType;
        }

        /**
         * 判断业务处理类型是否包含在枚举中
         *
         * @param code 处理类型
         * @return true:是
         */
        public static boolean contain(Integer code) {
            // Calls equals on each stored value, so a null code matches nothing and returns false.
            // For example, 2 returns true and 4 returns false.
            for (RuleRelService item : RuleRelService.values()) {
                if (item.dealType.equals(code)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        /**
         * 获取枚举实例
         *
         * @param code 处理类型
         * @return RuleRelService
         */
        public static RuleRelService getInstance(Integer code) {
            // Same exact match as contain; it returns the constant itself, or null for an unknown
            // or null code.
            for (RuleRelService item : RuleRelService.values()) {
                if (item.dealType.equals(code)) {
                    return item;
                }
            }
            return null;
        }
    }

    public enum RuleSetOperate {
        /**
         * 新增
         */
        ADD(1),
        /**
         * 编辑
         */
        EDIT(2),
        /**
         * 删除
         */
        DELETE(3),
        /**
         * 启用停用
         */
        ENABLE(4),
        /**
         * 复制
         */
        COPY(5);

        /**
         * Stored as a primitive int, so comparing it with an Integer argument unboxes that
         * argument.
         */
        private int code;

        RuleSetOperate(int code) {
            this.code = code;
        }

        /**
         * 判断业务处理类型是否包含在枚举中
         *
         * @param code 处理类型
         * @return true:是
         */
        public static boolean contain(Integer code) {
            // Presence is decided by getInstance, so a null code is not contained.
            if (ObjectUtil.isNotEmpty(getInstance(code))) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        /**
         * 获取枚举实例
         *
         * @param code 处理类型
         * @return RuleSetOperate
         */
        public static RuleSetOperate getInstance(Integer code) {
            // A null code matches no item.
            for (RuleSetOperate item : RuleSetOperate.values()) {
                // The null test must come before the == comparison, because unboxing a null
                // Integer there would throw NullPointerException.
                if (null != code && item.code == code) {
                    return item;
                }
            }
            return null;
        }
    }
}
