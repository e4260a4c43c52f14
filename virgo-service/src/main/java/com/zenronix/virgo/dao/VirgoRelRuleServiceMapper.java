/*
 * MyBatis mapper for VirgoRelRuleServicePO rows with only the generic example-based methods. These
 * are insert, delete, id and filter updates, an int check query, single, list and paged queries,
 * and batch insert.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRelRuleServicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoRelRuleServiceMapper {
	public int insert(VirgoRelRuleServicePO po);

	public int deleteBy(VirgoRelRuleServicePO po);
	  
	public int updateById(VirgoRelRuleServicePO po);
	 
	public int updateBy(@Param("set")VirgoRelRuleServicePO set, @Param("where")VirgoRelRuleServicePO where);
	
	public int getCheckBy(VirgoRelRuleServicePO where);
	
	/**
	 * Returns null when no row matches; MyBatis throws TooManyResultsException if the filter
	 * matches several rows.
	 */
	public VirgoRelRuleServicePO getModelBy(VirgoRelRuleServicePO where);
	
	public List<VirgoRelRuleServicePO> getList(VirgoRelRuleServicePO where);
	
	public List<VirgoRelRuleServicePO> getListPage(VirgoRelRuleServicePO where, Page<VirgoRelRuleServicePO> page);
	
	public void insertBatch(List<VirgoRelRuleServicePO> list);

}
