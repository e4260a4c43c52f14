/*
 * Carries the criteria for listing folders: a top-level-only flag, a project ID and a parent
 * folder ID, added to the fields of VirgoReqBaseBO. The projectId accessors are marked as
 * overrides, so code holding the base type reads and writes this class's own field. Equality and
 * hashing first defer to the base class and then compare the three fields here null-safely.
 * toString prints only these three fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

//文件夹列表数据查询-请求DTO
public class VirgoFolderListQueryReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -6168947205818824379L;

    //是否只查询一级目录
    private Integer queryTopFlag;

    //项目ID
    private Long projectId;

    //父文件夹ID
    private Long parentFolderId;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirgoFolderListQueryReqBO)) {
            return false;
        }
        VirgoFolderListQueryReqBO other = (VirgoFolderListQueryReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited state is compared after the type checks, so two requests with the same three
        // fields still differ if their inherited state differs.
        if (!super.equals(o)) {
            return false;
        }
        Object this$queryTopFlag = this.getQueryTopFlag();
        Object other$queryTopFlag = other.getQueryTopFlag();
        if (this$queryTopFlag == null ? other$queryTopFlag != null : !this$queryTopFlag.equals(other$queryTopFlag)) {
            return false;
        }
        Object this$projectId = this.getProjectId();
        Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) {
            return false;
        }
        Object this$parentFolderId = this.getParentFolderId();
        Object other$parentFolderId = other.getParentFolderId();
        if (this$parentFolderId == null ? other$parentFolderId != null : !this$parentFolderId.equals(other$parentFolderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VirgoFolderListQueryReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding with the base hash keeps hashCode consistent with equals, which also consults
        // the base class; each field then adds its hash, or 43 when null, after a multiply by 59.
        int result = super.hashCode();
        Object $queryTopFlag = this.getQueryTopFlag();
        result = result * PRIME + ($queryTopFlag == null ? 43 : $queryTopFlag.hashCode());
        Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        Object $parentFolderId = this.getParentFolderId();
        result = result * PRIME + ($parentFolderId == null ? 43 : $parentFolderId.hashCode());
        return result;
    }

    public Integer getQueryTopFlag() {
        return this.queryTopFlag;
    }

    /**
     * Overrides the supertype's accessor, so callers holding the base type get this class's
     * projectId field.
     */
    @Override
    public Long getProjectId() {
        return this.projectId;
    }

    public Long getParentFolderId() {
        return this.parentFolderId;
    }

    public void setQueryTopFlag(Integer queryTopFlag) {
        this.queryTopFlag = queryTopFlag;
    }

    @Override
    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setParentFolderId(Long parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    @Override
    public String toString() {
        // Inherited fields do not appear here, even though they take part in equals and hashCode.
        return "VirgoFolderListQueryReqBO(queryTopFlag=" + this.getQueryTopFlag() + ", projectId=" + this.getProjectId() + ", parentFolderId=" + this.getParentFolderId() + ")";
    }
}
