/*
 * Response object with no fields beyond VirgoRspBaseBO; its no-argument constructor only calls
 * super().
 */
package com.zenronix.virgo.model.business.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;

public class VirgoRelProjectUserAddBusiRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = -6572061774213806492L;

	/**
     * 构造器
     */
    public VirgoRelProjectUserAddBusiRspBO() {
        super();
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof VirgoRelProjectUserAddBusiRspBO)) return false;
		VirgoRelProjectUserAddBusiRspBO other = (VirgoRelProjectUserAddBusiRspBO) o;
		// Neither fields nor super.equals are checked, so only the type and canEqual decide
		// equality.
		if (!other.canEqual(this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof VirgoRelProjectUserAddBusiRspBO;
	}

	@Override
	public int hashCode() {
		// Constant 1 keeps hashCode consistent with that equals.
		return 1;
	}

	public String toString() {
		return "VirgoRelProjectUserAddBusiRspBO()";
	}

}
