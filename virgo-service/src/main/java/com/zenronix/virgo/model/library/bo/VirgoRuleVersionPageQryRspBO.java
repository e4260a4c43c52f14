/*
 * Page response subtype of VirgoPageRspBO with no added fields. Its equals ignores inherited data
 * and checks only that both objects pass each other's type test, so every pair of instances is
 * equal.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

/**
 * 规则版本分页查询响应BO
 */
public class VirgoRuleVersionPageQryRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = -8955488861758424960L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoRuleVersionPageQryRspBO)) {
            return false;
        }
        final VirgoRuleVersionPageQryRspBO other = (VirgoRuleVersionPageQryRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoRuleVersionPageQryRspBO;
    }

    @Override
    public int hashCode() {
        // The constant hash matches the all-equal rule in equals, and every instance lands in the
        // same hash bucket.
        return 1;
    }

    @Override
    public String toString() {
        return "VirgoRuleVersionPageQryRspBO()";
    }
}
