/*
 * MyBatis mapper for VirgoRuleSetPO rows: example-based CRUD plus a Date read that takes no
 * arguments.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoRuleSetPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoRuleSetMapper {
	public int insert(VirgoRuleSetPO po);

	public int deleteBy(VirgoRuleSetPO po);
	  
	public int updateById(VirgoRuleSetPO po);
	 
	public int updateBy(@Param("set")VirgoRuleSetPO set, @Param("where")VirgoRuleSetPO where);
	
	public int getCheckBy(VirgoRuleSetPO where);
	
	public VirgoRuleSetPO getModelBy(VirgoRuleSetPO where);
	
	public List<VirgoRuleSetPO> getList(VirgoRuleSetPO where);
	
	public List<VirgoRuleSetPO> getListPage(VirgoRuleSetPO where, Page<VirgoRuleSetPO> page);
	
	/**
	 * The void return discards the batch row count.
	 */
	public void insertBatch(List<VirgoRuleSetPO> list);

	/**
	 * Returns a single Date; because the return type is an object, not a primitive, a missing
	 * value comes back as null instead of throwing.
	 */
	Date getDBDate();
}
