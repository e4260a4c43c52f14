/*
 * Holds a single recycleId on top of the fields of VirgoReqBaseBO, with a getter and setter.
 * equals and hashCode first defer to super.equals and super.hashCode and then add recycleId, so
 * superclass state counts too.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;

public class VirgoRecycleRestoreBusiReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -6506352923026874226L;

	/**
	 * Boxed Long, so it may be null; equals treats two nulls as a match.
	 */
	private Long recycleId;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRecycleRestoreBusiReqBO)) return false;
		VirgoRecycleRestoreBusiReqBO other = (VirgoRecycleRestoreBusiReqBO) o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		Object this$recycleId = this.getRecycleId();
		Object other$recycleId = other.getRecycleId();
		if (this$recycleId == null ? other$recycleId != null : !this$recycleId.equals(other$recycleId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRecycleRestoreBusiReqBO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $recycleId = this.getRecycleId();
		// With superclass hash h and recycleId 7, result is h*59+7 because Long 7 hashes to 7; a
		// null recycleId adds 43 instead.
		result = result * PRIME + ($recycleId == null ? 43 : $recycleId.hashCode());
		return result;
	}

	public Long getRecycleId() {
		return this.recycleId;
	}

	public void setRecycleId(Long recycleId) {
		this.recycleId = recycleId;
	}

	public String toString() {
		// Superclass fields are not printed.
		return "VirgoRecycleRestoreBusiReqBO(recycleId=" + this.getRecycleId() + ")";
	}

}
