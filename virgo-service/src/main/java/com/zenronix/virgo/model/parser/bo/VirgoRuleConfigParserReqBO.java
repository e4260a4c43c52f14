/*
 * Request naming one rule set id and a list of rule set ids. Lombok supplies the accessors, and
 * its equality check also compares the base request's fields.
 */
package com.zenronix.virgo.model.parser.bo;

import com.zenronix.virgo.base.bo.VirgoReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoRuleConfigParserReqBO extends VirgoReqBaseBO {

    private static final long serialVersionUID = -1723609134429870618L;

    private Long ruleSetId;

    private List<Long> ruleSetIdList;
}
