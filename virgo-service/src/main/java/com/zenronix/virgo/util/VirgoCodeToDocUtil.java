/*
 * Prints to standard output the interface documentation that CodeToDocUtil.parseInterface
 * generates for VirgoUserAddService.
 */
package com.zenronix.virgo.util;

import com.zenronix.utils.generatedoc.CodeToDocUtil;
import com.zenronix.virgo.service.auth.VirgoUserAddService;

public class VirgoCodeToDocUtil {

    public static void main(String[] args) {
        System.out.println(CodeToDocUtil.parseInterface(VirgoUserAddService.class));
    }

}
