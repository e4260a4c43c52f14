/*
 * Names the action to delete by its activeId; equals and hashCode also compare the inherited base
 * request fields.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class VirgoActiveDeleteReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -1326093979251291614L;

    private Long activeId;

}
