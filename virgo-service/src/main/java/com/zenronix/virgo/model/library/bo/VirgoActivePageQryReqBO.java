/*
 * Carries the filter and sort values for a paged query of activities, layered on top of whatever
 * paging state VirgoPageReqBO holds. Callers fill it through setters and read it back through
 * getters, with no validation or normalizing in between, so a null simply leaves that filter
 * unset. Equality and hashing combine the parent's own equals and hashCode with all seven fields
 * declared here, so two requests match only when both the inherited part and every filter agree.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import java.util.Date;

public class VirgoActivePageQryReqBO extends VirgoPageReqBO {

    /**
     * A fixed serial version keeps serialized forms of this request compatible for as long as this
     * value stays the same.
     */
    private static final long serialVersionUID = -6200868840838103378L;

    /**
     * 文件夹id
     */
    private Long folderId;

    /**
     * 活动名称
     */
    private String activeName;

    /**
     * 活动id
     */
    private String beanId;

    /**
     * 更新时间开始
     */
    private Date updateTimeStart;

    /**
     * 更新时间结束
     */
    private Date updateTimeEnd;

    /**
     * 更新人员名称
     */
    private String updateOperName;

    /**
     * 排序
     */
    private String orderBy;

    public Long getFolderId() {
        return folderId;
    }

    public String getActiveName() {
        return activeName;
    }

    public String getBeanId() {
        return beanId;
    }

    /**
     * The start and end of the update-time window are independent: either may be null, and nothing
     * here requires start to come before end.
     */
    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    /**
     * orderBy is held as a raw string and is not checked here against any set of allowed values.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    /**
     * The caller's Date instance is kept by reference, so changing it later also changes what the
     * getter returns and what equals and hashCode see.
     */
    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperName(String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types before the cast below, so the cast cannot
        // throw.
        if (!(o instanceof VirgoActivePageQryReqBO)) {
            return false;
        }
        VirgoActivePageQryReqBO other = (VirgoActivePageQryReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // The inherited part is compared first, and if the parent reports a difference none of the
        // seven fields below are inspected.
        if (!super.equals(o)) {
            return false;
        }
        Object this$folderId = getFolderId();
        Object other$folderId = other.getFolderId();
        // This null-safe check repeats for each field: two nulls match, one null against a value
        // does not, and otherwise the value's own equals decides.
        if (this$folderId == null ? other$folderId != null : !this$folderId.equals(other$folderId)) {
            return false;
        }
        Object this$activeName = getActiveName();
        Object other$activeName = other.getActiveName();
        if (this$activeName == null ? other$activeName != null : !this$activeName.equals(other$activeName)) {
            return false;
        }
        Object this$beanId = getBeanId();
        Object other$beanId = other.getBeanId();
        if (this$beanId == null ? other$beanId != null : !this$beanId.equals(other$beanId)) {
            return false;
        }
        Object this$updateTimeStart = getUpdateTimeStart();
        Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        Object this$updateTimeEnd = getUpdateTimeEnd();
        Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        Object this$updateOperName = getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        // The last field's result is returned directly, so true comes back only when every earlier
        // check has passed.
        return this$orderBy == null ? other$orderBy == null : this$orderBy.equals(other$orderBy);
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoActivePageQryReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding with the parent's hash keeps hashCode consistent with an equals that also calls
        // super; with a parent hash h and a null folderId, the first step gives h*59+43.
        int result = super.hashCode();
        Object $folderId = getFolderId();
        result = result * 59 + ($folderId == null ? 43 : $folderId.hashCode());
        Object $activeName = getActiveName();
        result = result * 59 + ($activeName == null ? 43 : $activeName.hashCode());
        Object $beanId = getBeanId();
        result = result * 59 + ($beanId == null ? 43 : $beanId.hashCode());
        Object $updateTimeStart = getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $updateOperName = getUpdateOperName();
        result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $orderBy = getOrderBy();
        return result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
    }

    @Override
    public String toString() {
        // Only this class's seven fields are printed, not the inherited paging values, and unset
        // fields appear as "null".
        return "VirgoActivePageQryReqBO(folderId=" + getFolderId() + ", activeName=" + getActiveName() + ", beanId=" + getBeanId() + ", updateTimeStart=" + getUpdateTimeStart() + ", updateTimeEnd=" + getUpdateTimeEnd() + ", updateOperName=" + getUpdateOperName() + ", orderBy=" + getOrderBy() + ")";
    }

}
