/*
 * Request object carrying one rule version id, dynamicId, beside whatever VirgoReqBaseBO holds.
 * Its equals checks type compatibility both ways, then the base-class state, then the id. hashCode
 * mirrors this by seeding from super.hashCode().
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

/**
 * 规则版本详情查询请求BO
 */
public class VirgoRuleVersionDetailsReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 6898288903869611188L;

    /**
     * 规则版本ID
     */
    private Long dynamicId;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoRuleVersionDetailsReqBO)) {
            return false;
        }
        final VirgoRuleVersionDetailsReqBO other = (VirgoRuleVersionDetailsReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Without this call, two requests with the same id but different base-class state would
        // compare equal.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$dynamicId = this.getDynamicId();
        final Object other$dynamicId = other.getDynamicId();
        if (this$dynamicId == null ? other$dynamicId != null : !this$dynamicId.equals(other$dynamicId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoRuleVersionDetailsReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $dynamicId = this.getDynamicId();
        // Example: a base hash of 1 and a null id give 1*59 + 43 = 102. The constant 43 is used
        // for a null id, so a missing id still shifts the hash.
        result = result * PRIME + ($dynamicId == null ? 43 : $dynamicId.hashCode());
        return result;
    }

    public Long getDynamicId() {
        return this.dynamicId;
    }

    public void setDynamicId(final Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public String toString() {
        return "VirgoRuleVersionDetailsReqBO(dynamicId=" + this.getDynamicId() + ")";
    }
}
