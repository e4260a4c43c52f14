/*
 * Groups string and int constants into nested holder classes: dictionary parent codes,
 * file-storage folder names and placeholders, backup column names, table names, a package root,
 * code fragments for building rule source text, and comparison kinds. The nested classes are inner
 * rather than static, but their static final constants are read through the class name without any
 * instance.
 */
package com.zenronix.virgo.constants;

public class VirgoConstants {

    public static final String FIELD_FOLDER_DESC = "字段";

    public static final String DATA = "data";

    /**
     * These are key labels, publicKey and privateKey, not key material.
     */
    public class EncodeConstants {
        public static final String PUBLIC_KEY = "publicKey";
        public static final String PRIVATE_KEY = "privateKey";
    }

    /**
     * Parent codes that select a group of dictionary entries; each value is the same text as its
     * constant name.
     */
    public class DictionaryPCode{
        // 通用状态
        public static final String VIRGO_STATUS = "VIRGO_STATUS";
        // 用户角色
        public static final String USER_ROLE = "USER_ROLE";
        // 规则采集文件类型
        public static final String RULE_COLLECT_FILE_TYPE = "RULE_COLLECT_FILE_TYPE";
        // 字典表表示回收数据状态
        public static final String RECYCLE_STATUS = "RECYCLE_STATUS";
        // 回收站回收类型
        public static final String RECYCLE_TYPE = "RECYCLE_TYPE";
        // 是否项目创建人
        public static final String IS_PROJECT_CREATER = "IS_PROJECT_CREATER";
        // 版本快照标识
        public static final String IS_HISTORY_VERSION = "IS_HISTORY_VERSION";
        // 是否当前版本
        public static final String IS_CURRENT_VERSION = "IS_CURRENT_VERSION";
        // 文件夹类型
        public static final String FOLDER_TYPE = "FOLDER_TYPE";
        // 文件类型
        public static final String FILE_TYPE = "FILE_TYPE";
        // 规则引擎字段类型
        public static final String FIELD_TYPE_VIRGO = "FIELD_TYPE_VIRGO";
        // 字段类型
        public static final String FIELD_TYPE = "FIELD_TYPE";
        // 业务中心
        public static final String BUSI_CENTER = "BUSI_CENTER";
        // 服务编码
        public static final String SERVICE_CODE = "SERVICE_CODE";
        // 参数属性
        public static final String PARAM_TYPE = "PARAM_TYPE";
        //规则集类型
        public static final String RULE_TYPE="RULE_TYPE";
        //规则集启用停用
        public static final String RULE_SET_STATE="RULE_SET_STATE";
        //规则配置逻辑运算符
        public static final String RULE_CONFIG_LOGIC="RULE_CONFIG_LOGIC";
        //规则配置比较运算符
        public static final String RULE_CONFIG_COMPARATOR="RULE_CONFIG_COMPARATOR";
        //规则配置语法类型
        public static final String RULE_CONFIG_TYPE="RULE_CONFIG_TYPE";
        //规则配置权重
        public static final String RULE_CONFIG_DROP="RULE_CONFIG_DROP";


    }

    /**
     * DEPLOY_DESCRIPTION contains the token VERSION, the same text as SNAPSHOT_VERSION, so
     * replacing that token with a name such as 1.0.0-SNAPSHOT gives 发布了版本【1.0.0-SNAPSHOT】. FASTDFS
     * holds the same value as Other.FAST_DFS.
     */
    public class FileConstants {
        // 根目录
        public static final String ROOT_CATALOG = "virgo";
        // 规则文件根目录
        public static final String RULE_FILE_CATALOG = "rule";
        // JAVA文件根目录
        public static final String JAVA_FILE_CATALOG = "java";
        // jar文件根目录
        public static final String JAR_FILE_CATALOG = "jars";
        // 替换文件名
        public static final String DYNAMIC_REPLACE_NAME = "FILE_NAME";
        // 替换包路径
        public static final String DYNAMIC_PACKAGE_PATH = "PACKAGE_PATH";
        // 斜杠
        public static final String SLASH = "/";
        // 版本说明
        public static final String DEPLOY_DESCRIPTION = "发布了版本【VERSION】";
        // 当前版本名称
        public static final String SNAPSHOT_VERSION = "VERSION";
        // FastDFS
        public static final String FASTDFS = "FASTDFS";

        public static final String COMMA=",";
    }

    /**
     * Database column names. The status columns are named differently per table, for example
     * folder_state for folders and parameter_status for parameters, so the right one must be
     * picked per table.
     */
    public class BackupConstants {
        // 字段 项目ID
        public static final String FIELD_PROJECT_ID = "project_id";
        // 字段 状态
        public static final String STATUS = "status";
        // 字段 状态
        public static final String FOLDER_STATUS = "folder_state";
        // 字段 状态
        public static final String FIELD_STATUS = "field_state";
        // 字段 状态
        public static final String FILE_STATUS = "file_state";
        // 字段 状态
        public static final String ACTIVE_STATUS = "active_state";
        // 字段 状态
        public static final String METHOD_STATUS = "method_state";
        // 字段 状态
        public static final String PARAMETER_STATUS = "parameter_status";
    }

    /**
     * Same table names as the VIRGO_DATA_TABLE_NAME_ constants in VirgoDicValue; changing one set
     * without the other lets the two disagree.
     */
    public class TableNameConstants {

        public static final String PROJECT = "virgo_project";
        public static final String PACKAGE_PATH = "virgo_package_path";
        // 文件夹表
        public static final String FOLDER = "virgo_folder";
        //字段表
        public static final String FIELD = "virgo_field";
        //文件表
        public static final String FILE = "virgo_file";
        //活动表
        public static final String ACTIVE = "virgo_active";
        //方法表
        public static final String METHOD = "virgo_method";
        //参数
        public static final String PARAMETER = "virgo_parameter";
    }
    /**
     * Base package name in dotted form, not as a slash-separated path.
     */
    public class  RULE_FOR_DYC {
        public static final String PACKAGE_PATH = "com.zenronix.virgo";
    }
    /**
     * Mixed values; the string fragments below are pieces of source text and only form valid code
     * when joined in the right order.
     */
    public class Other{
        public static final String FAST_DFS = "FASTDFS";
        /**
         * Rule set codes are 6 characters long.
         */
        public static final int RULE_SET_CODE_LENGTH = 6;
        public static final String COPY_RULE_SET_NAME_FLAG = "(复)";
        public static final String GROOVY_TEMPLATE_NAME = "Rule.groovy";
        public static final String GROOVY_TEMPLATE_METHOD = "generate";
        public static final String FILE_NAME = "FILE_NAME";
        public static final String VALUE = "VALUE";
        /**
         * ELSE_IF is two words with a single space between them.
         */
        public static final String IF = "if";
        public static final String ELSE = "else";
        public static final String ELSE_IF = "else if";
        public static final String LEFT_PARENTHESIS = "(";
        public static final String RIGHT_PARENTHESIS = ")";
        /**
         * Each of these ends with an opening quote, so JSON_OBJECT_GET + "age" + DOUBLE_QUOTES +
         * RIGHT_PARENTHESIS yields jsonObject.get("age"). JSON_OBJECT_PUT writes to a variable
         * named map, not to jsonObject.
         */
        public static final String JSON_OBJECT_GET = "jsonObject.get(\"";
        public static final String JSON_OBJECT_GET_LONG = "jsonObject.getLong(\"";
        public static final String JSON_OBJECT_PUT = "map.put(\"";
        public static final String DOUBLE_QUOTES = "\"";
        public static final String SEMICOLON = ";";
        public static final String RETURN = "return;";
        /**
         * Appended after a getter, as in jsonObject.get("age").toString().
         */
        public static final String TO_STRING = ".toString()";
    }
    /**
     * Kind of right-hand operand in a comparison: 1 is a typed-in value, 2 is an existing field
     * chosen from a list.
     */
    public class CompareType{
        //输入值
        public static final int INPUT_VALUE = 1;
        //选择已有字段
        public static final int SELECT_WF = 2;
    }
}
