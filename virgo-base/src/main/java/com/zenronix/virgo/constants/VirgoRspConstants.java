/*
 * Response codes and descriptions for the respCode and respDesc fields of VirgoRspBaseBO. 0000
 * marks success, 8888 a general failure, 4xxx service-level errors and 2xxx business-service
 * errors.
 */
package com.zenronix.virgo.constants;

public class VirgoRspConstants {

    /**
     * VirgoRspGenerate.getSuccessRspBo pairs this code with RESP_DESC_SUCCESS, so changing either
     * one changes every success response it builds.
     */
    public static final String RESP_CODE_SUCCESS = "0000";

    public static final String RESP_DESC_SUCCESS = "成功";

    public static final String RESP_CODE_ERROR = "8888";

    public static final String RESP_DESC_ERROR = "失败";

    /**
     * Codes 4001 to 4008 here, and 2001 to 2009 below, run without gaps, and each value is unique
     * within the class.
     */
    public static final String USER_ADD_SERVCE_ERROR = "4001";

    public static final String USER_LOGIN_VALIDATE_ERROR = "4002";

    public static final String USER_EDIT_SERIVCE_ERROR = "4003";

    public static final String USER_DELETE_SERVICE_ERROR = "4004";

    public static final String USER_ENABLE_SERVICE_ERROR = "4005";

    public static final String FOLDER_LIST_QUERY_SERVICE_ERROR = "4006";

    public static final String PROJECT_DEPLOY_SERVICE_ERROR = "4007";

    public static final String VALIDATE_RULE_SERVICE_RRROR = "4008";

    public static final String USER_ADD_BUSI_SERVICE_ERROR = "2001";

    public static final String USER_DETAIL_QUERY_BUSI_SERVICE_ERROR = "2002";

    public static final String USER_DETAIL_EDOT_BUSI_SERVICE_ERROR = "2003";

    public static final String FILE_ADD_BUSI_SERVICE_ERROR = "2004";

    public static final String FOLDER_ADD_BUSI_SERVICE_ERROR = "2005";

    public static final String FILE_DELETE_BUSI_SERVICE_ERROR = "2006";

    public static final String FIELD_ADD_BUSI_SERVICE_ERROR = "2007";

    public static final String FIELD_UPDATE_BUSI_SERVICE_ERROR = "2008";

    public static final String FIELD_DELETE_BUSI_SERVICE_ERROR = "2009";

}
