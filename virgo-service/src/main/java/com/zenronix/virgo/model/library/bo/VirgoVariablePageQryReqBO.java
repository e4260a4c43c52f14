/*
 * Paging query request that adds six optional filters to VirgoPageReqBO: a file name, a folder id,
 * a creation-time window given by start and end dates, an updater name and a package path. The
 * fields are plain mutable properties written through setters and read through getters. Equality
 * and hashing first defer to the base class, then walk the six fields in declaration order with
 * the same null-safe rule. toString lists the same six fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import java.util.Date;

/**
 * 变量分页查询请求BO
 */
public class VirgoVariablePageQryReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -7238791759565830600L;
    /**
     * 文件名
     */
    private String fileName;

    /**
     * 所在文件夹ID
     */
    private Long folderId;

    /**
     * 创建时间--起始
     */
    private Date createTimeStart;

    /**
     * 创建时间--结束
     */
    private Date createTimeEnd;

    /**
     * 最后更新人
     */
    private String updateOperName;

    /**
     * 全路径
     */
    private String packagePath;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoVariablePageQryReqBO)) {
            return false;
        }
        final VirgoVariablePageQryReqBO other = (VirgoVariablePageQryReqBO) o;
        // The other object's canEqual must also accept this one, which keeps equals symmetric if a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited state is compared before any filter, so requests that differ only in
        // base-class fields never match, even when their filters are identical.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) {
            return false;
        }
        final Object this$folderId = this.getFolderId();
        final Object other$folderId = other.getFolderId();
        if (this$folderId == null ? other$folderId != null : !this$folderId.equals(other$folderId)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // Date.equals compares the millisecond instant, so two distinct Date objects holding the
        // same instant match.
        if (this$createTimeStart == null ? other$createTimeStart != null
                : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null
                : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null
                : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        final Object this$packagePath = this.getPackagePath();
        final Object other$packagePath = other.getPackagePath();
        if (this$packagePath == null ? other$packagePath != null : !this$packagePath.equals(other$packagePath)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VirgoVariablePageQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each step multiplies by 59 and adds a field hash, using 43 for null, and int overflow
        // simply wraps. With a base hash of 1 and only folderId 7 set: 1*59+43=102, then
        // 102*59+7=6025, then the remaining four nulls each apply x*59+43.
        int result = super.hashCode();
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $folderId = this.getFolderId();
        result = result * PRIME + ($folderId == null ? 43 : $folderId.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $packagePath = this.getPackagePath();
        result = result * PRIME + ($packagePath == null ? 43 : $packagePath.hashCode());
        return result;
    }

    public String getFileName() {
        return this.fileName;
    }

    public Long getFolderId() {
        return this.folderId;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it through this reference changes
     * the request and its hash code.
     */
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    public String getPackagePath() {
        return this.packagePath;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFolderId(final Long folderId) {
        this.folderId = folderId;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up in this request.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setPackagePath(final String packagePath) {
        this.packagePath = packagePath;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and dates use Date.toString. Inherited base-class
        // fields are not included.
        return "VirgoVariablePageQryReqBO(fileName=" + this.getFileName() + ", folderId=" + this.getFolderId()
                + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd()
                + ", updateOperName=" + this.getUpdateOperName() + ", packagePath=" + this.getPackagePath() + ")";
    }
}
