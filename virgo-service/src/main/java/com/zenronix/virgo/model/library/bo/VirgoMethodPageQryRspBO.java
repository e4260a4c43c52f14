/*
 * Response for a paged method query, declaring no fields of its own beyond those of
 * VirgoPageRspBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

//方法分页查询-返回DTO
public class VirgoMethodPageQryRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = 3554071014053731793L;

    /**
     * Equality does not consult inherited fields, so any two instances of this type compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoMethodPageQryRspBO)) {
            return false;
        }
        final VirgoMethodPageQryRspBO other = (VirgoMethodPageQryRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoMethodPageQryRspBO;
    }

    /**
     * Constant hash, consistent with equals treating every instance as equal.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "VirgoMethodPageQryRspBO()";
    }
}
