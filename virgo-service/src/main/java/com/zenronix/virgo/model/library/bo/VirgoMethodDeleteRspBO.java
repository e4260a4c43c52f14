/*
 * Response for deleting a method, declaring no fields of its own beyond those of VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

//方法删除-返回DTO
public class VirgoMethodDeleteRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 5719071719290645524L;

    /**
     * Equality does not consult inherited fields: any two instances of this type compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoMethodDeleteRspBO)) {
            return false;
        }
        final VirgoMethodDeleteRspBO other = (VirgoMethodDeleteRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoMethodDeleteRspBO;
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
        return "VirgoMethodDeleteRspBO()";
    }
}
