/*
 * Holds the filter values for a paged query of constant files (name, folder, creation-time window,
 * updater and package path), layered over the paging fields of VirgoPageReqBO. Values go in
 * through setters and come out through getters unchanged and unvalidated, so null marks an unused
 * filter. equals and hashCode fold in the parent's result first and then each of the six fields in
 * declaration order, which keeps the two consistent for use in hashed collections.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;

import java.util.Date;

public class VirgoConstantPageQryReqBO extends VirgoPageReqBO {

    /**
     * A fixed serial version keeps earlier serialized forms of this request readable as long as
     * the value is unchanged.
     */
    private static final long serialVersionUID = 5543932062094844081L;

    /**
     * 名称
     */
    private String fileName;

    /**
     * 文件夹id
     */
    private Long folderId;

    /**
     * 创建开始时间
     */
    private Date createTimeStart;

    /**
     * 创建结束时间
     */
    private Date createTimeEnd;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 包名
     */
    private String packagePath;

    public String getFileName() {
        return fileName;
    }

    public Long getFolderId() {
        return folderId;
    }

    /**
     * The creation-window bounds are independent: nothing here requires both to be set or the
     * start to fall before the end.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    /**
     * The caller's Date is stored by reference, so mutating it later changes this request's
     * equality and hash.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateOperName(String updateOperName) {
        this.updateOperName = updateOperName;
    }

    /**
     * packagePath is stored exactly as given, with no format check.
     */
    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoConstantPageQryReqBO)) {
            return false;
        }
        VirgoConstantPageQryReqBO other = (VirgoConstantPageQryReqBO) o;
        // The check runs through the other side's canEqual, so a subclass that narrows canEqual is
        // never equal to a plain instance.
        if (!other.canEqual(this)) {
            return false;
        }
        // The inherited fields must match before any of the six filters are compared.
        if (!super.equals(o)) {
            return false;
        }
        Object this$fileName = getFileName();
        Object other$fileName = other.getFileName();
        // Each field is compared null-safely: both null is a match, exactly one null is a
        // mismatch, and otherwise String.equals decides, which is case-sensitive.
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) {
            return false;
        }
        Object this$folderId = getFolderId();
        Object other$folderId = other.getFolderId();
        if (this$folderId == null ? other$folderId != null : !this$folderId.equals(other$folderId)) {
            return false;
        }
        Object this$createTimeStart = getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        Object this$createTimeEnd = getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        Object this$updateOperName = getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        Object this$packagePath = getPackagePath();
        Object other$packagePath = other.getPackagePath();
        return this$packagePath == null ? other$packagePath == null : this$packagePath.equals(other$packagePath);
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoConstantPageQryReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // The hash is seeded with the parent's hash; each field then multiplies the running value
        // by 59 and adds its own hash, or 43 for null. With a parent hash h and a null fileName,
        // the value after the first step is h*59+43.
        int result = super.hashCode();
        Object $fileName = getFileName();
        result = result * 59 + ($fileName == null ? 43 : $fileName.hashCode());
        Object $folderId = getFolderId();
        result = result * 59 + ($folderId == null ? 43 : $folderId.hashCode());
        Object $createTimeStart = getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $updateOperName = getUpdateOperName();
        result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $packagePath = getPackagePath();
        return result * 59 + ($packagePath == null ? 43 : $packagePath.hashCode());
    }

    @Override
    public String toString() {
        // Only the six fields declared here are listed, with "null" shown for unset ones.
        return "VirgoConstantPageQryReqBO(fileName=" + getFileName() + ", folderId=" + getFolderId() + ", createTimeStart=" + getCreateTimeStart() + ", createTimeEnd=" + getCreateTimeEnd() + ", updateOperName=" + getUpdateOperName() + ", packagePath=" + getPackagePath() + ")";
    }

}
