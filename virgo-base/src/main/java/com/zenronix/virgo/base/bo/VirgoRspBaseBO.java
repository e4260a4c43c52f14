/*
 * Base response object carrying a result code and its description; Lombok generates the setters
 * that VirgoRspGenerate fills in.
 */
package com.zenronix.virgo.base.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class VirgoRspBaseBO implements Serializable {
    private static final long serialVersionUID = 255134685471870247L;

    /**
     * 响应结果代码
     **/
    private String respCode;

    /**
     * 响应结果描述
     **/
    private String respDesc;

}
