/*
 * Carries a list of rule set IDs on top of VirgoReqBaseBO's fields. equals, hashCode and toString
 * are value-based, and the first two include the superclass through super calls.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

import java.util.List;

public class VirgoRuleConfigParserBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -1723609134429870618L;
	
	/**
     * 规则集合ID
     */
    private List<Long> ruleSetIdList;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRuleConfigParserBusiReqBO)) return false;
		VirgoRuleConfigParserBusiReqBO other = (VirgoRuleConfigParserBusiReqBO) o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		Object this$ruleSetIdList = this.getRuleSetIdList();
		Object other$ruleSetIdList = other.getRuleSetIdList();
		// List.equals compares elements in order, so [1, 2] and [2, 1] are unequal, and an empty
		// list differs from a null one.
		if (this$ruleSetIdList == null ? other$ruleSetIdList != null : !this$ruleSetIdList.equals(other$ruleSetIdList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRuleConfigParserBusiReqBO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $ruleSetIdList = this.getRuleSetIdList();
		// A null list adds 43, while an empty list adds 1, its hashCode under the List contract.
		result = result * PRIME + ($ruleSetIdList == null ? 43 : $ruleSetIdList.hashCode());
		return result;
	}

	public List<Long> getRuleSetIdList() {
		return this.ruleSetIdList;
	}

	public void setRuleSetIdList(List<Long> ruleSetIdList) {
		// The reference is stored as given, so later changes the caller makes to the list show up
		// here.
		this.ruleSetIdList = ruleSetIdList;
	}

	public String toString() {
		return "VirgoRuleConfigParserBusiReqBO(ruleSetIdList=" + this.getRuleSetIdList() + ")";
	}

}
