/*
 * String message codes for Virgo exceptions, grouped by leading digit: 1xxx for property,
 * parameter, foreign-key and DROOL init checks, 8xxx for service-level failures, and 6xxx for
 * business-service failures split into 60xx, 61xx and 62xx bands. Every value in the class is
 * distinct, and none collides with the response codes in VirgoRspConstants.
 */
package com.zenronix.virgo.constants;

public class VirgoExceptionConstant {

    /**
     * Codes are strings, so code that compares them must use equals rather than == and must keep
     * the leading digits exactly as written.
     */
    public static final String EMPTY_PROPERTY_KEY_EXCEPTION = "1001";

    public static final String REQUIRED_PARAM_EMPTY_EXCEPTION = "1002";

    public static final String REQUIRED_PARAM_REPEAT_EXCEPTION = "1003";

    public static final String EMPTY_FOREIGN_KEY_EXCEPTION = "1004";

    public static final String DROOL_INIT_EXCEPTION = "1005";

    /**
     * The 8xxx band runs from 8001 to 8008; PROJECT_DEPLOY_SERVICE_EXCEPTION here (8005) differs
     * from PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION (6009), so the two deploy failures can be told
     * apart by code.
     */
    public static final String USER_DELETE_SERVICE_EXCEPTION = "8001";

    public static final String USER_ENABLE_SERVICE_EXCEPTION = "8002";

    public static final String PACKAGE_PATH_DELETE_SERVICE_EXCEPTION = "8003";

    public static final String PROJECT_VERSION_GET_DETAIL_SERVICE_EXCEPTION = "8004";

    public static final String PROJECT_DEPLOY_SERVICE_EXCEPTION = "8005";

    public static final String RULE_EDIT_SERVICE_EXCEPTION = "8006";

    public static final String RULE_QUARY_VERSION_SERVICE_EXCEPTION = "8007";

    public static final String RULE_QUARY_VERSION_DETAILS_SERVICE_EXCEPTION = "8008";

    /**
     * The 60xx band runs from 6001 to 6010 and covers user, file, folder, deploy and field
     * business operations.
     */
    public static final String USER_ADD_SERVICE_BUSI_EXCEPTION = "6001";

    public static final String USER_EDIT_SERVICE_BUSI_EXCEPTION = "6002";

    public static final String FILE_ADD_SERVICE_BUSI_EXCEPTION = "6003";

    public static final String FILE_UPDATE_SERVICE_BUSI_EXCEPTION = "6004";

    public static final String FILE_DELETE_SERVICE_BUSI_EXCEPTION = "6005";

    public static final String FOLDER_ADD_SERVICE_BUSI_EXCEPTION = "6006";

    public static final String FOLDER_UPDATE_SERVICE_BUSI_EXCEPTION = "6007";

    public static final String FOLDER_DELETE_SERVICE_BUSI_EXCEPTION = "6008";

    public static final String PROJECT_DEPLOY_SERVICE_BUSI_EXCEPTION = "6009";

    public static final String FIELD_DEAL_SERVICE_BUSI_EXCEPTION = "6010";

    /**
     * The 61xx band runs from 6101 to 6107 and covers project, package-path, project-user relation
     * and project-version operations.
     */
    public static final String PROJECT_ADD_SERVICE_BUSI_EXCEPTION = "6101";

    public static final String PROJECT_EDIT_SERVICE_BUSI_EXCEPTION = "6102";

    public static final String PACKAGE_PATH_ADD_SERVICE_BUSI_EXCEPTION = "6103";

    public static final String REL_PROJECT_USER_ADD_SERVICE_BUSI_EXCEPTION = "6104";

    public static final String REL_PROJECT_USER_REMOVE_SERVICE_BUSI_EXCEPTION = "6105";

    public static final String PROJECT_VERSION_DELETE_SERVICE_BUSI_EXCEPTION = "6106";

    public static final String PROJECT_VERSION_ROLLBACK_SERVICE_BUSI_EXCEPTION = "6107";

    /**
     * The 62xx band runs from 6201 to 6215 and covers recycle, parameter, method, active,
     * rule-version and rule operations; the next free value in this band is 6216.
     */
    public static final String RECYCLE_DELETE_SERVICE_BUSI_EXCEPTION = "6201";

    public static final String RECYCLE_RESTORE_SERVICE_BUSI_EXCEPTION = "6202";

    public static final String PARAMETER_ADD_SERVICE_BUSI_EXCEPTION = "6203";

    public static final String PARAMETER_EDIT_SERVICE_BUSI_EXCEPTION = "6204";

    public static final String PARAMETER_DELETE_SERVICE_BUSI_EXCEPTION = "6205";

    public static final String METHOD_ADD_SERVICE_BUSI_EXCEPTION = "6206";

    public static final String METHOD_DELETE_SERVICE_BUSI_EXCEPTION = "6207";

    public static final String METHOD_EDIT_SERVICE_BUSI_EXCEPTION = "6208";

    public static final String ACTIVE_ADD_SERVICE_BUSI_EXCEPTION = "6209";

    public static final String ACTIVE_DELETE_SERVICE_BUSI_EXCEPTION = "6210";

    public static final String ACTIVE_EDIT_SERVICE_BUSI_EXCEPTION = "6211";

    public static final String RULE_VERSION_DELETE_SERVICE_BUSI_EXCEPTION = "6212";

    public static final String RULE_REL_SERVICE_DEAL_SERVICE_BUSI_EXCEPTION = "6213";

    public static final String RULE_SET_DEAL_SERVICE_BUSI_EXCEPTION = "6214";

    public static final String RULE_CONFIG_PARSER_SERVICE_BUSI_EXCEPTION = "6215";

}
