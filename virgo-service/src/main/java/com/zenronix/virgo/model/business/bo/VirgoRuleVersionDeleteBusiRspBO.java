/*
 * Response object with no fields beyond VirgoRspBaseBO; the explicit constructor only calls
 * super().
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

public class VirgoRuleVersionDeleteBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 2492010932511235470L;

	/**
     * 构造器
     */
    public VirgoRuleVersionDeleteBusiRspBO() {
        super();
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRuleVersionDeleteBusiRspBO)) return false;
		VirgoRuleVersionDeleteBusiRspBO other = (VirgoRuleVersionDeleteBusiRspBO) o;
		// Only the type and canEqual are checked; neither super.equals nor any field is compared.
		if (!other.canEqual(this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRuleVersionDeleteBusiRspBO;
	}

	@Override
	public int hashCode() {
		// A constant hash matches an equals that ignores all state.
		return 1;
	}

	public String toString() {
		return "VirgoRuleVersionDeleteBusiRspBO()";
	}

}
