/*
 * MyBatis mapper for VirgoMethodPO rows, offering example-based CRUD, invalidation by id or by
 * project id, and a Date query with no parameters.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoMethodPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoMethodMapper {
	public int insert(VirgoMethodPO po);

	public int deleteBy(VirgoMethodPO po);
	  
	public int updateById(VirgoMethodPO po);
	 
	public int updateBy(@Param("set")VirgoMethodPO set, @Param("where")VirgoMethodPO where);
	
	/**
	 * An int return cannot hold null, so if the statement yields no value MyBatis throws a
	 * BindingException instead of returning.
	 */
	public int getCheckBy(VirgoMethodPO where);
	
	public VirgoMethodPO getModelBy(VirgoMethodPO where);
	
	public List<VirgoMethodPO> getList(VirgoMethodPO where);
	
	public List<VirgoMethodPO> getListPage(VirgoMethodPO where, Page<VirgoMethodPO> page);
	
	public void insertBatch(List<VirgoMethodPO> list);

	Date getDBDate();

	int updateInvalid(@Param("id") Long id);

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
