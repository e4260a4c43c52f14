/*
 * Response for adding a method, declaring no fields of its own beyond those of VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

//方法新增-返回DTO
public class VirgoMethodAddRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 7209902670266590311L;

    /**
     * Equality does not consult inherited fields: any two instances of this type are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoMethodAddRspBO)) {
            return false;
        }
        final VirgoMethodAddRspBO other = (VirgoMethodAddRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoMethodAddRspBO;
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
        return "VirgoMethodAddRspBO()";
    }
}
