/*
 * Builds response objects by reflection and sets their code and description, with a shortcut for
 * the success pair.
 */
package com.zenronix.virgo.util;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import com.zenronix.virgo.constants.VirgoRspConstants;

public class VirgoRspGenerate {

    public static <T extends VirgoRspBaseBO> T getRspBo(String code, String desc, Class<T> tClass) {
        try {
            // The class needs an accessible no-argument constructor; abstract classes, or classes
            // without such a constructor, end up in the catch below.
            T t = tClass.newInstance();
            t.setRespCode(code);
            t.setRespDesc(desc);
            return t;
        } catch (Exception e) {
            // Any failure, including one thrown by the setters, becomes an
            // IllegalArgumentException whose text ends with the original message.
            throw new IllegalArgumentException("virgoRspGenerate创建rsp对象异常：" + e.getMessage());
        }
    }

    /**
     * For example, getSuccessRspBo(VirgoRspBaseBO.class) returns an instance with respCode "0000"
     * and respDesc "成功".
     */
    public static <T extends VirgoRspBaseBO> T getSuccessRspBo(Class<T> tClass) {
        return getRspBo(VirgoRspConstants.RESP_CODE_SUCCESS, VirgoRspConstants.RESP_DESC_SUCCESS, tClass);
    }
}
