/*
 * Paged variable query response whose row type is VirgoFileDataBO; paging values and row storage
 * come from the generic page response base.
 */
package com.zenronix.virgo.model.library.bo;

import com.zenronix.virgo.base.bo.VirgoPageRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 变量库分页查询-出参，行数据为文件信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VirgoVariablePageQryRspBO extends VirgoPageRspBO<VirgoFileDataBO> {

    private static final long serialVersionUID = 51467163409621710L;
}
