/*
 * Request object that adds a single Long, dynamicId, to VirgoReqBaseBO. Equality and hashing first
 * defer to the base class and then fold in dynamicId, so two requests match only when both the
 * inherited state and the id agree.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

/**
 * 规则版本删除请求BO
 */
public class VirgoRuleVersionDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = 1779330035179429119L;

    /**
     * 规则版本ID
     */
    private Long dynamicId;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoRuleVersionDeleteReqBO)) {
            return false;
        }
        final VirgoRuleVersionDeleteReqBO other = (VirgoRuleVersionDeleteReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$dynamicId = this.getDynamicId();
        final Object other$dynamicId = other.getDynamicId();
        // Null-safe comparison: two null ids count as equal, but a null id never equals a non-null
        // one.
        if (this$dynamicId == null ? other$dynamicId != null : !this$dynamicId.equals(other$dynamicId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoRuleVersionDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $dynamicId = this.getDynamicId();
        // A null id adds 43. With a base hash of 10 and dynamicId 5, the result is 10*59 + 5 =
        // 595, since Long.hashCode of a small positive value is the value itself.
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
        return "VirgoRuleVersionDeleteReqBO(dynamicId=" + this.getDynamicId() + ")";
    }
}
