/*
 * Response object that adds no fields to VirgoRspBaseBO, and whose equality and hashing ignore any
 * superclass state.
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

public class VirgoRecycleRestoreBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -3272099010631504425L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRecycleRestoreBusiRspBO)) return false;
		VirgoRecycleRestoreBusiRspBO other = (VirgoRecycleRestoreBusiRspBO) o;
		// No fields are compared, so an instance equals any other instance whose canEqual accepts
		// this one.
		if (!other.canEqual(this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRecycleRestoreBusiRspBO;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with that equals.
		return 1;
	}

	public String toString() {
		return "VirgoRecycleRestoreBusiRspBO()";
	}

}
