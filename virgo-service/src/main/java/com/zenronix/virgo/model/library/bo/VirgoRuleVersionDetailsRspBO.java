/*
 * Response object holding one rule text string. Unlike the request types, its equals never calls
 * super.equals, and its hashCode starts from 1 instead of super.hashCode(). Only ruleText
 * therefore decides equality and hash, and fields inherited from VirgoRspBaseBO are ignored.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

/**
 * 规则版本详情查询响应BO
 */
public class VirgoRuleVersionDetailsRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -1620846299520867072L;

    /**
     * 规则文本
     */
    private String ruleText;

    public String getRuleText() {
        return this.ruleText;
    }

    public void setRuleText(final String ruleText) {
        this.ruleText = ruleText;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoRuleVersionDetailsRspBO)) {
            return false;
        }
        final VirgoRuleVersionDetailsRspBO other = (VirgoRuleVersionDetailsRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ruleText = this.getRuleText();
        final Object other$ruleText = other.getRuleText();
        if (this$ruleText == null ? other$ruleText != null : !this$ruleText.equals(other$ruleText)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoRuleVersionDetailsRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ruleText = this.getRuleText();
        // With ruleText null this yields 1*59 + 43 = 102, so all instances without text share that
        // hash.
        result = result * PRIME + ($ruleText == null ? 43 : $ruleText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text is printed in full, however long it is, and inherited fields are left out.
        return "VirgoRuleVersionDetailsRspBO(ruleText=" + this.getRuleText() + ")";
    }
}
