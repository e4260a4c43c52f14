/*
 * Carries the ID of the parameter to delete, added to the fields of VirgoReqBaseBO, with value
 * equality covering both the inherited state and that ID.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

//参数删除-请求DTO
public class VirgoParameterDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 5338635442852732403L;

    //参数ID
    private Long parameterId;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoParameterDeleteReqBO)) {
            return false;
        }
        VirgoParameterDeleteReqBO other = (VirgoParameterDeleteReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited request state is compared first; only when it matches is parameterId checked,
        // with two nulls counting as equal.
        if (!super.equals(o)) {
            return false;
        }
        Object this$parameterId = this.getParameterId();
        Object other$parameterId = other.getParameterId();
        if (this$parameterId == null ? other$parameterId != null : !this$parameterId.equals(other$parameterId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoParameterDeleteReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starting from the base hash keeps equal instances hashing alike; a null parameterId adds
        // 43 after the multiply by 59.
        int result = super.hashCode();
        Object $parameterId = this.getParameterId();
        result = result * PRIME + ($parameterId == null ? 43 : $parameterId.hashCode());
        return result;
    }

    public Long getParameterId() {
        return this.parameterId;
    }

    public void setParameterId(Long parameterId) {
        this.parameterId = parameterId;
    }

    @Override
    public String toString() {
        // Prints only parameterId, not the inherited fields.
        return "VirgoParameterDeleteReqBO(parameterId=" + this.getParameterId() + ")";
    }
}
