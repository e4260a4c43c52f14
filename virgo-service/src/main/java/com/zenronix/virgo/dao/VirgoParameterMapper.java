/*
 * MyBatis mapper for VirgoParameterPO rows, with example-based CRUD, invalidation by id or by
 * project id, and a Date query with no parameters.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoParameterPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoParameterMapper {
	public int insert(VirgoParameterPO po);

	public int deleteBy(VirgoParameterPO po);
	  
	public int updateById(VirgoParameterPO po);
	 
	public int updateBy(@Param("set")VirgoParameterPO set, @Param("where")VirgoParameterPO where);
	
	public int getCheckBy(VirgoParameterPO where);
	
	public VirgoParameterPO getModelBy(VirgoParameterPO where);
	
	/**
	 * MyBatis returns an empty list, not null, when no row matches.
	 */
	public List<VirgoParameterPO> getList(VirgoParameterPO where);
	
	public List<VirgoParameterPO> getListPage(VirgoParameterPO where, Page<VirgoParameterPO> page);
	
	public void insertBatch(List<VirgoParameterPO> list);

	Date getDBDate();

	int updateInvalid(@Param("id") Long id);

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
