/*
 * Unchecked business exception that carries a message code alongside its text, plus optional
 * string arguments.
 */
package com.zenronix.virgo.exception;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoBusinessException extends RuntimeException {

    private static final long serialVersionUID = -1814155355569144196L;

    private String msgCode;

    private String[] args;

    /**
     * This constructor leaves args null; only the three-argument constructor sets it.
     */
    public VirgoBusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }

    /**
     * Chains the cause and stores the message as the only argument, so a message "x" gives args
     * {"x"}.
     */
    public VirgoBusinessException(String msgCode, String message, Throwable cause) {
        super(message, cause);
        this.args = new String[]{message};
        this.msgCode = msgCode;
    }

}
