/*
 * MyBatis mapper for VirgoFilePO rows. Besides example-based CRUD, it updates single-row validity,
 * invalidates by project, loads rows for a list of ids and applies per-row batch updates to file
 * paths and rule content.
 */
package com.zenronix.virgo.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.virgo.dao.po.VirgoFilePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface VirgoFileMapper {
	public int insert(VirgoFilePO po);

	public int deleteBy(VirgoFilePO po);
	  
	@Deprecated
	public int updateById(VirgoFilePO po);
	 
	public int updateBy(@Param("set")VirgoFilePO set, @Param("where")VirgoFilePO where);
	
	public int getCheckBy(VirgoFilePO where);
	
	public VirgoFilePO getModelBy(VirgoFilePO where);
	
	public List<VirgoFilePO> getList(VirgoFilePO where);
	
	public List<VirgoFilePO> getListPage(VirgoFilePO where, Page<VirgoFilePO> page);
	
	public void insertBatch(List<VirgoFilePO> list);

	int updateValid(@Param("id")Long id);

	int updateInvalidByProjectId(@Param("projectId")Long projectId);

	List<VirgoFilePO> getModelByBatchId(@Param("ids") List<Long> ids);

	/**
	 * Returns void, so the caller gets no count of the rows the batch actually changed.
	 */
	void updateFilePath(@Param("filePos")List<VirgoFilePO> filePos);

	void updateRuleContentBatch(@Param("filePos")List<VirgoFilePO> filePos);
}
