/*
 * Paging response type that adds no state to VirgoPageRspBO. Its equals, hashCode and toString
 * ignore every inherited field, so any two instances compare equal and all share hash code 1.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

/**
 * 参数分页查询响应BO
 */
public class VirgoParameterPageQryRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = 1381729808317859318L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoParameterPageQryRspBO)) {
            return false;
        }
        final VirgoParameterPageQryRspBO other = (VirgoParameterPageQryRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows which
        // types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoParameterPageQryRspBO;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "VirgoParameterPageQryRspBO()";
    }
}
