/*
 * Response for editing a parameter, declaring no fields of its own beyond those of VirgoRspBaseBO.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

//参数编辑-返回DTO
public class VirgoParameterEditRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -6026656565260004987L;

    /**
     * Equality does not consult inherited fields, so any two instances of this type compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoParameterEditRspBO)) {
            return false;
        }
        final VirgoParameterEditRspBO other = (VirgoParameterEditRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoParameterEditRspBO;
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
        return "VirgoParameterEditRspBO()";
    }
}
