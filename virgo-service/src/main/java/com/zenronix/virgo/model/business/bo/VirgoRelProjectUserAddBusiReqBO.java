/*
 * Holds a project ID, a user ID, a user name, createrFlag and creator and updater names on top of
 * VirgoReqBaseBO's fields, with a plain getter and setter for each. equals checks the reference,
 * then the type, then canEqual, then super.equals, and then each field in declaration order with a
 * null-safe comparison. hashCode folds the same fields onto super.hashCode, so objects that are
 * equal also hash alike.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

public class VirgoRelProjectUserAddBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -3581285272741725522L;
	
	//项目ID
	private Long projectId;
	//用户ID
	private Long userId;
	//用户名
	private String userName;
	//项目创建者标识
	private Integer createrFlag;
	//创建人
	private String createOperName;
	//更新人
	private String updateOperName;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRelProjectUserAddBusiReqBO)) return false;
		VirgoRelProjectUserAddBusiReqBO other = (VirgoRelProjectUserAddBusiReqBO) o;
		// canEqual is called on the other object, so a subclass that overrides it can refuse
		// equality and keep equals symmetric.
		if (!other.canEqual(this)) return false;
		// Superclass fields must match before any field of this class is checked.
		if (!super.equals(o)) return false;
		Object this$projectId = this.getProjectId();
		Object other$projectId = other.getProjectId();
		// Two nulls match, a null never matches a non-null, and otherwise Long.equals compares the
		// values.
		if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
		Object this$userId = this.getUserId();
		Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		Object this$userName = this.getUserName();
		Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
		Object this$createrFlag = this.getCreaterFlag();
		Object other$createrFlag = other.getCreaterFlag();
		// Integer.equals compares values, so two separately boxed flags with the same number
		// match.
		if (this$createrFlag == null ? other$createrFlag != null : !this$createrFlag.equals(other$createrFlag))
			return false;
		Object this$createOperName = this.getCreateOperName();
		Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
			return false;
		Object this$updateOperName = this.getUpdateOperName();
		Object other$updateOperName = other.getUpdateOperName();
		if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRelProjectUserAddBusiReqBO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $projectId = this.getProjectId();
		// Each field multiplies the running result by 59 before adding its own hash, so field
		// order changes the result; a null field adds 43.
		result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
		Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		Object $userName = this.getUserName();
		// For example, with result r after userId, a userName of "a" gives r*59+97, since
		// "a".hashCode() is 97.
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		Object $createrFlag = this.getCreaterFlag();
		result = result * PRIME + ($createrFlag == null ? 43 : $createrFlag.hashCode());
		Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		Object $updateOperName = this.getUpdateOperName();
		result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
		// The multiplications may overflow int and wrap around; the result stays consistent with
		// equals either way.
		return result;
	}

	public Long getProjectId() {
		return this.projectId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public Integer getCreaterFlag() {
		return this.createrFlag;
	}

	public String getCreateOperName() {
		return this.createOperName;
	}

	public String getUpdateOperName() {
		return this.updateOperName;
	}

	/**
	 * The setters do no checks, and any field may be set to null.
	 */
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCreaterFlag(Integer createrFlag) {
		this.createrFlag = createrFlag;
	}

	public void setCreateOperName(String createOperName) {
		this.createOperName = createOperName;
	}

	public void setUpdateOperName(String updateOperName) {
		this.updateOperName = updateOperName;
	}

	public String toString() {
		// Only the six fields of this class are listed, not the superclass's.
		return "VirgoRelProjectUserAddBusiReqBO(projectId=" + this.getProjectId() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", createrFlag=" + this.getCreaterFlag() + ", createOperName=" + this.getCreateOperName() + ", updateOperName=" + this.getUpdateOperName() + ")";
	}

}
