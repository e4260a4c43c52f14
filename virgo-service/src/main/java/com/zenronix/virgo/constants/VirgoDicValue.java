/*
 * Holds dictionary values as constants: folder, file and recycle-bin type codes, table and column
 * names, status and flag numbers, and defaults for project, user and version. The numbers are
 * boxed Integer and Long, so compare them with equals. Using == on DEFAULT_PROJECT_ID (1000001L)
 * compares references, and a match is not guaranteed because Long caching covers only -128 to 127.
 */
package com.zenronix.virgo.constants;

/**
 * Several codes share a value. The recycle types for variable, constant and rule files equal the
 * matching file type codes, such as FILE_VARIABLE. The number 2 means both a referenced status and
 * a deleted file status, so its meaning depends on the column it comes from. The delete flag uses
 * 1 for normal and 0 for deleted, the same numbers as valid and invalid status.
 */
public class VirgoDicValue {

    // 文件夹类型-顶层
    public static final String VIRGO_FOLDER_TYPE_TOP = "TOP";
    // 文件夹类型-普通
    public static final String VIRGO_FOLDER_TYPE_GENERAL = "GENERAL";
    // 文件夹类型-可变因子
    public static final String VIRGO_FOLDER_TYPE_VARIABLE = "VARIABLE";
    // 文件夹类型-恒定因子
    public static final String VIRGO_FOLDER_TYPE_CONSTANT = "CONSTANT";
    // 文件夹类型-活动
    public static final String VIRGO_FOLDER_TYPE_ACTIVE = "ACTIVE";
    // 文件夹类型-参数
    public static final String VIRGO_FOLDER_TYPE_PARAMETER = "PARAMETER";

    // 文件类型-可变因子
    public static final String VIRGO_FILE_TYPE_VARIABLE= "FILE_VARIABLE";
    // 文件类型-恒定因子
    public static final String VIRGO_FILE_TYPE_CONSTANT = "FILE_CONSTANT";
    // 文件类型-规则
    public static final String VIRGO_FILE_TYPE_RULE = "FILE_RULE";

    // 回收站回收类型-可变因子
    public static final String VIRGO_RECYCLE_TYPE_VARIABLE_FILE= "FILE_VARIABLE";
    // 回收站回收类型-恒定因子
    public static final String VIRGO_RECYCLE_TYPE_CONSTANT_FILE = "FILE_CONSTANT";
    // 回收站回收类型-规则
    public static final String VIRGO_RECYCLE_TYPE_RULE_FILE = "FILE_RULE";
    // 回收站回收类型-活动
    public static final String VIRGO_RECYCLE_TYPE_ACTIVE_FILE = "FILE_ACTIVE";
    // 回收站回收类型-字段
    public static final String VIRGO_RECYCLE_TYPE_FIELD = "FIELD";

    // 数据表表名
    public static final String VIRGO_DATA_TABLE_NAME_PROJECT = "virgo_project";
    /**
     * Same names as VirgoConstants.TableNameConstants.
     */
    public static final String VIRGO_DATA_TABLE_NAME_PACKAGE_PATH = "virgo_package_path";
    public static final String VIRGO_DATA_TABLE_NAME_FOLDER = "virgo_folder";
    public static final String VIRGO_DATA_TABLE_NAME_FILE = "virgo_file";
    public static final String VIRGO_DATA_TABLE_NAME_FIELD = "virgo_field";
    public static final String VIRGO_DATA_TABLE_NAME_ACTIVE = "virgo_active";
    public static final String VIRGO_DATA_TABLE_NAME_METHOD = "virgo_method";
    public static final String VIRGO_DATA_TABLE_NAME_PARAMETER = "virgo_parameter";

    /**
     * Column names for the creation and update timestamps shared by these tables.
     */
    public static final String VIRGO_DATA_TABLE_FIELD_NAME_CREATE_TIME = "create_time";
    public static final String VIRGO_DATA_TABLE_FIELD_NAME_UPDATE_TIME = "update_time";

    // 字典表表示删除标记-正常
    public static final Integer DICTIONARY_DELETE_FLAG_VALID = 1;

    // 字典表表示删除标记-删除
    public static final Integer DICTIONARY_DELETE_FLAG_INVALID = 0;

    // 通用状态-有效
    public static final Integer VIRGO_STATUS_VALID = 1;

    // 通用状态-无效
    public static final Integer VIRGO_STATUS_INVALID = 0;

    //通用状态-被引用
    public static final Integer VIRGO_STATUS_REFERENCED = 2;
    //文件状态-被删除
    public static final Integer VIRGO_FILE_STATUS_DELETE = 2;

    // 用户角色-管理员
    public static final Integer USER_ROLE_ADMIN = 1;

    // 用户角色-普通用户
    public static final Integer USER_ROLE_ORDINARY = 2;

    // 是否项目创建人-是
    public static final Integer IS_PROJECT_CREATER_YES = 1;

    // 是否项目创建人-否
    public static final Integer IS_PROJECT_CREATER_NO = 0;

    // 数据表表示回收数据状态-有效
    public static final Integer VIRGO_RECYCLE_STATUS_VALID = 1;

    // 数据表表示回收数据状态-恢复
    public static final Integer VIRGO_RECYCLE_STATUS_INVALID = 2;

    // 数据表表示回收数据状态-删除
    public static final Integer VIRGO_RECYCLE_STATUS_DELETE = 3;

    // 是否当前版本-是
    public static final Integer CURRENT_VERSION_YES = 1;

    // 是否当前版本-否
    public static final Integer CURRENT_VERSION_NOT = 0;

    // 版本快照标识-是
    public static final Integer HISTORY_DYNAMIC_YES = 1;

    // 版本快照标识-否
    public static final Integer HISTORY_DYNAMIC_NOT = 0;

    // 默认项目ID
    public static final Long DEFAULT_PROJECT_ID = 1000001L;

    // 默认用户ID
    public static final Long DEFAULT_USER_ID = 1L;

    // 默认用户名称
    public static final String DEFAULT_USER_NAME = "root";

    // 当前版本快照名称
    public static final String DEFAULT_VERSION_NAME = "1.0.0-SNAPSHOT";

    // 字段属性值 ： 请求字段
    public static final String VIRGO_FIELD_PARAM_TYPE_REQUEST = "1";

    // 字段属性值 ： 返回字段
    public static final String VIRGO_FIELD_PARAM_TYPE_RESPONSE = "0";
    //规则配置表达式逻辑符号  1=IF；2=THEM；3=OTHER
    public static final Integer VIRGO_CONFIG_TYPE_IF = 1;
    public static final Integer VIRGO_CONFIG_TYPE_THEM = 2;
    public static final Integer VIRGO_CONFIG_TYPE_OTHER = 3;
    //规则集启用/停用
    public static final Integer VIRGO_RULE_SET_ENABLE = 1;
    /**
     * Disabled is 2, not 0 as in VIRGO_STATUS_INVALID, so a 0 here matches neither enabled nor
     * disabled.
     */
    public static final Integer VIRGO_RULE_SET_UNABLE = 2;

}
