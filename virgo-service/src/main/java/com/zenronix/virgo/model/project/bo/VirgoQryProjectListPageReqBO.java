/*
 * Paging request for a project list; it adds no query fields, so everything it carries comes from
 * VirgoPageReqBO.
 */
package com.zenronix.virgo.model.project.bo;

import com.zenronix.virgo.base.bo.VirgoPageReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询用户所在项目列表请求BO（按操作人userId查询）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoQryProjectListPageReqBO extends VirgoPageReqBO {

    private static final long serialVersionUID = -1926233935120564567L;
}
