/*
 * Generic example-based operations on VirgoRelRuleSetWfPO rows. They cover insert, delete, updates
 * by id or by a set/where pair, an int check query, single, list and paged queries, and batch
 * insert.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRelRuleSetWfPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 规则集与脚本关系表 Mapper 接口
 */
@Mapper
@Repository
public interface VirgoRelRuleSetWfMapper {
	public int insert(VirgoRelRuleSetWfPO po);

	public int deleteBy(VirgoRelRuleSetWfPO po);
	  
	@Deprecated
	public int updateById(VirgoRelRuleSetWfPO po);
	 
	public int updateBy(@Param("set")VirgoRelRuleSetWfPO set, @Param("where")VirgoRelRuleSetWfPO where);
	
	public int getCheckBy(VirgoRelRuleSetWfPO where);
	
	public VirgoRelRuleSetWfPO getModelBy(VirgoRelRuleSetWfPO where);
	
	public List<VirgoRelRuleSetWfPO> getList(VirgoRelRuleSetWfPO where);
	
	public List<VirgoRelRuleSetWfPO> getListPage(VirgoRelRuleSetWfPO where, Page<VirgoRelRuleSetWfPO> page);
	
	public void insertBatch(List<VirgoRelRuleSetWfPO> list);

}
