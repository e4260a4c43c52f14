/*
 * Response type for the activity page query that adds no fields to VirgoPageRspBO. Its equals and
 * hashCode ignore inherited state, so any two instances compare equal and all of them hash to 1.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

public class VirgoActivePageQryRspBO extends VirgoPageRspBO {

    private static final long serialVersionUID = -5809364094266109616L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoActivePageQryRspBO)) {
            return false;
        }
        VirgoActivePageQryRspBO other = (VirgoActivePageQryRspBO) o;
        return other.canEqual(this);
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoActivePageQryRspBO;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "VirgoActivePageQryRspBO()";
    }
}
