/*
 * Response type with no fields beyond VirgoRspBaseBO. Its equals skips super.equals and its
 * hashCode returns the constant 1, so whatever the base class holds, two instances are always
 * equal and hash alike.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

/**
 * 规则版本删除响应BO
 */
public class VirgoRuleVersionDeleteRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 256221495576171978L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoRuleVersionDeleteRspBO)) {
            return false;
        }
        final VirgoRuleVersionDeleteRspBO other = (VirgoRuleVersionDeleteRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoRuleVersionDeleteRspBO;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    /**
     * Prints only the class name, so inherited response fields never appear in log output of this
     * object.
     */
    @Override
    public String toString() {
        return "VirgoRuleVersionDeleteRspBO()";
    }
}
