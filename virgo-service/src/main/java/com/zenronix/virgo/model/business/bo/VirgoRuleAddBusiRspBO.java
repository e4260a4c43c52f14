/*
 * Returns a rule ID and a rule file path on top of VirgoRspBaseBO's fields, with a getter and
 * setter for each. equals and hashCode include the superclass through super calls and then compare
 * or mix both fields, with null-safe handling.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

public class VirgoRuleAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -3204178782448421003L;
	
	/**
     * 规则ID
     */
    private Long ruleId;
    /**
     * 规则路径
     */
    private String ruleFilePath;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRuleAddBusiRspBO)) return false;
		VirgoRuleAddBusiRspBO other = (VirgoRuleAddBusiRspBO) o;
		if (!other.canEqual(this)) return false;
		// Superclass state is compared first, so responses with the same ruleId and ruleFilePath
		// still differ if their base fields differ.
		if (!super.equals(o)) return false;
		Object this$ruleId = this.getRuleId();
		Object other$ruleId = other.getRuleId();
		if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
		Object this$ruleFilePath = this.getRuleFilePath();
		Object other$ruleFilePath = other.getRuleFilePath();
		// String.equals is case-sensitive, so paths that differ only in letter case are unequal.
		if (this$ruleFilePath == null ? other$ruleFilePath != null : !this$ruleFilePath.equals(other$ruleFilePath))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRuleAddBusiRspBO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $ruleId = this.getRuleId();
		result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
		Object $ruleFilePath = this.getRuleFilePath();
		// With result r after ruleId, a null ruleFilePath gives r*59+43.
		result = result * PRIME + ($ruleFilePath == null ? 43 : $ruleFilePath.hashCode());
		return result;
	}

	public Long getRuleId() {
		return this.ruleId;
	}

	public String getRuleFilePath() {
		return this.ruleFilePath;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public void setRuleFilePath(String ruleFilePath) {
		this.ruleFilePath = ruleFilePath;
	}

	public String toString() {
		// Superclass fields are not printed.
		return "VirgoRuleAddBusiRspBO(ruleId=" + this.getRuleId() + ", ruleFilePath=" + this.getRuleFilePath() + ")";
	}

}
