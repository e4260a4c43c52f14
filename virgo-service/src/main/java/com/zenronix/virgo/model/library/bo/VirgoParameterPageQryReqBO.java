/*
 * Carries the filters for a paged parameter query: a related rule ID, a parameter name, an
 * update-time window, the updater's name and a sort string, added to the fields of VirgoPageReqBO.
 * Equality first defers to the base class and then compares the six fields here null-safely in
 * declaration order. Hashing folds the same fields in the same order, starting from the base hash,
 * so equal requests hash alike. Each filter is nullable and stored exactly as given.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import java.util.Date;

//参数分页查询-请求DTO
public class VirgoParameterPageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -5817303195367227273L;

    //关联库表规则ID
    private Long relId;

    //参数名称
    private String parameterName;

    //更新时间-开始时间
    private Date updateTimeStart;

    //更新时间-结束时间
    private Date updateTimeEnd;

    //更新人
    private String updateOperName;

    //orderBy
    private String orderBy;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoParameterPageQryReqBO)) {
            return false;
        }
        VirgoParameterPageQryReqBO other = (VirgoParameterPageQryReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited state must match before any filter is compared, so identical filters alone do
        // not make two requests equal.
        if (!super.equals(o)) {
            return false;
        }
        Object this$relId = this.getRelId();
        Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) {
            return false;
        }
        Object this$parameterName = this.getParameterName();
        Object other$parameterName = other.getParameterName();
        if (this$parameterName == null ? other$parameterName != null : !this$parameterName.equals(other$parameterName)) {
            return false;
        }
        Object this$updateTimeStart = this.getUpdateTimeStart();
        Object other$updateTimeStart = other.getUpdateTimeStart();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment count as equal.
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        Object this$updateTimeEnd = this.getUpdateTimeEnd();
        Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        Object this$updateOperName = this.getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoParameterPageQryReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeded from the base hash because equals also consults the base class; each field then
        // adds its hash, or 43 when null, after multiplying by 59. With a base hash of h and relId
        // null, the first step gives h*59+43.
        int result = super.hashCode();
        Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        Object $parameterName = this.getParameterName();
        result = result * PRIME + ($parameterName == null ? 43 : $parameterName.hashCode());
        Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    public Long getRelId() {
        return this.relId;
    }

    public String getParameterName() {
        return this.parameterName;
    }

    /**
     * Returns the stored Date itself, so changes made through the returned object alter this
     * request's filter, equality and hash.
     */
    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * The Date reference is stored directly, so if the caller later changes that Date, this
     * request changes with it, including its position in any hash-based collection.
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
    public String toString() {
        // Dates print through Date.toString, in the JVM's default time zone; inherited paging
        // fields are left out of the text.
        return "VirgoParameterPageQryReqBO(relId=" + this.getRelId() + ", parameterName=" + this.getParameterName() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperName=" + this.getUpdateOperName() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
