/*
 * Carries one folder's attributes as a serializable value object: eight nullable fields set and
 * read through plain accessors, with equality, hashing and text built from every field. Equality
 * and hashing walk the fields in the same order through the getters, so two instances match only
 * when each pair of fields is both null or equal, and equal instances always share a hash. The
 * canEqual hook lets a subclass refuse to equal a plain instance, which keeps equals symmetric
 * across the hierarchy. Instances are mutable, so one changed after being put in a hash-based set
 * or map is no longer found in its bucket.
 */
package com.zenronix.virgo.model.library.bo;

import java.io.Serializable;

//文件夹数据信息
public class VirgoFolderDataBO implements Serializable {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException, even when the fields still match.
     */
    private static final long serialVersionUID = -7348491816806120515L;

    //文件夹ID
    private Long folderId;

    //文件夹名称
    private String folderName;

    //项目ID
    private Long projectId;

    //文件夹类型
    private String folderType;

    //文件夹类型描述
    private String folderTypeDesc;

    //上层文件夹ID
    private Long parentFolderId;

    //文件夹状态
    private Integer folderState;

    //备注
    private String remark;

    public Long getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getFolderType() {
        return folderType;
    }

    public String getFolderTypeDesc() {
        return folderTypeDesc;
    }

    public Long getParentFolderId() {
        return parentFolderId;
    }

    public Integer getFolderState() {
        return folderState;
    }

    public String getRemark() {
        return remark;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public void setFolderTypeDesc(String folderTypeDesc) {
        this.folderTypeDesc = folderTypeDesc;
    }

    public void setParentFolderId(Long parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public void setFolderState(Integer folderState) {
        this.folderState = folderState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Checks identity, then type, then the other side's canEqual, and only then compares fields
     * one by one, returning false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoFolderDataBO)) {
            return false;
        }
        VirgoFolderDataBO other = (VirgoFolderDataBO) o;
        // Asking the other object, not this one, whether it accepts this type means a subclass
        // that narrows canEqual rejects a plain instance from both directions, so a.equals(b) and
        // b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$folderId = this.getFolderId();
        Object other$folderId = other.getFolderId();
        // Null-safe comparison: two nulls count as equal, a null against a value does not; the
        // same pattern repeats for each field below.
        if (this$folderId == null ? other$folderId != null : !this$folderId.equals(other$folderId)) {
            return false;
        }
        Object this$folderName = this.getFolderName();
        Object other$folderName = other.getFolderName();
        if (this$folderName == null ? other$folderName != null : !this$folderName.equals(other$folderName)) {
            return false;
        }
        Object this$projectId = this.getProjectId();
        Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) {
            return false;
        }
        Object this$folderType = this.getFolderType();
        Object other$folderType = other.getFolderType();
        if (this$folderType == null ? other$folderType != null : !this$folderType.equals(other$folderType)) {
            return false;
        }
        Object this$folderTypeDesc = this.getFolderTypeDesc();
        Object other$folderTypeDesc = other.getFolderTypeDesc();
        if (this$folderTypeDesc == null ? other$folderTypeDesc != null : !this$folderTypeDesc.equals(other$folderTypeDesc)) {
            return false;
        }
        Object this$parentFolderId = this.getParentFolderId();
        Object other$parentFolderId = other.getParentFolderId();
        if (this$parentFolderId == null ? other$parentFolderId != null : !this$parentFolderId.equals(other$parentFolderId)) {
            return false;
        }
        Object this$folderState = this.getFolderState();
        Object other$folderState = other.getFolderState();
        if (this$folderState == null ? other$folderState != null : !this$folderState.equals(other$folderState)) {
            return false;
        }
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds its own fields overrides this to accept only its own type, which makes
     * equals reject comparisons with a plain instance from either side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VirgoFolderDataBO;
    }

    /**
     * Folds each field's hash into an accumulator, multiplying by 59 before each addition and
     * adding 43 for a null field; int overflow simply wraps. With folderId and folderName both
     * null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $folderId = this.getFolderId();
        result = result * PRIME + ($folderId == null ? 43 : $folderId.hashCode());
        Object $folderName = this.getFolderName();
        result = result * PRIME + ($folderName == null ? 43 : $folderName.hashCode());
        Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        Object $folderType = this.getFolderType();
        result = result * PRIME + ($folderType == null ? 43 : $folderType.hashCode());
        Object $folderTypeDesc = this.getFolderTypeDesc();
        result = result * PRIME + ($folderTypeDesc == null ? 43 : $folderTypeDesc.hashCode());
        Object $parentFolderId = this.getParentFolderId();
        result = result * PRIME + ($parentFolderId == null ? 43 : $parentFolderId.hashCode());
        Object $folderState = this.getFolderState();
        result = result * PRIME + ($folderState == null ? 43 : $folderState.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and every field, remark included, appears in the
        // output.
        return "VirgoFolderDataBO(folderId=" + this.getFolderId() + ", folderName=" + this.getFolderName() + ", projectId=" + this.getProjectId() + ", folderType=" + this.getFolderType() + ", folderTypeDesc=" + this.getFolderTypeDesc() + ", parentFolderId=" + this.getParentFolderId() + ", folderState=" + this.getFolderState() + ", remark=" + this.getRemark() + ")";
    }
}
