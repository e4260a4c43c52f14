/*
 * Runs VirgoCodeToDocUtil.main with System.out redirected into a buffer. It checks that the
 * printed document names the user-add service, its addUser method, the request and response types
 * and their field rows, and that request fields come first.
 */
package com.zenronix.virgo.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class VirgoCodeToDocUtilTest {

    @Test
    void mainPrintsAddUserWithItsRequestAndResponseFields() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // UTF-8 with autoflush, so the Chinese text decodes intact when it is read back with the
        // same charset.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            VirgoCodeToDocUtil.main(new String[0]);
        } finally {
            // Restored in finally, so later tests print normally even if main throws.
            System.setOut(original);
        }
        String doc = out.toString(StandardCharsets.UTF_8);
        assertThat(doc).contains("接口: com.zenronix.virgo.service.auth.VirgoUserAddService", "方法: addUser",
                "请求参数: VirgoUserAddReqBO", "返回参数: VirgoUserAddRspBO",
                "userName | String | 是 | 用户名", "userPassword | String | 是 | 用户密码",
                "userRole | Integer | 是 | 用户角色：1管理员，2普通用户", "respCode | String | 否 |");
        // the request's fields come before the response's
        assertThat(doc.indexOf("userRole |")).isLessThan(doc.indexOf("返回参数"));
        // This ties respCode to the response section rather than the request section.
        assertThat(doc.indexOf("respCode |")).isGreaterThan(doc.indexOf("返回参数"));
    }

}
