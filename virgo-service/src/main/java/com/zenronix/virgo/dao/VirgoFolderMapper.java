/*
 * MyBatis mapper for VirgoFolderPO rows, with example-based CRUD plus a validity update by id and
 * an invalidation keyed by project id.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoFolderPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoFolderMapper {
	public int insert(VirgoFolderPO po);

	public int deleteBy(VirgoFolderPO po);
	  
	@Deprecated
	public int updateById(VirgoFolderPO po);
	 
	/**
	 * The set and where names separate the new column values from the match criteria in one
	 * statement; the int is the affected-row count.
	 */
	public int updateBy(@Param("set")VirgoFolderPO set, @Param("where")VirgoFolderPO where);
	
	public int getCheckBy(VirgoFolderPO where);
	
	public VirgoFolderPO getModelBy(VirgoFolderPO where);
	
	public List<VirgoFolderPO> getList(VirgoFolderPO where);
	
	public List<VirgoFolderPO> getListPage(VirgoFolderPO where, Page<VirgoFolderPO> page);
	
	public void insertBatch(List<VirgoFolderPO> list);

	int updateValid(@Param("id") Long id);

	int updateInvalidByProjectId(@Param("projectId")Long projectId);
}
