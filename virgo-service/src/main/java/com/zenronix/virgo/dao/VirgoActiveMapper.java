/*
 * MyBatis mapper for VirgoActivePO rows. Spring injects a proxy whose calls run the mapped
 * statement named after each method. It covers example-based CRUD, validity updates by id or by
 * project, and a Date read that takes no input.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoActivePO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoActiveMapper {
	public int insert(VirgoActivePO po);

	public int deleteBy(VirgoActivePO po);
	  
	public int updateById(VirgoActivePO po);
	 
	public int updateBy(@Param("set")VirgoActivePO set, @Param("where")VirgoActivePO where);
	
	public int getCheckBy(VirgoActivePO where);
	
	/**
	 * MyBatis returns null when nothing matches and throws TooManyResultsException if the filter
	 * matches more than one row.
	 */
	public VirgoActivePO getModelBy(VirgoActivePO where);
	
	public List<VirgoActivePO> getList(VirgoActivePO where);
	
	public List<VirgoActivePO> getListPage(VirgoActivePO where, Page<VirgoActivePO> page);
	
	public void insertBatch(List<VirgoActivePO> list);

	int updateValid(@Param("id") Long id);

	int updateInvalid(@Param("id") Long id);

	Date getDBDate();

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
