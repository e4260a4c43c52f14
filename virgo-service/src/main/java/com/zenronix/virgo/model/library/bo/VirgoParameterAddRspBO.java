/*
 * Response for adding a parameter, declaring no fields of its own beyond those of VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

//参数新增 -返回DTO
public class VirgoParameterAddRspBO extends VirgoRspBaseBO {
    private static final long serialVersionUID = 2775139990725061290L;

    /**
     * Equality does not consult inherited fields: any two instances of this type compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoParameterAddRspBO)) {
            return false;
        }
        final VirgoParameterAddRspBO other = (VirgoParameterAddRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoParameterAddRspBO;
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
        return "VirgoParameterAddRspBO()";
    }
}
