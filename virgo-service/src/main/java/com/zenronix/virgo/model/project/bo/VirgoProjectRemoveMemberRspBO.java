/*
 * Response to removing a project member; it adds nothing beyond the base response.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoRspBaseBO;
import lombok.Data;

@Data
public class VirgoProjectRemoveMemberRspBO extends VirgoRspBaseBO {

    private static final long serialVersionUID = 5811613097181607081L;
}
